/*
 * Carries one first-frame event as a Runnable; when run it forwards the event to the event handler
 * together with the media player held as the key of the stored map entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerFirstFrameEvent;

import java.util.Map;

class ZegoMediaPlayerJniCallback$11 implements Runnable {
    public final Map.Entry entry;
    public final ZegoMediaPlayerFirstFrameEvent event;
    public final IZegoMediaPlayerEventHandler handler;

    public ZegoMediaPlayerJniCallback$11(IZegoMediaPlayerEventHandler handler, Map.Entry entry, ZegoMediaPlayerFirstFrameEvent event) {
        this.handler = handler;
        this.entry = entry;
        this.event = event;
    }

    @Override
    public final void run() {
        // With a null handler or entry the event is dropped; the key cast on the next line throws
        // ClassCastException if the entry's key is not a ZegoMediaPlayer.
        if (this.handler != null && this.entry != null) {
            this.handler.onMediaPlayerFirstFrameEvent((ZegoMediaPlayer)this.entry.getKey(), this.event);
        }
    }
}
