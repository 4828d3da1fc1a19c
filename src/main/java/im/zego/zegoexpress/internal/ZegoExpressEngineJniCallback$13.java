/*
 * Forwards a room user update to the registered event handler, if any, passing the room ID, the
 * update type and the user list.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoUpdateType;

import java.util.ArrayList;

class ZegoExpressEngineJniCallback$13 implements Runnable {

    public final String roomId;
    public final int updateType;
    public final ArrayList userList;

    public ZegoExpressEngineJniCallback$13(String roomId, int updateType, ArrayList userList) {
        this.roomId = roomId;
        this.updateType = updateType;
        this.userList = userList;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            // The int is used as an ordinal: 0 selects the first declared ZegoUpdateType constant,
            // and a value outside the enum's range throws ArrayIndexOutOfBoundsException.
            ZegoUpdateType type = ZegoUpdateType.values()[updateType];
            ArrayList users = this.userList;
            handler.onRoomUserUpdate(this.roomId, type, users);
        }
    }
}
