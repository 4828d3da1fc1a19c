/*
 * Wraps the two actions of the carrom result dialog as a Kotlin Function0 selected by an integer
 * code. Code 0 only dismisses the fragment. Any other code first builds a SudOperationEvent from
 * operation code 160001 and the fragment's roomId, emits it on the SudEventBus singleton, and then
 * dismisses.
 */
package com.cq.game.sud.carrom.dialog;

import com.cq.game.sud.core.event.SudEventBus;
import com.cq.game.sud.core.event.SudOperationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CarromResultAction implements Function0 {
    public final int action;
    public final CarromResultDialogFragment fragment;

    public CarromResultAction(CarromResultDialogFragment carromResultDialogFragment, int i) {
        this.action = i;
        this.fragment = carromResultDialogFragment;
    }

    @Override
    public final Object invoke() {
        CarromResultDialogFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                CarromResultDialogFragment.Companion companion = CarromResultDialogFragment.Companion;
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            // Reached for every code except 0. The event is emitted before dismiss, so listeners
            // receive it even though the dialog closes right after.
            default: {
                CarromResultDialogFragment.Companion companion = CarromResultDialogFragment.Companion;
                SudOperationEvent.Companion eventCompanion = SudOperationEvent.Companion;
                long roomId = fragment.roomId;
                eventCompanion.getClass();
                SudOperationEvent event = SudOperationEvent.Companion.ofGameId5(160001, roomId);
                SudEventBus.Companion.getClass();
                SudEventBus.Companion.getInstance().emit(event);
                fragment.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
