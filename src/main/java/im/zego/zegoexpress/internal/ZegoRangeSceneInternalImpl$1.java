/*
 * Runnable that, when run, invokes the login-scene callback's method a if a callback was given;
 * the scene impl and error code passed in are not stored.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoRangeSceneLoginSceneCallback;
import im.zego.zegoexpress.entity.ZegoSceneConfig;

class ZegoRangeSceneInternalImpl$1 implements Runnable {
    public final IZegoRangeSceneLoginSceneCallback callback;

    public ZegoRangeSceneInternalImpl$1(ZegoRangeSceneInternalImpl impl, IZegoRangeSceneLoginSceneCallback callback, int errorCode) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            // A new ZegoSceneConfig is built here but not passed on.
            new ZegoSceneConfig();
            this.callback.a();
        }
    }
}
