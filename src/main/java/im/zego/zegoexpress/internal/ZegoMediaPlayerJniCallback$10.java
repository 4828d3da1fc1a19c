/*
 * Carries one frequency-spectrum update as a Runnable; when run it reports the spectrum to the
 * event handler, naming the media player that is the key of the stored map entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;

import java.util.Map;

class ZegoMediaPlayerJniCallback$10 implements Runnable {
    public final Map.Entry entry;
    public final IZegoMediaPlayerEventHandler handler;
    public final float[] spectrum;

    public ZegoMediaPlayerJniCallback$10(IZegoMediaPlayerEventHandler handler, Map.Entry entry, float[] spectrum) {
        this.handler = handler;
        this.entry = entry;
        this.spectrum = spectrum;
    }

    @Override
    public final void run() {
        // Both handler and entry must be non-null or the update is dropped; the spectrum array
        // reference is passed through unchecked, so it may be null.
        if (this.handler != null && this.entry != null) {
            this.handler.onMediaPlayerFrequencySpectrumUpdate((ZegoMediaPlayer)this.entry.getKey(), this.spectrum);
        }
    }
}
