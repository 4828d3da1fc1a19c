/*
 * Two-argument click callback for the room menu that passes the clicked item bean to the dialog's
 * onMoreItemClick and returns Unit.
 */
package com.dorlavo.star.room.function;

import com.dorlavo.star.room.core.bean.RoomMoreItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoomMenuItemClickHandler implements Function2 {

    public final int type;

    public final RoomMenuDialogFragment fragment;

    public RoomMenuItemClickHandler(RoomMenuDialogFragment roomMenuDialogFragment, int type) {
        this.type = type;
        this.fragment = roomMenuDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        RoomMenuDialogFragment roomMenuDialogFragment = this.fragment;
        // The first argument must be a RoomMoreItemBean, or the cast throws ClassCastException.
        RoomMoreItemBean roomMoreItemBean = (RoomMoreItemBean) obj;
        ((Integer) obj2).intValue();
        // Type values 0, 1 and any other value all lead to the same onMoreItemClick call.
        switch (type) {
            case 0:
                int role = RoomMenuDialogFragment.ROLE_OWNER;
                roomMenuDialogFragment.onMoreItemClick(roomMoreItemBean);
                break;
            case 1:
                int role2 = RoomMenuDialogFragment.ROLE_OWNER;
                roomMenuDialogFragment.onMoreItemClick(roomMoreItemBean);
                break;
            default:
                int role3 = RoomMenuDialogFragment.ROLE_OWNER;
                roomMenuDialogFragment.onMoreItemClick(roomMoreItemBean);
                break;
        }
        return Unit.INSTANCE;
    }
}
