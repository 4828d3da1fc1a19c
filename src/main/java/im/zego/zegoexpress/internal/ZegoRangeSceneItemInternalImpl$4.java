/*
 * Runnable wrapping an unbind-item callback: the constructor stores it in a final field, and run()
 * calls a() on it when it is non-null and otherwise returns without effect.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoRangeSceneUnbindItemCallback;

class ZegoRangeSceneItemInternalImpl$4 implements Runnable {
    public final IZegoRangeSceneUnbindItemCallback unbindItemCallback;

    public ZegoRangeSceneItemInternalImpl$4(ZegoRangeSceneItemInternalImpl impl,
            IZegoRangeSceneUnbindItemCallback callback, int i, long l) {
        unbindItemCallback = callback;
    }

    @Override
    public final void run() {
        IZegoRangeSceneUnbindItemCallback iZegoRangeSceneUnbindItemCallback =
                unbindItemCallback;
        if (iZegoRangeSceneUnbindItemCallback != null) {
            iZegoRangeSceneUnbindItemCallback.a();
        }
    }
}
