/*
 * Completes a pending mixer stop request. run looks up the callback stored under requestId in map
 * k, calls its a method if present, and then removes the entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoMixerStopCallback;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$73
implements Runnable {
    public final int requestId;

    public ZegoExpressEngineJniCallback$73(int requestId, int errorCode) {
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        HashMap<Integer, IZegoMixerStopCallback> callbacks = ZegoExpressEngineInternalImpl.k;
        IZegoMixerStopCallback callback = callbacks.get(this.requestId);
        if (callback != null) {
            callback.a();
        }
        // Removal is unconditional, so a later result with the same ID finds nothing.
        callbacks.remove(this.requestId);
    }
}
