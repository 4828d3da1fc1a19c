/*
 * Runnable that keeps a request-accompaniment-clip callback and calls a() on it when run.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentClipCallback;

class ZegoCopyrightedMusicJniCallback$9 implements Runnable {
    public final IZegoCopyrightedMusicRequestAccompanimentClipCallback callback;

    public ZegoCopyrightedMusicJniCallback$9(IZegoCopyrightedMusicRequestAccompanimentClipCallback zegoCopyrightedMusicRequestAccompanimentClipCallback, int i, String str) {
        this.callback = zegoCopyrightedMusicRequestAccompanimentClipCallback;
    }

    @Override
    public final void run() {
        // The callback given to the constructor must be non-null, because this call has no null
        // guard.
        this.callback.a();
    }
}
