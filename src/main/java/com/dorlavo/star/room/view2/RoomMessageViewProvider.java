/*
 * Supplies objects and actions for a RoomMessageView through a no-argument function whose
 * providerId is fixed at construction. Two ids build the message list's layout manager and adapter
 * from the view's context. The other two trigger a refresh or a layout update on the view and
 * return Unit. Callers cast the Object result to what their id produces.
 */
package com.dorlavo.star.room.view2;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorlavo.star.room.screenmsg.RoomScreenMessageAdapter;
import com.dorlavo.star.room.screenmsg.ScrollSpeedLinearLayoutManger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomMessageViewProvider implements Function0 {
    public final int providerId;
    public final RoomMessageView view;

    public RoomMessageViewProvider(RoomMessageView view, int providerId) {
        this.providerId = providerId;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        RoomMessageView view = this.view;
        // Id 0 builds the layout manager, 1 refreshes and 2 updates the layout. Any other id
        // builds a new adapter, so each such call creates a fresh instance.
        switch (this.providerId) {
            case 0:
                int defaultValue = RoomMessageView.DEFAULT_VALUE;
                LinearLayoutManager layoutManager = new ScrollSpeedLinearLayoutManger(view.getContext());
                // With stackFromEnd false, items are laid out from the top instead of being
                // anchored to the bottom.
                layoutManager.setStackFromEnd(false);
                return layoutManager;
            case 1:
                int defaultValue2 = RoomMessageView.DEFAULT_VALUE;
                view.refreshMessages();
                return Unit.INSTANCE;
            case 2:
                int defaultValue3 = RoomMessageView.DEFAULT_VALUE;
                view.updateMessageLayout();
                return Unit.INSTANCE;
            default:
                int defaultValue4 = RoomMessageView.DEFAULT_VALUE;
                return new RoomScreenMessageAdapter(view.getContext());
        }
    }
}
