/*
 * Runnable that keeps a get-standard-pitch callback and calls a() on it when run.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;

class ZegoCopyrightedMusicJniCallback$14 implements Runnable {
    public final IZegoCopyrightedMusicGetStandardPitchCallback callback;

    public ZegoCopyrightedMusicJniCallback$14(IZegoCopyrightedMusicGetStandardPitchCallback zegoCopyrightedMusicGetStandardPitchCallback, int i, String str) {
        this.callback = zegoCopyrightedMusicGetStandardPitchCallback;
    }

    @Override
    public final void run() {
        // A null callback throws NullPointerException, because no check guards this call.
        this.callback.a();
    }
}
