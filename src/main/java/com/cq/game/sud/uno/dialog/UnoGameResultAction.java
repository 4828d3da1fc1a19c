/*
 * Acts for the buttons of UnoGameResultDialogFragment. Id 0 only dismisses the dialog. Any other
 * id first emits a SudOperationEvent, built by ofGameId6 from code 160001 and the fragment's
 * roomId, on the shared SudEventBus, and then dismisses the dialog.
 */
package com.cq.game.sud.uno.dialog;

import com.cq.game.sud.core.event.SudEventBus;
import com.cq.game.sud.core.event.SudOperationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnoGameResultAction implements Function0 {
    // Selects which result action invoke() runs.
    public final int actionId;
    public final UnoGameResultDialogFragment fragment;

    public UnoGameResultAction(UnoGameResultDialogFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        UnoGameResultDialogFragment unoGameResultDialogFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                unoGameResultDialogFragment.dismiss();
                return Unit.INSTANCE;
            default:
                // The same code as in the Ludo result action goes through ofGameId6 here, paired
                // with this fragment's roomId field.
                SudOperationEvent event = SudOperationEvent.Companion.ofGameId6(160001, unoGameResultDialogFragment.roomId);
                SudEventBus.Companion.getInstance().emit(event);
                unoGameResultDialogFragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
