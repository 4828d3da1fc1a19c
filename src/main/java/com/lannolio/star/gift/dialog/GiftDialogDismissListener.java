/*
 * Dismiss listener shared by two dialog fragments, with the action code selecting the behaviour.
 * Action 0 clears GiftPanelDialogFragment's confirmDialog reference when the dismissed dialog
 * closes. Any other code runs InputGiftNumberBottomDialog's callback.
 */
package com.lannolio.star.gift.dialog;

import android.content.DialogInterface;

import com.lannolio.lite.commom.base.old.BaseViewBindingDialogFragment;

public final class GiftDialogDismissListener implements DialogInterface.OnDismissListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ BaseViewBindingDialogFragment fragment;

    public /* synthetic */ GiftDialogDismissListener(BaseViewBindingDialogFragment baseViewBindingDialogFragment, int i) {
        this.action = i;
        this.fragment = baseViewBindingDialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseViewBindingDialogFragment baseViewBindingDialogFragment = this.fragment;
        switch (this.action) {
            case 0:
                ((GiftPanelDialogFragment) baseViewBindingDialogFragment).confirmDialog = null;
                return;
            default:
                // The callback is optional. When it is null, dismissal triggers nothing here.
                InputGiftNumberBottomDialog inputGiftNumberBottomDialog = (InputGiftNumberBottomDialog) baseViewBindingDialogFragment;
                if (inputGiftNumberBottomDialog.callback != null) {
                    inputGiftNumberBottomDialog.callback.invoke();
                    return;
                }
                return;
        }
    }
}
