/*
 * Completes a pending log upload request by looking up the callback under requestId in map s,
 * calling its a method and then removing it.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoUploadLogResultCallback;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$87
implements Runnable {
    public final int requestId;

    public ZegoExpressEngineJniCallback$87(int requestId, int errorCode) {
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        HashMap<Integer, IZegoUploadLogResultCallback> callbacks = ZegoExpressEngineInternalImpl.s;
        IZegoUploadLogResultCallback callback = callbacks.get(this.requestId);
        if (callback != null) {
            callback.a();
            // Because removal happens only on a hit, a result for an unknown ID has no effect.
            callbacks.remove(this.requestId);
        }
    }
}
