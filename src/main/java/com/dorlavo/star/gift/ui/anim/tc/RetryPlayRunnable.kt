package com.dorlavo.star.gift.ui.anim.tc

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Posted when the VAP player finds no animation config in [videoPath]: the file is a plain video,
 * so it is played again on the texture player, whose end and failure come back through
 * [VideoAnimViewTextureListener].
 */
class RetryPlayRunnable(private val view: VideoAnimView, private val videoPath: String) : Runnable {
    override fun run() {
        val owner = view.findViewTreeLifecycleOwner() ?: return
        view.mBinding.vAnimVideo.visibility = android.view.View.GONE
        view.mBinding.vTextureVideo.onTextureVideoAnimListener = VideoAnimViewTextureListener(view, videoPath)
        owner.lifecycleScope.launch {
            view.playVideoView(videoPath)
        }
    }
}
