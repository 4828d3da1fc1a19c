/*
 * Runnable that invokes a() on a get-music-by-token callback when run.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;

class ZegoCopyrightedMusicJniCallback$10 implements Runnable {
    public final IZegoCopyrightedMusicGetMusicByTokenCallback callback;

    public ZegoCopyrightedMusicJniCallback$10(IZegoCopyrightedMusicGetMusicByTokenCallback zegoCopyrightedMusicGetMusicByTokenCallback, int i, String str) {
        this.callback = zegoCopyrightedMusicGetMusicByTokenCallback;
    }

    @Override
    public final void run() {
        // The callback must be non-null, because it is called without a check.
        this.callback.a();
    }
}
