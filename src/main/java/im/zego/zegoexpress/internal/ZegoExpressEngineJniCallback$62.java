/*
 * Completes a pending audio capture device request. run looks up the callback stored under
 * requestId in the shared map t, calls its a method, and removes the entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoAudioCaptureDeviceEnableCallback;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$62
implements Runnable {
    public final int requestId;

    public ZegoExpressEngineJniCallback$62(int requestId, int errorCode) {
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        // Locking ZegoExpressEngineInternalImpl.class makes the lookup, call and removal one step
        // against other code holding the same lock.
        synchronized (ZegoExpressEngineInternalImpl.class) {
            HashMap<Integer, IZegoAudioCaptureDeviceEnableCallback> callbacks = ZegoExpressEngineInternalImpl.t;
            IZegoAudioCaptureDeviceEnableCallback callback = callbacks.get(this.requestId);
            if (callback != null) {
                callback.a();
            }
            // Removal runs even when no callback was found, so the ID never stays registered after
            // this runs.
            callbacks.remove(this.requestId);
        }
    }
}
