/*
 * Completes a pending player snapshot request keyed by a String taskID rather than an integer. run
 * finds the callback in map p, calls its a method and removes it.
 */
package im.zego.zegoexpress.internal;

import android.graphics.Bitmap;

import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$80
implements Runnable {
    public final String taskID;

    public ZegoExpressEngineJniCallback$80(String taskID, int errorCode, Bitmap image) {
        this.taskID = taskID;
    }

    @Override
    public final void run() {
        HashMap<String, IZegoPlayerTakeSnapshotCallback> callbacks = ZegoExpressEngineInternalImpl.p;
        IZegoPlayerTakeSnapshotCallback callback = callbacks.get(this.taskID);
        if (callback != null) {
            callback.a();
            // Removal happens only on a hit, so an unknown taskID leaves p untouched.
            callbacks.remove(this.taskID);
        }
    }
}
