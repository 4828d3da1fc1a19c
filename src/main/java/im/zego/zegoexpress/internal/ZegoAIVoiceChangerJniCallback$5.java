/*
 * Runnable that holds an event handler, a map entry and a raw integer event value; when run, it
 * reads the entry's key and passes the value to
 * ZegoAIVoiceChangerEvent.getZegoAIVoiceChangerEvent.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.callback.IZegoAIVoiceChangerEventHandler;
import im.zego.zegoexpress.constants.ZegoAIVoiceChangerEvent;

import java.util.Map;

class ZegoAIVoiceChangerJniCallback$5 implements Runnable {
    public final IZegoAIVoiceChangerEventHandler handler;
    public final Map.Entry entry;
    /**
     * Kept as a plain int, so the lookup into ZegoAIVoiceChangerEvent happens only when run
     * executes, not at construction.
     */
    public final int eventValue;

    public ZegoAIVoiceChangerJniCallback$5(IZegoAIVoiceChangerEventHandler zegoAIVoiceChangerEventHandler, Map.Entry entry2, int i) {
        this.handler = zegoAIVoiceChangerEventHandler;
        this.entry = entry2;
        this.eventValue = i;
    }

    @Override
    public final void run() {
        ZegoAIVoiceChanger key = (ZegoAIVoiceChanger) this.entry.getKey();
        ZegoAIVoiceChangerEvent.getZegoAIVoiceChangerEvent(this.eventValue);
    }
}
