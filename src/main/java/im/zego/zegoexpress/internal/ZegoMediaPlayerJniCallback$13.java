/*
 * Carries one local-cache report as a Runnable; when run it passes the index, file path and file
 * name to the event handler with the media player keyed in the stored map entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;

import java.util.Map;

class ZegoMediaPlayerJniCallback$13 implements Runnable {
    public final Map.Entry entry;
    public final String fileName;
    public final String filePath;
    public final IZegoMediaPlayerEventHandler handler;
    public final int index;

    public ZegoMediaPlayerJniCallback$13(IZegoMediaPlayerEventHandler handler, Map.Entry entry, int index, String filePath, String fileName) {
        this.handler = handler;
        this.entry = entry;
        this.index = index;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        // Null handler or entry drops the report; filePath and fileName are forwarded unchecked
        // and may be null.
        if (this.handler != null && this.entry != null) {
            this.handler.onMediaPlayerLocalCache((ZegoMediaPlayer)this.entry.getKey(), this.index, this.filePath, this.fileName);
        }
    }
}
