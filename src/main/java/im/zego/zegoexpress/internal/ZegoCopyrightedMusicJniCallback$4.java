/*
 * Runnable that stores a send-extended-request callback and calls a() on it when run.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback;

class ZegoCopyrightedMusicJniCallback$4 implements Runnable {
    public final IZegoCopyrightedMusicSendExtendedRequestCallback callback;

    public ZegoCopyrightedMusicJniCallback$4(IZegoCopyrightedMusicSendExtendedRequestCallback zegoCopyrightedMusicSendExtendedRequestCallback, int i, String str, String str2) {
        this.callback = zegoCopyrightedMusicSendExtendedRequestCallback;
    }

    @Override
    public final void run() {
        // No null check guards this call, so a null callback throws NullPointerException.
        this.callback.a();
    }
}
