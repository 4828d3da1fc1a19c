/*
 * Runnable that, when run, invokes the user-list callback's method a if one was given; the impl
 * and error code are not stored.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoRangeSceneGetUserListInViewCallback;

import java.util.ArrayList;

class ZegoRangeSceneInternalImpl$4 implements Runnable {
    public final IZegoRangeSceneGetUserListInViewCallback callback;

    public ZegoRangeSceneInternalImpl$4(ZegoRangeSceneInternalImpl impl, IZegoRangeSceneGetUserListInViewCallback callback, int errorCode) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            // A new ArrayList is built here but not passed on.
            new ArrayList();
            this.callback.a();
        }
    }
}
