/*
 * Runnable that keeps a voice changer event handler and a map entry; running it casts the entry's
 * key to ZegoAIVoiceChanger.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.callback.IZegoAIVoiceChangerEventHandler;

import java.util.Map;

class ZegoAIVoiceChangerJniCallback$6 implements Runnable {
    public final IZegoAIVoiceChangerEventHandler handler;
    public final Map.Entry entry;

    public ZegoAIVoiceChangerJniCallback$6(IZegoAIVoiceChangerEventHandler zegoAIVoiceChangerEventHandler, Map.Entry entry, int i) {
        this.handler = zegoAIVoiceChangerEventHandler;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // A null entry throws NullPointerException here, and a key that is not a
        // ZegoAIVoiceChanger throws ClassCastException.
        ZegoAIVoiceChanger key = (ZegoAIVoiceChanger) this.entry.getKey();
    }
}
