/*
 * Confirms the number typed into InputGiftNumberBottomDialog when the keyboard's done action
 * fires.
 */
package com.lannolio.star.gift.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

public final class InputGiftNumberEditorActionListener implements TextView.OnEditorActionListener {
    public final /* synthetic */ InputGiftNumberBottomDialog dialog;

    public InputGiftNumberEditorActionListener(InputGiftNumberBottomDialog inputGiftNumberBottomDialog) {
        this.dialog = inputGiftNumberBottomDialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        InputGiftNumberBottomDialog.Companion companion = InputGiftNumberBottomDialog.Companion;
        // 6 is EditorInfo.IME_ACTION_DONE. Returning false even after confirming leaves the action
        // unconsumed, so the TextView's default handling still runs.
        if (i == 6) {
            this.dialog.confirmInput();
        }
        return false;
    }
}
