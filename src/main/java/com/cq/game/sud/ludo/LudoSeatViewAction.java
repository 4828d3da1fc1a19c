/*
 * Wraps one LudoSeatView seat action as a Kotlin Function0, choosing among four static
 * LudoSeatView handlers by the stored id and returning Unit.INSTANCE.
 */
package com.cq.game.sud.ludo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LudoSeatViewAction implements Function0 {
    // Selects which seat action invoke() runs.
    public final int actionId;
    public final LudoSeatView view;

    public LudoSeatViewAction(LudoSeatView view, int i) {
        this.actionId = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                LudoSeatView.onSeatClick(this.view);
                return Unit.INSTANCE;
            case 1:
                LudoSeatView.onCaptainReduceClick(this.view);
                return Unit.INSTANCE;
            case 2:
                LudoSeatView.onOwnerReduceClick(this.view);
                return Unit.INSTANCE;
            // Every id other than 0, 1 or 2, negative ones included, runs the invite handler.
            default:
                LudoSeatView.onSeatInviteClick(this.view);
                return Unit.INSTANCE;
        }
    }
}
