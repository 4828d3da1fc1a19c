/*
 * Runnable that keeps a bind-item callback from its constructor and, when run, calls a() on it
 * only if the callback is non-null; with a null callback the task does nothing.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoRangeSceneBindItemCallback;

class ZegoRangeSceneItemInternalImpl$3 implements Runnable {
    public final IZegoRangeSceneBindItemCallback bindItemCallback;

    public ZegoRangeSceneItemInternalImpl$3(ZegoRangeSceneItemInternalImpl impl,
            IZegoRangeSceneBindItemCallback callback, int i, long l) {
        bindItemCallback = callback;
    }

    @Override
    public final void run() {
        IZegoRangeSceneBindItemCallback iZegoRangeSceneBindItemCallback =
                bindItemCallback;
        if (iZegoRangeSceneBindItemCallback != null) {
            iZegoRangeSceneBindItemCallback.a();
        }
    }
}
