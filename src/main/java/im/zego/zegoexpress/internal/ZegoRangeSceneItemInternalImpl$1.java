/*
 * Runnable that, when run, calls a() on the create-item callback stored by its constructor; a null
 * callback makes run() do nothing.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoRangeSceneCreateItemCallback;
import im.zego.zegoexpress.entity.ZegoItemParam;

class ZegoRangeSceneItemInternalImpl$1 implements Runnable {
    public final IZegoRangeSceneCreateItemCallback createItemCallback;
    public final ZegoItemParam itemParam;

    public ZegoRangeSceneItemInternalImpl$1(ZegoRangeSceneItemInternalImpl impl,
            IZegoRangeSceneCreateItemCallback callback, int i, ZegoItemParam param) {
        createItemCallback = callback;
        itemParam = param;
    }

    @Override
    public final void run() {
        IZegoRangeSceneCreateItemCallback iZegoRangeSceneCreateItemCallback =
                createItemCallback;
        if (iZegoRangeSceneCreateItemCallback != null) {
            // getClass() dereferences itemParam, so a null item parameter throws
            // NullPointerException here, before a() is ever called.
            itemParam.getClass();
            iZegoRangeSceneCreateItemCallback.a();
        }
    }
}
