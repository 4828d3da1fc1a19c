package com.dorlavo.star.gift.ui.anim.tc

/**
 * Posted when a play of [view] ends: state 1 is a failed plain video and reports onError; any other
 * state (the VAP player's idle after completion, or a finished plain video) reports onComplete.
 * The view is hidden first unless it keeps its last frame.
 */
class SetStateRunnable(private val view: VideoAnimView, private val state: Int) : Runnable {
    override fun run() {
        if (!view.keepViewOnComplete) {
            view.stopAndHide()
        }
        if (state == 1) {
            view.animViewListener?.onError()
        } else {
            view.animViewListener?.onComplete()
        }
    }
}
