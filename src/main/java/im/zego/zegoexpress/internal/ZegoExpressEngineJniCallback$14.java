/*
 * Warns the registered event handler, if one is set, that a room's token is about to expire,
 * passing the room ID and the remaining-time value unchanged from the native layer.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

class ZegoExpressEngineJniCallback$14 implements Runnable {

    public final String roomId;
    public final int remainingTime;

    public ZegoExpressEngineJniCallback$14(String roomId, int remainingTime) {
        this.roomId = roomId;
        this.remainingTime = remainingTime;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            handler.onRoomTokenWillExpire(this.roomId, this.remainingTime);
        }
    }
}
