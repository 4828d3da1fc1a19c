/*
 * Carries one video size change as a Runnable; when run it reports width and height to the event
 * handler with the media player keyed in the stored map entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;

import java.util.Map;

class ZegoMediaPlayerJniCallback$7 implements Runnable {
    public final Map.Entry entry;
    public final IZegoMediaPlayerEventHandler handler;
    public final int height;
    public final int width;

    /**
     * The constructor takes width before height, the same order used in the handler call, so
     * callers must not swap them.
     */
    public ZegoMediaPlayerJniCallback$7(IZegoMediaPlayerEventHandler handler, Map.Entry entry, int width, int height) {
        this.handler = handler;
        this.entry = entry;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        // Null handler or entry drops the change.
        if (this.handler != null && this.entry != null) {
            this.handler.onMediaPlayerVideoSizeChanged((ZegoMediaPlayer)this.entry.getKey(), this.width, this.height);
        }
    }
}
