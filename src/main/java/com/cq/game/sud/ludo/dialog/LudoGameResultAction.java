/*
 * Runs one of two actions from LudoGameResultDialogFragment as a Kotlin Function0. Id 0 only
 * dismisses the dialog. Any other id first emits a SudOperationEvent with code 160001 and the
 * fragment's currentRoomId on the shared SudEventBus instance, then dismisses the dialog.
 */
package com.cq.game.sud.ludo.dialog;

import com.cq.game.sud.core.event.SudEventBus;
import com.cq.game.sud.core.event.SudOperationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LudoGameResultAction implements Function0 {
    // Selects which result action invoke() runs.
    public final int actionId;
    public final LudoGameResultDialogFragment fragment;

    public LudoGameResultAction(LudoGameResultDialogFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LudoGameResultDialogFragment ludoGameResultDialogFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                ludoGameResultDialogFragment.dismiss();
                return Unit.INSTANCE;
            default:
                // The room id is read from the fragment when the button is pressed, not when this
                // action is constructed, so it reflects the fragment's current value.
                SudOperationEvent event = SudOperationEvent.Companion.ofGameId1(160001, ludoGameResultDialogFragment.currentRoomId);
                SudEventBus.Companion.getInstance().emit(event);
                ludoGameResultDialogFragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
