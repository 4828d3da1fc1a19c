/*
 * Completes one pending request for native code: holding the lock on
 * ZegoExpressEngineInternalImpl.class, it finds the IZegoRoomLogoutCallback kept in map f under
 * requestId, passes the result JSON to ZegoExpressEngineJniCallback.a, then calls the callback.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoRoomLogoutCallback;

class ZegoExpressEngineJniCallback$9 implements Runnable {
    public final int requestId;
    public final String resultJson;

    public ZegoExpressEngineJniCallback$9(int i, String str, int i2) {
        this.requestId = i;
        this.resultJson = str;
    }

    @Override
    public final void run() {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            IZegoRoomLogoutCallback callback = (IZegoRoomLogoutCallback) ZegoExpressEngineInternalImpl.f.get(this.requestId);
            if (callback != null) {
                // An empty result is sent to a as "{}" instead.
                ZegoExpressEngineJniCallback.a(this.resultJson.isEmpty() ? "{}" : this.resultJson);
                callback.a();
            }
            // The entry is removed even when no callback was stored, so each request id is used up
            // by one run.
            ZegoExpressEngineInternalImpl.f.remove(Integer.valueOf(this.requestId));
        }
    }
}
