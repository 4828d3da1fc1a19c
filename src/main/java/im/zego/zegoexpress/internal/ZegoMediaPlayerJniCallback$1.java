/*
 * Wraps a load-resource result as a Runnable so it can be posted elsewhere; running it hands the
 * stored error code to the stored callback.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;

class ZegoMediaPlayerJniCallback$1 implements Runnable {
    public final IZegoMediaPlayerLoadResourceCallback callback;
    public final int errorCode;

    public ZegoMediaPlayerJniCallback$1(IZegoMediaPlayerLoadResourceCallback callback, int errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        // A null callback turns the task into a no-op.
        if (this.callback != null) {
            this.callback.e(this.errorCode);
        }
    }
}
