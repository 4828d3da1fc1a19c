/*
 * Runnable built from an event handler, a map entry and numeric values; when run, it reads the
 * entry's key as a ZegoAIVoiceChanger.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.callback.IZegoAIVoiceChangerEventHandler;

import java.util.Map;

class ZegoAIVoiceChangerJniCallback$2 implements Runnable {
    public final IZegoAIVoiceChangerEventHandler handler;
    public final Map.Entry entry;

    public ZegoAIVoiceChangerJniCallback$2(IZegoAIVoiceChangerEventHandler zegoAIVoiceChangerEventHandler, Map.Entry entry2, double d, int i, int i2) {
        this.handler = zegoAIVoiceChangerEventHandler;
        this.entry = entry2;
    }

    @Override
    public final void run() {
        // A null entry makes this throw NullPointerException, and a key of another type throws
        // ClassCastException.
        ZegoAIVoiceChanger key = (ZegoAIVoiceChanger) this.entry.getKey();
    }
}
