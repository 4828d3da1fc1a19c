/*
 * An SVGA callback that, when playback finishes, posts `playArrowAnimation` for its level to run
 * after the current frame on `criticalImg`.
 */
package com.lannolio.star.gift

import com.opensource.svgaplayer.SVGACallback

/**
 * SVGA播放回调：播放完成时投递后续动画
 */
private class CriticalAnimationCallback(
    private val level: Int,
    private val owner: ComboView
) : SVGACallback {

    override fun a() {
    }

    override fun onFinished() {
        owner.binding.criticalImg.post { owner.playArrowAnimation(level) }
    }

    override fun onPause() {}
}
