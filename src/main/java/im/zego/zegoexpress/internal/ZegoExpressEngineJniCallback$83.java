/*
 * Completes a pending network connectivity test. run finds the callback stored under requestId in
 * map q and calls its a method.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoTestNetworkConnectivityCallback;
import im.zego.zegoexpress.entity.ZegoTestNetworkConnectivityResult;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$83
implements Runnable {
    public final int requestId;

    public ZegoExpressEngineJniCallback$83(int requestId, int errorCode, ZegoTestNetworkConnectivityResult result) {
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        HashMap<Integer, IZegoTestNetworkConnectivityCallback> callbacks = ZegoExpressEngineInternalImpl.q;
        IZegoTestNetworkConnectivityCallback callback = callbacks.get(this.requestId);
        if (callback != null) {
            // The entry is removed only after a successful lookup and call. If a throws, the
            // removal below it does not run and the entry stays in q.
            callback.a();
            callbacks.remove(this.requestId);
        }
    }
}
