/*
 * Carries one network event as a Runnable; when run it forwards the event to the event handler
 * along with the media player that is the key of the stored map entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;

import java.util.Map;

class ZegoMediaPlayerJniCallback$4 implements Runnable {
    public final Map.Entry entry;
    public final ZegoMediaPlayerNetworkEvent event;
    public final IZegoMediaPlayerEventHandler handler;

    public ZegoMediaPlayerJniCallback$4(IZegoMediaPlayerEventHandler handler, Map.Entry entry, ZegoMediaPlayerNetworkEvent event) {
        this.handler = handler;
        this.entry = entry;
        this.event = event;
    }

    @Override
    public final void run() {
        // Null handler or entry drops the event; the key must be a ZegoMediaPlayer or the cast
        // throws.
        if (this.handler != null && this.entry != null) {
            this.handler.onMediaPlayerNetworkEvent((ZegoMediaPlayer)this.entry.getKey(), this.event);
        }
    }
}
