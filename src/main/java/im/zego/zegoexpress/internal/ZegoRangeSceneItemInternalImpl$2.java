/*
 * Runnable holding a destroy-item callback in a final field; run() reads it into a local, checks
 * it against null and only then calls a(), so a task built with a null callback does nothing.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoRangeSceneDestroyItemCallback;

class ZegoRangeSceneItemInternalImpl$2 implements Runnable {
    public final IZegoRangeSceneDestroyItemCallback destroyItemCallback;

    public ZegoRangeSceneItemInternalImpl$2(ZegoRangeSceneItemInternalImpl impl,
            IZegoRangeSceneDestroyItemCallback callback, int i, long l) {
        destroyItemCallback = callback;
    }

    @Override
    public final void run() {
        IZegoRangeSceneDestroyItemCallback iZegoRangeSceneDestroyItemCallback =
                destroyItemCallback;
        if (iZegoRangeSceneDestroyItemCallback != null) {
            iZegoRangeSceneDestroyItemCallback.a();
        }
    }
}
