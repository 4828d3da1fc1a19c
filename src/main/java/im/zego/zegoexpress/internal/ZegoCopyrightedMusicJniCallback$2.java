package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;

import java.util.Map;

class ZegoCopyrightedMusicJniCallback$2 implements Runnable {
    public final IZegoCopyrightedMusicEventHandler handler;
    public final Map.Entry entry;

    public ZegoCopyrightedMusicJniCallback$2(IZegoCopyrightedMusicEventHandler zegoCopyrightedMusicEventHandler, Map.Entry entry2, String str, int i, int i2) {
        this.handler = zegoCopyrightedMusicEventHandler;
        this.entry = entry2;
    }

    @Override
    public final void run() {
        // Requires a non-null entry whose key is a ZegoCopyrightedMusic, or this cast and call
        // throw.
        ZegoCopyrightedMusic key = (ZegoCopyrightedMusic) this.entry.getKey();
    }
}
