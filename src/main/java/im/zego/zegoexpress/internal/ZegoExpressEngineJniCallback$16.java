/*
 * Answers a CDN-URL update request: the callback stored under its request ID in the shared
 * playerCallbacks map is notified and its entry removed.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$16 implements Runnable {

    public final int requestId;

    public ZegoExpressEngineJniCallback$16(int requestId, int errorCode) {
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        HashMap callbacks = ZegoExpressEngineInternalImpl.playerCallbacks;
        int requestId = this.requestId;
        IZegoPublisherUpdateCdnUrlCallback callback = (IZegoPublisherUpdateCdnUrlCallback) callbacks.get(requestId);
        if (callback != null) {
            callback.onPublisherUpdateCdnUrlResult();
            // The entry is removed only when a callback was found; an unknown request ID leaves
            // the map untouched.
            callbacks.remove(requestId);
        }
    }
}
