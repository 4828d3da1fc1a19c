/*
 * Sends player callbacks back to the AlphaGiftView it wraps, reading the view's listener, flag and
 * controller only when a callback fires; b ignores the scale type.
 */
package com.dorlavo.star.gift.ui.anim.alpha

import com.android.alpha_player.IPlayerAction
import com.android.alpha_player.model.ScaleType

internal class AlphaGiftPlayerAction(private val view: AlphaGiftView) : IPlayerAction {
    override fun a() {
        view.animListener?.b()
        if (!view.keepViewOnComplete) {
            view.playerController?.detachView(view.mVideoContainer)
        }
    }

    override fun b(scaleType: ScaleType) {

    }
}
