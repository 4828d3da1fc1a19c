/*
 * Plays a plain video on vTextureVideo. It first resolves videoPath to a file, then either
 * prepares playback on a surface that is already available or attaches a new transparent
 * TextureView. A path containing "http" is resolved through ResourceLoaderUtils.getFile, and a
 * local path is used only if the file exists; otherwise animViewListener.onError is called. Once a
 * file is found, later problems go to vTextureVideo's onTextureVideoAnimListener instead.
 */
package com.dorlavo.star.gift.ui.anim.tc

import android.graphics.Color
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.isExistsFile
import java.io.File

internal suspend fun VideoAnimView.playVideoView(videoPath: String?) {
    val file = when {
        // This is a substring match, so https URLs, and any local path that happens to contain
        // "http", also take this branch.
        videoPath?.contains("http") == true -> {
            ResourceLoaderUtils.getFile(videoPath)
        }
        videoPath != null && File(videoPath).exists() -> File(videoPath)
        else -> null
    }
    if (file == null) {
        animViewListener?.onError()
    } else {
        mBinding.vTextureVideo.let { textureVideo ->
            textureVideo.setBackgroundColor(Color.TRANSPARENT)
            textureVideo.visibility = View.VISIBLE
            val absolutePath = file.absolutePath
            if (absolutePath.isNullOrEmpty() || !absolutePath.isExistsFile()) {
                textureVideo.onTextureVideoAnimListener?.onVideoError()
            } else {
                try {
                    textureVideo.currentPlayVideoPath = absolutePath
                    val textureView = textureVideo.textureView
                    // With a live surface, playback is prepared at once, and a null surfaceTexture
                    // skips it. A TextureView that is attached but not yet available falls into
                    // neither branch and is left as is.
                    if (textureView != null && textureView.isAvailable) {
                        val surfaceTexture = textureView.surfaceTexture
                        if (surfaceTexture != null) {
                            textureVideo.prepareVideo(surfaceTexture)
                        }
                    } else if (textureView == null || textureView.parent == null) {
                        // 还没有挂载的 TextureView 时新建一个透明的
                        val view = TextureView(textureVideo.context)
                        // A non-opaque TextureView lets the video's transparent pixels show the
                        // views beneath it.
                        view.isOpaque = false
                        // vTextureVideo receives this new view's surface callbacks, since no
                        // surface exists yet to prepare on.
                        view.surfaceTextureListener = textureVideo
                        textureVideo.textureView = view
                        textureVideo.addView(
                            view,
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                        )
                    }
                } catch (e: Exception) {
                    textureVideo.onTextureVideoAnimListener?.onVideoError()
                }
            }
        }
    }
}
