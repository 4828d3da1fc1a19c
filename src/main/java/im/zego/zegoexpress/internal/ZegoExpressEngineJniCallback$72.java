/*
 * Completes a pending mixer start request by finding the callback stored under requestId in the
 * map j, calling its a method and dropping the entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoMixerStartCallback;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$72
implements Runnable {
    public final int requestId;
    public final String extraInfo;

    public ZegoExpressEngineJniCallback$72(int requestId, int errorCode, String extraInfo) {
        this.requestId = requestId;
        this.extraInfo = extraInfo;
    }

    @Override
    public final void run() {
        HashMap<Integer, IZegoMixerStartCallback> callbacks = ZegoExpressEngineInternalImpl.j;
        IZegoMixerStartCallback callback = callbacks.get(this.requestId);
        if (callback != null) {
            // The extraInfo text is handed to ZegoExpressEngineJniCallback.a only when a callback
            // is registered for this ID.
            ZegoExpressEngineJniCallback.a(this.extraInfo);
            callback.a();
        }
        // The entry is removed whether or not a callback was found, so each requestId completes at
        // most once.
        callbacks.remove(this.requestId);
    }
}
