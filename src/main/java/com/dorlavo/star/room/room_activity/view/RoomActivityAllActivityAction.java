/*
 * Wraps one of two RoomActivityAllActivity view-click handlers in one Function1 object, and the
 * constructor's int picks which one runs.
 */
package com.dorlavo.star.room.room_activity.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class RoomActivityAllActivityAction implements Function1 {
    public final /* synthetic */ int lambdaId;
    public final /* synthetic */ RoomActivityAllActivity activity;

    public /* synthetic */ RoomActivityAllActivityAction(RoomActivityAllActivity roomActivityAllActivity, int i) {
        this.lambdaId = i;
        this.activity = roomActivityAllActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 runs the back-click handler and every other id runs the add-click handler. Both
        // cast the argument to View.
        switch (this.lambdaId) {
            case 0:
                return RoomActivityAllActivity.onBackClick$lambda$0(this.activity, (View) obj);
            default:
                return RoomActivityAllActivity.onAddClick$lambda$4(this.activity, (View) obj);
        }
    }
}
