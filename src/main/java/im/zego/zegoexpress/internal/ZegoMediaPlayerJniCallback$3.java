/*
 * Carries one player state change as a Runnable; when run it passes the new state and its error
 * code to the event handler, along with the media player held as the key of the stored entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

import java.util.Map;

class ZegoMediaPlayerJniCallback$3 implements Runnable {
    public final Map.Entry entry;
    public final int errorCode;
    public final IZegoMediaPlayerEventHandler handler;
    public final ZegoMediaPlayerState state;

    public ZegoMediaPlayerJniCallback$3(IZegoMediaPlayerEventHandler handler, Map.Entry entry, ZegoMediaPlayerState state, int errorCode) {
        this.handler = handler;
        this.entry = entry;
        this.state = state;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        // Null handler or entry drops the update; a non-null key that is not a ZegoMediaPlayer
        // throws ClassCastException on the cast.
        if (this.handler != null && this.entry != null) {
            this.handler.onMediaPlayerStateUpdate((ZegoMediaPlayer)this.entry.getKey(), this.state, this.errorCode);
        }
    }
}
