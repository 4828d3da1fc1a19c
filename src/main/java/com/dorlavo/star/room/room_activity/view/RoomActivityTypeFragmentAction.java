/*
 * Wraps one of four RoomActivityTypeFragment click handlers in one Function1. The id fixed at
 * construction selects the handler, and the clicked View is passed through to it.
 */
package com.dorlavo.star.room.room_activity.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class RoomActivityTypeFragmentAction implements Function1 {
    public final /* synthetic */ int lambdaId;
    public final /* synthetic */ RoomActivityTypeFragment fragment;

    public /* synthetic */ RoomActivityTypeFragmentAction(RoomActivityTypeFragment roomActivityTypeFragment, int i) {
        this.lambdaId = i;
        this.fragment = roomActivityTypeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0, 1 and 2 map to the time, hot and new tab handlers, and any other id, negatives
        // included, runs the rule-tip handler. The argument must be a View or the cast throws.
        switch (this.lambdaId) {
            case 0:
                return RoomActivityTypeFragment.onTimeTabClick$lambda$0(this.fragment, (View) obj);
            case 1:
                return RoomActivityTypeFragment.onHotTabClick$lambda$1(this.fragment, (View) obj);
            case 2:
                return RoomActivityTypeFragment.onNewTabClick$lambda$2(this.fragment, (View) obj);
            default:
                return RoomActivityTypeFragment.onRuleTipClick$lambda$4(this.fragment, (View) obj);
        }
    }
}
