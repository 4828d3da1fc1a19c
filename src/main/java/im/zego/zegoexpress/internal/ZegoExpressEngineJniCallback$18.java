/*
 * Answers a set-stream-extra-info request by notifying the callback stored under its request ID in
 * the shared streamCallbacks map, then removing that entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$18 implements Runnable {

    public final int requestId;

    public ZegoExpressEngineJniCallback$18(int requestId, int errorCode) {
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        HashMap callbacks = ZegoExpressEngineInternalImpl.streamCallbacks;
        int requestId = this.requestId;
        IZegoPublisherSetStreamExtraInfoCallback callback = (IZegoPublisherSetStreamExtraInfoCallback) callbacks.get(requestId);
        if (callback != null) {
            callback.onPublisherSetStreamExtraInfoResult();
            // Removal happens only when a callback was found, so an unmatched request ID leaves
            // the map as it was.
            callbacks.remove(requestId);
        }
    }
}
