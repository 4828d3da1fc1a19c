/*
 * Runnable carrying an update-item-status callback in a final field set by its constructor; run()
 * calls a() on that callback after a null check, so a task built with a null callback does nothing
 * when executed.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemStatusCallback;

class ZegoRangeSceneItemInternalImpl$5 implements Runnable {
    public final IZegoRangeSceneUpdateItemStatusCallback updateItemStatusCallback;

    public ZegoRangeSceneItemInternalImpl$5(ZegoRangeSceneItemInternalImpl impl,
            IZegoRangeSceneUpdateItemStatusCallback callback, int i, long l) {
        updateItemStatusCallback = callback;
    }

    @Override
    public final void run() {
        IZegoRangeSceneUpdateItemStatusCallback
                iZegoRangeSceneUpdateItemStatusCallback = updateItemStatusCallback;
        if (iZegoRangeSceneUpdateItemStatusCallback != null) {
            iZegoRangeSceneUpdateItemStatusCallback.a();
        }
    }
}
