/*
 * Zero-argument action that runs the message delegate's user-come handling and returns Unit.
 */
package com.dorlavo.star.room.family_fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilyRoomMessageAction implements Function0 {

    public final int type;

    public final FamilyRoomMessageDelegate delegate;

    public FamilyRoomMessageAction(FamilyRoomMessageDelegate familyRoomMessageDelegate, int type) {
        this.type = type;
        this.delegate = familyRoomMessageDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        FamilyRoomMessageDelegate familyRoomMessageDelegate = this.delegate;
        // Type 0 and every other value reach the same dealUserComeMsg call, so the type never
        // changes the outcome.
        switch (type) {
            case 0:
                familyRoomMessageDelegate.dealUserComeMsg();
                return unit;
            default:
                familyRoomMessageDelegate.dealUserComeMsg();
                return unit;
        }
    }
}
