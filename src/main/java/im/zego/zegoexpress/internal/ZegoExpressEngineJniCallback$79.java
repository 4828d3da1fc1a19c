/*
 * Completes a pending publisher snapshot request. run finds the callback stored under requestId in
 * map o and calls its a method.
 */
package im.zego.zegoexpress.internal;

import android.graphics.Bitmap;

import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$79
implements Runnable {
    public final int requestId;

    public ZegoExpressEngineJniCallback$79(int requestId, int errorCode, Bitmap image) {
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        HashMap<Integer, IZegoPublisherTakeSnapshotCallback> callbacks = ZegoExpressEngineInternalImpl.o;
        IZegoPublisherTakeSnapshotCallback callback = callbacks.get(this.requestId);
        if (callback != null) {
            callback.a();
            // The entry is removed only when a callback was found. A missing ID leaves the map
            // unchanged, unlike the mixer runnables, which always remove.
            callbacks.remove(this.requestId);
        }
    }
}
