/*
 * Runnable that, when run, invokes the logout-scene callback's method a if one was given; the impl
 * and error code are not stored.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoRangeSceneLogoutSceneCallback;

class ZegoRangeSceneInternalImpl$2 implements Runnable {
    public final IZegoRangeSceneLogoutSceneCallback callback;

    public ZegoRangeSceneInternalImpl$2(ZegoRangeSceneInternalImpl impl, IZegoRangeSceneLogoutSceneCallback callback, int errorCode) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.a();
        }
    }
}
