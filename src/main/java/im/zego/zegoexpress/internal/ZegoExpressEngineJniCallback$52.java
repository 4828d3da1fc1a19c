/*
 * Completes one send-barrage request. It looks up the callback stored under the sequence number in
 * ZegoExpressEngineInternalImpl.deviceCallbacks, reports the error code and the string message ID
 * to it, and removes the entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;

import java.util.HashMap;

// Send Barrage Message Result Callback
class ZegoExpressEngineJniCallback$52 implements Runnable {
    public final int sequence;
    public final int errorCode;
    public final String messageID;

    public ZegoExpressEngineJniCallback$52(int sequence, int errorCode, String messageID) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.messageID = messageID;
    }

    @Override
    public final void run() {
        HashMap callbacks = ZegoExpressEngineInternalImpl.deviceCallbacks;
        // The int sequence is autoboxed for get, so it matches an entry stored under the equal
        // Integer key.
        IZegoIMSendBarrageMessageCallback iZegoIMSendBarrageMessageCallback = (IZegoIMSendBarrageMessageCallback) callbacks.get(this.sequence);
        if (iZegoIMSendBarrageMessageCallback != null) {
            iZegoIMSendBarrageMessageCallback.onIMSendBarrageMessageResult(this.errorCode, this.messageID);
        }
        // Removal follows the call whether or not an entry existed, so each sequence number is
        // consumed by its first result.
        callbacks.remove(Integer.valueOf(this.sequence));
    }
}
