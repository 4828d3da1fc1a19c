/*
 * A click listener for the confirm dialog. Type 0 runs the confirm callback, if one is set, and
 * closes the dialog; any other type closes it without running any callback.
 */
package com.dorlavo.star.room.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomConfirmClickListener implements View.OnClickListener {
    public final int type;
    public final RoomConfirmDialog dialog;

    public RoomConfirmClickListener(RoomConfirmDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                RoomConfirmDialog dialog = this.dialog;
                int i = RoomConfirmDialog.DEFAULT_RESULT;
                Function0<Unit> confirmCallback = dialog.getConfirmCallback();
                // A null callback is skipped, so confirming with no callback set simply closes the
                // dialog.
                if (confirmCallback != null) {
                    confirmCallback.invoke();
                }
                dialog.dismiss();
                return;
            default:
                RoomConfirmDialog dialog2 = this.dialog;
                int i2 = RoomConfirmDialog.DEFAULT_RESULT;
                dialog2.getClass();
                dialog2.dismiss();
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
