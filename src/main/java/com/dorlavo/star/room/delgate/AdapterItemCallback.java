/*
 * Kotlin no-argument callback whose mode picks one of three actions on a stored target and row
 * index. Mode 0 refreshes one row of a BaseQuickAdapter. Mode 1 passes the index to a
 * BottomMenuAdapter's position listener. Any other mode sends a room event with an account and mic
 * position to the socket manager's event processor.
 */
package com.dorlavo.star.room.delgate;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannolio.lite.dialog.adapter.BottomMenuAdapter;
import com.dorlavo.star.room.m.other.BCRoomEvent;
import com.dorlavo.star.room.socket.SocketHandleMsgManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdapterItemCallback implements Function0<Object> {
    public final int mode;
    public final int index;
    public final Object target;

    /**
     * Fixes mode 2, so invoke takes the default branch and casts target to the account String.
     */
    public AdapterItemCallback(int n, String account) {
        this.mode = 2;
        this.index = n;
        this.target = account;
    }

    /**
     * The target type must match the mode: BaseQuickAdapter for 0, BottomMenuAdapter for 1, a
     * String for any other value.
     */
    public AdapterItemCallback(RecyclerView.Adapter adapter, int n, int mode) {
        this.mode = mode;
        this.target = adapter;
        this.index = n;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                ((BaseQuickAdapter) target).notifyItemChanged(index);
                return Unit.INSTANCE;
            case 1:
                // Reports the row index to the adapter's position listener, if one is set.
                kotlin.jvm.functions.Function1 listener = ((BottomMenuAdapter) target).getOnPositionClickListener();
                if (listener != null) listener.invoke(index);
                return Unit.INSTANCE;
            default:
                // Sends event code 5 with the stored account and the index as the mic position.
                SocketHandleMsgManager.Companion.getInstance().getEventProcessor()
                        .onNext(new BCRoomEvent().setEvent(5).setAccount((String) target).setMicPosition(index));
                return Unit.INSTANCE;
        }
    }
}
