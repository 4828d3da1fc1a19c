/*
 * Runnable that holds a get-KRC-lyric-by-token callback and calls a() on it when run.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;

class ZegoCopyrightedMusicJniCallback$6 implements Runnable {
    public final IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback;

    public ZegoCopyrightedMusicJniCallback$6(IZegoCopyrightedMusicGetKrcLyricByTokenCallback zegoCopyrightedMusicGetKrcLyricByTokenCallback, int i, String str) {
        this.callback = zegoCopyrightedMusicGetKrcLyricByTokenCallback;
    }

    @Override
    public final void run() {
        // A null callback causes NullPointerException here, because the call is unguarded.
        this.callback.a();
    }
}
