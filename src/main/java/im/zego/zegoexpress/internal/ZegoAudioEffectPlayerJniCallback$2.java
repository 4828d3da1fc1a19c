/*
 * Runnable that, when run, first calls a() on a seek-to callback and then reads the entry's value
 * as an IdxAndHandler record.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerSeekToCallback;

import java.util.Map;

class ZegoAudioEffectPlayerJniCallback$2 implements Runnable {
    public final IZegoAudioEffectPlayerSeekToCallback callback;
    public final Map.Entry entry;

    public ZegoAudioEffectPlayerJniCallback$2(IZegoAudioEffectPlayerSeekToCallback zegoAudioEffectPlayerSeekToCallback, int i, Map.Entry entry2, int i2) {
        this.callback = zegoAudioEffectPlayerSeekToCallback;
        this.entry = entry2;
    }

    @Override
    public final void run() {
        IZegoAudioEffectPlayerSeekToCallback zegoAudioEffectPlayerSeekToCallback = this.callback;
        // A null callback is skipped, and the entry step still runs afterwards.
        if (zegoAudioEffectPlayerSeekToCallback != null) {
            zegoAudioEffectPlayerSeekToCallback.a();
        }
        Map.Entry entry2 = this.entry;
        // Both a null entry and an entry whose value is null skip the cast, so neither case
        // throws.
        if (entry2 != null && entry2.getValue() != null) {
            ZegoAudioEffectPlayerInternalImpl.IdxAndHandler idxAndHandler = (ZegoAudioEffectPlayerInternalImpl.IdxAndHandler) this.entry.getValue();
        }
    }
}
