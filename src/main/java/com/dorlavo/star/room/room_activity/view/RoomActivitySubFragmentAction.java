/*
 * Wraps one of two RoomActivitySubFragment tab handlers in a Function0, so callers can run either
 * one without passing arguments.
 */
package com.dorlavo.star.room.room_activity.view;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class RoomActivitySubFragmentAction implements Function0 {
    public final /* synthetic */ int lambdaId;
    public final /* synthetic */ RoomActivitySubFragment fragment;

    public /* synthetic */ RoomActivitySubFragmentAction(RoomActivitySubFragment roomActivitySubFragment, int i) {
        this.lambdaId = i;
        this.fragment = roomActivitySubFragment;
    }

    @Override
    public final Object invoke() {
        // Id 0 runs the sub-tab handler and any other id runs the post-tab handler. The handler's
        // return value is passed back unchanged.
        switch (this.lambdaId) {
            case 0:
                return RoomActivitySubFragment.onSubTabClick$lambda$0(this.fragment);
            default:
                return RoomActivitySubFragment.onPostTabClick$lambda$1(this.fragment);
        }
    }
}
