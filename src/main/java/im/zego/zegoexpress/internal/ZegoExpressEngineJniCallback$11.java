/*
 * Delivers a set-room-extra-info result to the callback stored under its request ID in the shared
 * publishCallbacks map, holding the ZegoExpressEngineInternalImpl class lock for the whole lookup
 * and removal.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$11 implements Runnable {

    public final int requestId;
    public final int errorCode;

    public ZegoExpressEngineJniCallback$11(int requestId, int errorCode) {
        this.requestId = requestId;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        Class lock = ZegoExpressEngineInternalImpl.class;
        synchronized (lock) {
            HashMap callbacks = ZegoExpressEngineInternalImpl.publishCallbacks;
            int requestId = this.requestId;
            IZegoRoomSetRoomExtraInfoCallback callback = (IZegoRoomSetRoomExtraInfoCallback) callbacks.get(requestId);
            if (callback != null) {
                callback.onSetRoomExtraInfoResult(this.errorCode);
            }
            // Removal runs even when no callback was found, so this task answers a request ID at
            // most once.
            callbacks.remove(requestId);
        }
    }
}
