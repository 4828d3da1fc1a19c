package com.cq.game.sud.ludo;

import kotlin.jvm.functions.Function0;

/**
 * Runs seat callbacks by actionId. Any id other than 0, 1 or 2 falls through to the invite action.
 */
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
                return LudoSeatView.onSeatClick(this.view);
            case 1:
                return LudoSeatView.onCaptainReduceClick(this.view);
            case 2:
                return LudoSeatView.onOwnerReduceClick(this.view);
            default:
                return LudoSeatView.onSeatInviteClick(this.view);
        }
    }
}
