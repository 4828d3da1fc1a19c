/*
 * Runnable that stores a get-shared-resource callback and calls a() on it when run.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetSharedResourceCallback;

class ZegoCopyrightedMusicJniCallback$12 implements Runnable {
    public final IZegoCopyrightedMusicGetSharedResourceCallback callback;

    public ZegoCopyrightedMusicJniCallback$12(IZegoCopyrightedMusicGetSharedResourceCallback zegoCopyrightedMusicGetSharedResourceCallback, int i, String str) {
        this.callback = zegoCopyrightedMusicGetSharedResourceCallback;
    }

    @Override
    public final void run() {
        // Dereferenced without a null check, so the constructor must receive a non-null callback.
        this.callback.a();
    }
}
