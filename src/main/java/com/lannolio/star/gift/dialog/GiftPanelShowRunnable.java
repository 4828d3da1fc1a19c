/*
 * Hides the gift panel when run, but only if its fragment still holds a dialog that is currently
 * showing.
 */
package com.lannolio.star.gift.dialog;

import android.app.Dialog;

public final class GiftPanelShowRunnable implements Runnable {
    public final /* synthetic */ GiftPanelDialogFragment fragment;

    public GiftPanelShowRunnable(GiftPanelDialogFragment giftPanelDialogFragment) {
        this.fragment = giftPanelDialogFragment;
    }

    @Override
    public final void run() {
        GiftPanelDialogFragment.Companion companion = GiftPanelDialogFragment.companion;
        GiftPanelDialogFragment giftPanelDialogFragment = this.fragment;
        Dialog dialog = giftPanelDialogFragment.getDialog();
        // getDialog may be null, or the dialog may already be hidden, by the time this runs. In
        // either case the run does nothing.
        if (dialog != null && dialog.isShowing()) {
            giftPanelDialogFragment.hideDialog();
        }
    }
}
