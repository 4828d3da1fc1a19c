/*
 * Wraps RoomMessageDelegate.dealUserComeMsg as a Kotlin no-argument callback that can be stored or
 * scheduled. The mode is kept, but both branches make the same call, so every mode value behaves
 * alike.
 */
package com.dorlavo.star.room.delgate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomMessageDelegateAction implements Function0<Unit> {
    public final int mode;
    public final RoomMessageDelegate roomMessageDelegate;

    public RoomMessageDelegateAction(RoomMessageDelegate roomMessageDelegate, int mode) {
        this.mode = mode;
        this.roomMessageDelegate = roomMessageDelegate;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                this.roomMessageDelegate.dealUserComeMsg();
                return Unit.INSTANCE;
            default:
                this.roomMessageDelegate.dealUserComeMsg();
                return Unit.INSTANCE;
        }
    }
}
