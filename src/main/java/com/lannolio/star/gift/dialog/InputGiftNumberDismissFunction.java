/*
 * Zero-argument callbacks for InputGiftNumberBottomDialog, chosen by action code. Codes 0 and 1
 * both dismiss the dialog, and any other code confirms the entered number. Every branch returns
 * Unit, so callers get no result to act on.
 */
package com.lannolio.star.gift.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InputGiftNumberDismissFunction implements Function0 {
    public final /* synthetic */ int action;
    public final /* synthetic */ InputGiftNumberBottomDialog dialog;

    public /* synthetic */ InputGiftNumberDismissFunction(InputGiftNumberBottomDialog inputGiftNumberBottomDialog, int i) {
        this.action = i;
        this.dialog = inputGiftNumberBottomDialog;
    }

    @Override
    public final Object invoke() {
        InputGiftNumberBottomDialog inputGiftNumberBottomDialog = this.dialog;
        switch (this.action) {
            case 0:
                InputGiftNumberBottomDialog.Companion companion = InputGiftNumberBottomDialog.companion;
                inputGiftNumberBottomDialog.dismissDialogFragment();
                return Unit.a;
            case 1:
                InputGiftNumberBottomDialog.Companion companion2 = InputGiftNumberBottomDialog.companion;
                inputGiftNumberBottomDialog.dismissDialogFragment();
                return Unit.a;
            // Only codes other than 0 and 1 reach confirmInput. The editor action listener calls
            // the same method when the done key is pressed.
            default:
                InputGiftNumberBottomDialog.Companion companion3 = InputGiftNumberBottomDialog.companion;
                inputGiftNumberBottomDialog.confirmInput();
                return Unit.a;
        }
    }
}
