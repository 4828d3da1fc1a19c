/*
 * Runnable that, when run, calls a() on a load-resource callback and then reads the map entry's
 * value as an IdxAndHandler record.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerLoadResourceCallback;

import java.util.Map;

class ZegoAudioEffectPlayerJniCallback$3 implements Runnable {
    public final IZegoAudioEffectPlayerLoadResourceCallback callback;
    public final Map.Entry entry;

    public ZegoAudioEffectPlayerJniCallback$3(IZegoAudioEffectPlayerLoadResourceCallback zegoAudioEffectPlayerLoadResourceCallback, int i, Map.Entry entry2, int i2) {
        this.callback = zegoAudioEffectPlayerLoadResourceCallback;
        this.entry = entry2;
    }

    @Override
    public final void run() {
        IZegoAudioEffectPlayerLoadResourceCallback zegoAudioEffectPlayerLoadResourceCallback = this.callback;
        // The callback is optional: when it is null, the call is skipped and execution moves on to
        // the entry.
        if (zegoAudioEffectPlayerLoadResourceCallback != null) {
            zegoAudioEffectPlayerLoadResourceCallback.a();
        }
        Map.Entry entry2 = this.entry;
        // The cast happens only for a non-null entry whose value is also non-null, so a missing
        // record is ignored.
        if (entry2 != null && entry2.getValue() != null) {
            ZegoAudioEffectPlayerInternalImpl.IdxAndHandler idxAndHandler = (ZegoAudioEffectPlayerInternalImpl.IdxAndHandler) this.entry.getValue();
        }
    }
}
