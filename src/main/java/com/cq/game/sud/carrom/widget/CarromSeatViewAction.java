package com.cq.game.sud.carrom.widget;

import kotlin.jvm.functions.Function0;

/**
 * Seat view callback chosen by index. Any index from 3 upward posts the captain user event.
 */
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
                return CarromSeatView.postSeatEvent(seatView);
            case 1:
                return CarromSeatView.handleSeatClick(seatView);
            case 2:
                return CarromSeatView.postManagerUserEvent(seatView);
            default:
                return CarromSeatView.postCaptainUserEvent(seatView);
        }
    }
}
