/*
 * Carries one playing-progress tick in milliseconds as a Runnable; when run it reports the
 * position to the event handler with the media player keyed in the stored entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;

import java.util.Map;

class ZegoMediaPlayerJniCallback$5 implements Runnable {
    public final Map.Entry entry;
    public final IZegoMediaPlayerEventHandler handler;
    public final long millisecond;

    public ZegoMediaPlayerJniCallback$5(IZegoMediaPlayerEventHandler handler, Map.Entry entry, long millisecond) {
        this.handler = handler;
        this.entry = entry;
        this.millisecond = millisecond;
    }

    @Override
    public final void run() {
        // Null handler or entry drops the tick; the key must be a ZegoMediaPlayer or the cast
        // throws.
        if (this.handler != null && this.entry != null) {
            this.handler.onMediaPlayerPlayingProgress((ZegoMediaPlayer)this.entry.getKey(), this.millisecond);
        }
    }
}
