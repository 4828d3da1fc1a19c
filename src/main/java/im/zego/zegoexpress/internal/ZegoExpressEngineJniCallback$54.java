/*
 * Completes one send-transparent-message request. It looks up the callback stored under the
 * sequence number in ZegoExpressEngineInternalImpl.measureCallbacks, passes it the error code, and
 * removes the entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoRoomSendTransparentMessageCallback;

import java.util.HashMap;

// Send Transparent Message Result Callback
class ZegoExpressEngineJniCallback$54 implements Runnable {
    public final int sequence;
    public final int errorCode;

    public ZegoExpressEngineJniCallback$54(int sequence, int errorCode) {
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        HashMap callbacks = ZegoExpressEngineInternalImpl.measureCallbacks;
        // The raw map's value is cast to the callback interface. An entry of another type under
        // this key would throw ClassCastException here, before removal.
        IZegoRoomSendTransparentMessageCallback iZegoRoomSendTransparentMessageCallback = (IZegoRoomSendTransparentMessageCallback) callbacks.get(this.sequence);
        if (iZegoRoomSendTransparentMessageCallback != null) {
            iZegoRoomSendTransparentMessageCallback.onSendTransparentMessageResult(this.errorCode);
        }
        // Removal runs after the callback returns. If the callback throws, this line is not
        // reached and the entry stays in the map.
        callbacks.remove(Integer.valueOf(this.sequence));
    }
}
