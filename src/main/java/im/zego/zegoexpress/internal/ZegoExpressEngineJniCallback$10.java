/*
 * Carries a room's extra-info list from the native layer and, when run, forwards the room ID and
 * that same list to the registered event handler, if one is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

import java.util.ArrayList;

class ZegoExpressEngineJniCallback$10 implements Runnable {

    public final String roomId;
    public final ArrayList extraInfoList;

    public ZegoExpressEngineJniCallback$10(String roomId, ArrayList extraInfoList) {
        this.roomId = roomId;
        this.extraInfoList = extraInfoList;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            handler.onRoomExtraInfoUpdate(this.roomId, this.extraInfoList);
        }
    }
}
