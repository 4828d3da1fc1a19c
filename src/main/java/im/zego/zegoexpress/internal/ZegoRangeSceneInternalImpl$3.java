/*
 * Runnable that, when run, invokes the user-count callback's method a if one was given; the impl
 * and error code are not stored.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoRangeSceneGetUserCountCallback;

class ZegoRangeSceneInternalImpl$3 implements Runnable {
    public final IZegoRangeSceneGetUserCountCallback callback;

    public ZegoRangeSceneInternalImpl$3(ZegoRangeSceneInternalImpl impl, IZegoRangeSceneGetUserCountCallback callback, int errorCode) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.a();
        }
    }
}
