/*
 * Wraps one of two RoomAcTypeListFragment handlers in a single Function1 object. The int given to
 * the constructor picks the handler, and invoke casts its argument to the type that handler takes.
 */
package com.dorlavo.star.room.room_activity.view;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class RoomAcTypeListFragmentAction implements Function1 {
    public final /* synthetic */ int lambdaId;
    public final /* synthetic */ RoomAcTypeListFragment fragment;

    public /* synthetic */ RoomAcTypeListFragmentAction(RoomAcTypeListFragment roomAcTypeListFragment, int i) {
        this.lambdaId = i;
        this.fragment = roomAcTypeListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 takes a Void. Any other id, not only 1, treats the argument as the loaded List.
        switch (this.lambdaId) {
            case 0:
                return RoomAcTypeListFragment.onRefreshFinished$lambda$0(this.fragment, (Void) obj);
            default:
                return RoomAcTypeListFragment.onRoomListLoaded$lambda$2(this.fragment, (List) obj);
        }
    }
}
