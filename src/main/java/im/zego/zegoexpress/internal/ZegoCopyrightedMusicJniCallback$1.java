package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;

import java.util.Map;

class ZegoCopyrightedMusicJniCallback$1 implements Runnable {
    public final IZegoCopyrightedMusicEventHandler handler;
    public final Map.Entry entry;

    public ZegoCopyrightedMusicJniCallback$1(IZegoCopyrightedMusicEventHandler zegoCopyrightedMusicEventHandler, Map.Entry entry2, String str, float f) {
        this.handler = zegoCopyrightedMusicEventHandler;
        this.entry = entry2;
    }

    @Override
    public final void run() {
        // The entry must be non-null with a ZegoCopyrightedMusic key; otherwise this throws
        // NullPointerException or ClassCastException.
        ZegoCopyrightedMusic key = (ZegoCopyrightedMusic) this.entry.getKey();
    }
}
