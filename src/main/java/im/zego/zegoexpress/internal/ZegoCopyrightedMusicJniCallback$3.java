/*
 * Runnable that stores an init callback and calls a() on it when run.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;

class ZegoCopyrightedMusicJniCallback$3 implements Runnable {
    public final IZegoCopyrightedMusicInitCallback callback;

    public ZegoCopyrightedMusicJniCallback$3(IZegoCopyrightedMusicInitCallback zegoCopyrightedMusicInitCallback, int i) {
        this.callback = zegoCopyrightedMusicInitCallback;
    }

    @Override
    public final void run() {
        // The callback must be non-null, or this throws NullPointerException.
        this.callback.a();
    }
}
