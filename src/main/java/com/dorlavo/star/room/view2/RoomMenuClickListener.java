/*
 * Turns a click on a room menu item into a string tag set on a shared SingleLiveEvent; the action
 * code fixed at construction picks the tag. Observers of that event receive the tag and act on it.
 */
package com.dorlavo.star.room.view2;

import android.view.View;

import com.lannolio.lite.commom.base.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomMenuClickListener implements Function1 {
    public final int action;
    public final SingleLiveEvent event;

    public RoomMenuClickListener(SingleLiveEvent event, int action) {
        this.action = action;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        SingleLiveEvent event = this.event;
        int action = this.action;
        View view = (View) obj;
        int defaultValue = ApartmentHeaderLayout.DEFAULT_VALUE;
        // Actions 0, 1 and 2 map to the info, share and small-room tags. Any other value,
        // negatives included, sets the settings tag.
        switch (action) {
            case 0:
                // LiveData setValue must run on the main thread, so invoke is expected to run from
                // UI click handling.
                event.setValue("room_info");
                return Unit.INSTANCE;
            case 1:
                event.setValue("room_share");
                return Unit.INSTANCE;
            case 2:
                event.setValue("room_samll");
                return Unit.INSTANCE;
            default:
                event.setValue("room_setting");
                return Unit.INSTANCE;
        }
    }
}
