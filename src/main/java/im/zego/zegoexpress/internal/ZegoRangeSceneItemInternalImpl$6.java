/*
 * Runnable carrying an update-item-command callback in a final field set by its constructor; run()
 * guards with a null check and calls a() only on a non-null callback, so a null one leaves the
 * task inert.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemCommandCallback;

class ZegoRangeSceneItemInternalImpl$6 implements Runnable {
    public final IZegoRangeSceneUpdateItemCommandCallback updateItemCommandCallback;

    public ZegoRangeSceneItemInternalImpl$6(ZegoRangeSceneItemInternalImpl impl,
            IZegoRangeSceneUpdateItemCommandCallback callback, int i, long l) {
        updateItemCommandCallback = callback;
    }

    @Override
    public final void run() {
        IZegoRangeSceneUpdateItemCommandCallback
                iZegoRangeSceneUpdateItemCommandCallback = updateItemCommandCallback;
        if (iZegoRangeSceneUpdateItemCommandCallback != null) {
            iZegoRangeSceneUpdateItemCommandCallback.a();
        }
    }
}
