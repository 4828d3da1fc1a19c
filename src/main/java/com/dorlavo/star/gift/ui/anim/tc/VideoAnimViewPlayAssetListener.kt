/*
 * Maps an animplayer play onto the view's animViewListener. Start goes to onStart and every
 * failure goes to onError. Render, completion and destroy do nothing, and onVideoConfigReady
 * returns true.
 */
package com.dorlavo.star.gift.ui.anim.tc

import com.android.alpha_player.AnimViewListener
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

class VideoAnimViewPlayAssetListener(
    private val listener: AnimViewListener,
    private val view: VideoAnimView
) : IAnimListener {
    override fun onVideoStart() {
        view.animViewListener?.onStart()
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoComplete() {
    }

    override fun onVideoDestroy() {
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        view.animViewListener?.onError()
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }

}
