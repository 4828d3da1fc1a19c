/*
 * Runnable that stores a request-resource callback and calls a() on it when run.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestResourceCallback;

class ZegoCopyrightedMusicJniCallback$11 implements Runnable {
    public final IZegoCopyrightedMusicRequestResourceCallback callback;

    public ZegoCopyrightedMusicJniCallback$11(IZegoCopyrightedMusicRequestResourceCallback zegoCopyrightedMusicRequestResourceCallback, int i, String str) {
        this.callback = zegoCopyrightedMusicRequestResourceCallback;
    }

    @Override
    public final void run() {
        // A null callback passed to the constructor makes this call throw NullPointerException.
        this.callback.a();
    }
}
