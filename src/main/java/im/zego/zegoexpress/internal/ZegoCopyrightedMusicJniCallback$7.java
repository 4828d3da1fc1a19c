/*
 * Runnable that keeps a request-song callback and calls a() on it when run.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;

class ZegoCopyrightedMusicJniCallback$7 implements Runnable {
    public final IZegoCopyrightedMusicRequestSongCallback callback;

    public ZegoCopyrightedMusicJniCallback$7(IZegoCopyrightedMusicRequestSongCallback zegoCopyrightedMusicRequestSongCallback, int i, String str) {
        this.callback = zegoCopyrightedMusicRequestSongCallback;
    }

    @Override
    public final void run() {
        // The callback must be non-null, or running this throws NullPointerException.
        this.callback.a();
    }
}
