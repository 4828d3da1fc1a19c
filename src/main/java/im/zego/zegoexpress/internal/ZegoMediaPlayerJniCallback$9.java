/*
 * Carries one sound-level reading as a Runnable; when run it reports the float level to the event
 * handler with the media player keyed in the stored map entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;

import java.util.Map;

class ZegoMediaPlayerJniCallback$9 implements Runnable {
    public final Map.Entry entry;
    public final IZegoMediaPlayerEventHandler handler;
    public final float soundLevel;

    public ZegoMediaPlayerJniCallback$9(IZegoMediaPlayerEventHandler handler, Map.Entry entry, float soundLevel) {
        this.handler = handler;
        this.entry = entry;
        this.soundLevel = soundLevel;
    }

    @Override
    public final void run() {
        // Null handler or entry drops the reading; the key must be a ZegoMediaPlayer or the cast
        // throws.
        if (this.handler != null && this.entry != null) {
            this.handler.onMediaPlayerSoundLevelUpdate((ZegoMediaPlayer)this.entry.getKey(), this.soundLevel);
        }
    }
}
