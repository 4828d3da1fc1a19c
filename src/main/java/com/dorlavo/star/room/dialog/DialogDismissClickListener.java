/*
 * Click listener that closes one of five room dialogs, chosen by index: 0 KickOutRoomTipDialog, 1
 * RoomCoincidesDialog, 2 RoomIMDialogFragment, 3 RoomImageRuleCheckDialog, and any other index
 * RoomPwdDialogFragment. The target must have the type that matches its index, or the cast throws.
 */
package com.dorlavo.star.room.dialog;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public DialogDismissClickListener(Object from, int index) {
        this.index = index;
        this.target = from;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.index) {
            case 0:
                ((KickOutRoomTipDialog) target).dismiss();
                return;
            case 1:
                ((RoomCoincidesDialog) target).dismiss();
                return;
            case 2:
                ((RoomIMDialogFragment) target).dismissAllowingStateLoss();
                return;
            case 3:
                ((RoomImageRuleCheckDialog) target).dismiss();
                return;
            default:
                ((RoomPwdDialogFragment) target).dismissDialogFragment();
                return;
        }
    }
}
