/*
 * Runnable that holds an audio effect player event handler and a map entry; when run, it reads the
 * entry's key as a ZegoAudioEffectPlayer.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioEffectPlayState;

import java.util.Map;

class ZegoAudioEffectPlayerJniCallback$1 implements Runnable {
    public final IZegoAudioEffectPlayerEventHandler handler;
    public final Map.Entry entry;

    public ZegoAudioEffectPlayerJniCallback$1(IZegoAudioEffectPlayerEventHandler zegoAudioEffectPlayerEventHandler, Map.Entry entry, int i, ZegoAudioEffectPlayState zegoAudioEffectPlayState, int i2) {
        this.handler = zegoAudioEffectPlayerEventHandler;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // Either field may be null: if either is, run returns without touching the entry, so no
        // exception is raised.
        if (this.handler != null && this.entry != null) {
            ZegoAudioEffectPlayer key = (ZegoAudioEffectPlayer) this.entry.getKey();
        }
    }
}
