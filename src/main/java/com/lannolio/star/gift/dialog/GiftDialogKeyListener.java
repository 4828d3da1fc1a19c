/*
 * Key listener for two dialog fragments that handles the back key differently for each. Action 0
 * hides the gift panel, and any other code dismisses the number input dialog.
 */
package com.lannolio.star.gift.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lannolio.lite.commom.base.old.BaseViewBindingDialogFragment;

public final class GiftDialogKeyListener implements DialogInterface.OnKeyListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ BaseViewBindingDialogFragment fragment;

    public /* synthetic */ GiftDialogKeyListener(BaseViewBindingDialogFragment baseViewBindingDialogFragment, int i) {
        this.action = i;
        this.fragment = baseViewBindingDialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        BaseViewBindingDialogFragment baseViewBindingDialogFragment = this.fragment;
        switch (this.action) {
            case 0:
                GiftPanelDialogFragment.Companion companion = GiftPanelDialogFragment.companion;
                // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP. The panel hides only when
                // the back key is released, and true marks that event as handled; the down event
                // passes through unhandled.
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                ((GiftPanelDialogFragment) baseViewBindingDialogFragment).hideDialog();
                return true;
            default:
                InputGiftNumberBottomDialog.Companion companion2 = InputGiftNumberBottomDialog.companion;
                // Here any back key event, down or up, dismisses the dialog. False is still
                // returned, so the dialog's default key handling also runs.
                if (keyEvent.getKeyCode() != 4) {
                    return false;
                }
                ((InputGiftNumberBottomDialog) baseViewBindingDialogFragment).dismissDialogFragment();
                return false;
        }
    }
}
