/*
 * Runnable that ZegoMediaPlayerInternalImpl.c posts to the main-looper Handler when
 * loadResourceJni returns non-zero, delivering that code to the caller's load callback on the main
 * thread.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;

class ZegoMediaPlayerInternalImpl$2 implements Runnable {
    public final IZegoMediaPlayerLoadResourceCallback loadCallback;
    public final int errorCode;

    public ZegoMediaPlayerInternalImpl$2(ZegoMediaPlayerInternalImpl zegoMediaPlayerInternalImpl, IZegoMediaPlayerLoadResourceCallback iZegoMediaPlayerLoadResourceCallback, int i) {
        this.loadCallback = iZegoMediaPlayerLoadResourceCallback;
        this.errorCode = i;
    }

    @Override
    public final void run() {
        IZegoMediaPlayerLoadResourceCallback iZegoMediaPlayerLoadResourceCallback = this.loadCallback;
        // A null load callback is allowed; the error code is then dropped.
        if (iZegoMediaPlayerLoadResourceCallback != null) {
            iZegoMediaPlayerLoadResourceCallback.e(this.errorCode);
        }
    }
}
