/*
 * Wraps a UnoSeatView action as a Kotlin Function0 that passes along the static handler's own
 * return value instead of Unit.INSTANCE.
 */
package com.cq.game.sud.uno;

import kotlin.jvm.functions.Function0;

public final class UnoSeatViewAction implements Function0 {
    // Selects which seat action invoke() runs.
    public final int actionId;
    public final UnoSeatView view;

    public UnoSeatViewAction(UnoSeatView view, int i) {
        this.actionId = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return UnoSeatView.handleSeatClick(this.view);
            case 1:
                return UnoSeatView.kickUserAsCaptain(this.view);
            case 2:
                return UnoSeatView.kickUserAsManager(this.view);
            // Any id other than 0, 1 or 2, including negative ones, requests a seat reduction.
            default:
                return UnoSeatView.requestSeatReduce(this.view);
        }
    }
}
