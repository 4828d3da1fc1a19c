/*
 * One-shot layout listener: after the first layout it stores the tab spacer's width on the
 * fragment, removes the spacer from the tab layout and recomputes the lucky margins from that
 * width.
 */
package com.lannolio.star.gift.dialog

import android.view.View

internal class TabSpacerLayoutListener(
    private val dialogFragment: GiftPanelDialogFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        val spacerView = dialogFragment.viewBinding.viewTabSpacer
        dialogFragment.tabSpacerWidth = spacerView.width
        dialogFragment.viewBinding.tlGift.removeView(spacerView)
        dialogFragment.updateLuckyMargins()
    }
}
