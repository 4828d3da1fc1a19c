/*
 * Runnable that holds a get-LRC-lyric callback and calls a() on it when run.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetLrcLyricCallback;

class ZegoCopyrightedMusicJniCallback$5 implements Runnable {
    public final IZegoCopyrightedMusicGetLrcLyricCallback callback;

    public ZegoCopyrightedMusicJniCallback$5(IZegoCopyrightedMusicGetLrcLyricCallback zegoCopyrightedMusicGetLrcLyricCallback, int i, String str) {
        this.callback = zegoCopyrightedMusicGetLrcLyricCallback;
    }

    @Override
    public final void run() {
        // The constructor must receive a non-null callback, since this dereferences it directly.
        this.callback.a();
    }
}
