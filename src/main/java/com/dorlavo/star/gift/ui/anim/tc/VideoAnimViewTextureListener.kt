/*
 * Passes texture-video events on. Start goes to animViewListener.onStart, and completion posts a
 * SetStateRunnable with 2. An error first deletes the file at videoPath, then posts a
 * SetStateRunnable with 1.
 */
package com.dorlavo.star.gift.ui.anim.tc

import com.lannolio.lite.commom.utils.FileUtil
import com.dorlavo.star.gift.ui.anim.normal.TextureVideoAnimListener

class VideoAnimViewTextureListener(
    private val view: VideoAnimView,
    private val videoPath: String
) : TextureVideoAnimListener {

    override fun onVideoError() {
        FileUtil.deleteFile(videoPath)
        view.post(SetStateRunnable(view, 1))
    }

    override fun onVideoComplete() {
        view.post(SetStateRunnable(view, 2))
    }

    override fun onVideoStart() {
        view.animViewListener?.onStart()
    }
}
