/*
 * Runnable that keeps a download callback and calls a() on it when run.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;

class ZegoCopyrightedMusicJniCallback$13 implements Runnable {
    public final IZegoCopyrightedMusicDownloadCallback callback;

    public ZegoCopyrightedMusicJniCallback$13(IZegoCopyrightedMusicDownloadCallback zegoCopyrightedMusicDownloadCallback, int i) {
        this.callback = zegoCopyrightedMusicDownloadCallback;
    }

    @Override
    public final void run() {
        // The callback must be non-null; a null one throws NullPointerException here.
        this.callback.a();
    }
}
