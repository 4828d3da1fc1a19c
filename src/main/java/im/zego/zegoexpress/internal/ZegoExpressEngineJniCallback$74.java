/*
 * Forwards a room's online user count to onRoomOnlineUserCountUpdate on the registered event
 * handler, passing roomID and the count exactly as received.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

class ZegoExpressEngineJniCallback$74
implements Runnable {
    public final String roomID;
    public final int onlineUserCount;

    public ZegoExpressEngineJniCallback$74(String roomID, int onlineUserCount) {
        this.roomID = roomID;
        this.onlineUserCount = onlineUserCount;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        // With no handler registered, the count is dropped.
        if (eventHandler != null) {
            eventHandler.onRoomOnlineUserCountUpdate(this.roomID, this.onlineUserCount);
        }
    }
}
