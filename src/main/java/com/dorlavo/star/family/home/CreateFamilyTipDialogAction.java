/*
 * Button action for the create-family tip dialog: kind 0 only dismisses it, and any other kind
 * calls the listener's onConfirm, when one is set, before dismissing.
 */
package com.dorlavo.star.family.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateFamilyTipDialogAction implements Function0<Unit> {
    public final int kind;
    public final CreateFamilyTipDialog dialog;

    public CreateFamilyTipDialogAction(CreateFamilyTipDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                CreateFamilyTipDialog tipDialog = this.dialog;
                // The listener is read when the tap happens, so one set after this action was
                // built is still used; with none set, confirm behaves like cancel.
                CreateFamilyTipDialogListener listener = tipDialog.listener;
                if (listener != null) {
                    listener.onConfirm();
                }

                tipDialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }

}
