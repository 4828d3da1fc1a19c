/*
 * Carries one block of SEI bytes as a Runnable; when run it hands the array to the event handler
 * with the media player keyed in the stored map entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;

import java.util.Map;

class ZegoMediaPlayerJniCallback$8 implements Runnable {
    public final Map.Entry entry;
    public final IZegoMediaPlayerEventHandler handler;
    public final byte[] seiData;

    public ZegoMediaPlayerJniCallback$8(IZegoMediaPlayerEventHandler handler, Map.Entry entry, byte[] seiData) {
        this.handler = handler;
        this.entry = entry;
        this.seiData = seiData;
    }

    @Override
    public final void run() {
        // Null handler or entry drops the data; the byte array itself is passed through unchecked.
        if (this.handler != null && this.entry != null) {
            this.handler.onMediaPlayerRecvSEI((ZegoMediaPlayer)this.entry.getKey(), this.seiData);
        }
    }
}
