/*
 * Completes one send-broadcast request. It finds the result callback registered under the
 * request's sequence number in a shared map, reports the error code and message ID to it, and
 * removes the entry. The lookup, the call and the removal all happen while holding the lock on the
 * ZegoExpressEngineInternalImpl class object.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoIMSendBroadcastMessageCallback;

import java.util.HashMap;

// Send Broadcast Message Result Callback
class ZegoExpressEngineJniCallback$50 implements Runnable {
    public final int sequence;
    public final int errorCode;
    public final long messageID;

    public ZegoExpressEngineJniCallback$50(int sequence, int errorCode, long messageID) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.messageID = messageID;
    }

    @Override
    public final void run() {
        Class<ZegoExpressEngineInternalImpl> cls = ZegoExpressEngineInternalImpl.class;
        // Holding the class lock across get, call and remove keeps them a single step with respect
        // to other code synchronized on the same class.
        synchronized (cls) {
            HashMap callbacks = ZegoExpressEngineInternalImpl.audioCallbacks;
            // The raw HashMap's get takes an Object, so the int sequence is autoboxed to an
            // Integer key, which is the same key that remove uses below.
            IZegoIMSendBroadcastMessageCallback iZegoIMSendBroadcastMessageCallback = (IZegoIMSendBroadcastMessageCallback) callbacks.get(this.sequence);
            if (iZegoIMSendBroadcastMessageCallback != null) {
                iZegoIMSendBroadcastMessageCallback.onIMSendBroadcastMessageResult(this.errorCode, this.messageID);
            }
            // The entry is removed whether or not a callback was found, so a sequence is consumed
            // once. A second run with the same number finds nothing and calls nothing.
            callbacks.remove(Integer.valueOf(this.sequence));
        }
    }
}
