/*
 * Completes a pending video encoder support query by removing the callback stored under requestId
 * from map u and calling its a method.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoPublisherGetVideoEncoderSupportedCallback;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$88
implements Runnable {
    public final int requestId;

    public ZegoExpressEngineJniCallback$88(int requestId, int errorCode) {
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        HashMap<Integer, IZegoPublisherGetVideoEncoderSupportedCallback> callbacks = ZegoExpressEngineInternalImpl.u;
        // remove both fetches and unregisters in one map operation, so the entry is gone before a
        // runs, even if a throws.
        IZegoPublisherGetVideoEncoderSupportedCallback callback = callbacks.remove(this.requestId);
        if (callback != null) {
            callback.a();
        }
    }
}
