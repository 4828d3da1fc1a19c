/*
 * Completes a pending video decoder support query. run removes the callback stored under requestId
 * from map v and calls its a method if one was present.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoPlayerGetVideoDecoderSupportedCallback;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$89
implements Runnable {
    public final int requestId;

    public ZegoExpressEngineJniCallback$89(int requestId, int errorCode) {
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        HashMap<Integer, IZegoPlayerGetVideoDecoderSupportedCallback> callbacks = ZegoExpressEngineInternalImpl.v;
        // Taking the callback via remove means a missing ID returns null and nothing is called. A
        // present callback is unregistered before the call.
        IZegoPlayerGetVideoDecoderSupportedCallback callback = callbacks.remove(this.requestId);
        if (callback != null) {
            callback.a();
        }
    }
}
