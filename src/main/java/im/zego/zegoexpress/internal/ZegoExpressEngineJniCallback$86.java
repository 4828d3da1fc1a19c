/*
 * Completes a pending network probe. run finds the callback stored under requestId in map r, calls
 * its a method, and removes the entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoNetworkProbeResultCallback;
import im.zego.zegoexpress.entity.ZegoNetworkProbeResult;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$86
implements Runnable {
    public final int requestId;

    public ZegoExpressEngineJniCallback$86(int requestId, int errorCode, ZegoNetworkProbeResult result) {
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        HashMap<Integer, IZegoNetworkProbeResultCallback> callbacks = ZegoExpressEngineInternalImpl.r;
        IZegoNetworkProbeResultCallback callback = callbacks.get(this.requestId);
        // With no callback under the ID, the map stays as is; removal happens only after a
        // successful call.
        if (callback != null) {
            callback.a();
            callbacks.remove(this.requestId);
        }
    }
}
