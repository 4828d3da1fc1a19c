/*
 * Runnable that keeps a request-accompaniment callback and calls a() on it when run.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;

class ZegoCopyrightedMusicJniCallback$8 implements Runnable {
    public final IZegoCopyrightedMusicRequestAccompanimentCallback callback;

    public ZegoCopyrightedMusicJniCallback$8(IZegoCopyrightedMusicRequestAccompanimentCallback zegoCopyrightedMusicRequestAccompanimentCallback, int i, String str) {
        this.callback = zegoCopyrightedMusicRequestAccompanimentCallback;
    }

    @Override
    public final void run() {
        // Dereferenced without a check, so a null callback makes run throw NullPointerException.
        this.callback.a();
    }
}
