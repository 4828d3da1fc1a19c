/*
 * Maps an integer code to one of four static CarromSeatView handlers and runs it when invoked as a
 * Kotlin Function0, returning Unit. Codes 0, 1 and 2 each pick a specific handler; every other
 * code calls postCaptainUserEvent.
 */
package com.cq.game.sud.carrom.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CarromSeatViewAction implements Function0 {
    public final int action;
    public final CarromSeatView seatView;

    public CarromSeatViewAction(CarromSeatView seatView, int action) {
        this.action = action;
        this.seatView = seatView;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                CarromSeatView.postSeatEvent(seatView); return Unit.INSTANCE;
            case 1:
                CarromSeatView.handleSeatClick(seatView); return Unit.INSTANCE;
            case 2:
                CarromSeatView.postManagerUserEvent(seatView); return Unit.INSTANCE;
            // Catches every code not listed above, so an unexpected value still posts a captain
            // event.
            default:
                CarromSeatView.postCaptainUserEvent(seatView); return Unit.INSTANCE;
        }
    }
}
