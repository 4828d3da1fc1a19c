/*
 * Completes one send-custom-command request. It takes the callback stored under the sequence
 * number in ZegoExpressEngineInternalImpl.videoCallbacks, notifies it, and drops the entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;

import java.util.HashMap;

// Send Custom Command Result Callback
class ZegoExpressEngineJniCallback$53 implements Runnable {
    public final int sequence;

    public ZegoExpressEngineJniCallback$53(int sequence, int errorCode) {
        this.sequence = sequence;
    }

    @Override
    public final void run() {
        HashMap callbacks = ZegoExpressEngineInternalImpl.videoCallbacks;
        IZegoIMSendCustomCommandCallback iZegoIMSendCustomCommandCallback = (IZegoIMSendCustomCommandCallback) callbacks.get(this.sequence);
        if (iZegoIMSendCustomCommandCallback != null) {
            // The result method is invoked here with no arguments.
            iZegoIMSendCustomCommandCallback.onIMSendCustomCommandResult();
        }
        // Removing after the call means a duplicate result for the same sequence finds no entry.
        callbacks.remove(Integer.valueOf(this.sequence));
    }
}
