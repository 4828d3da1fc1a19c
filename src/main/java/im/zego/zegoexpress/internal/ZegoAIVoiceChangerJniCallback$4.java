/*
 * Runnable that holds an event handler, a map entry and an array of speaker info; when run, it
 * reads the entry's key as a ZegoAIVoiceChanger and turns the array into a list.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.callback.IZegoAIVoiceChangerEventHandler;
import im.zego.zegoexpress.entity.ZegoAIVoiceChangerSpeakerInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

class ZegoAIVoiceChangerJniCallback$4 implements Runnable {
    public final IZegoAIVoiceChangerEventHandler handler;
    public final Map.Entry entry;
    /**
     * May be null: run then builds an empty list instead of wrapping the array.
     */
    public final ZegoAIVoiceChangerSpeakerInfo[] speakerInfos;

    public ZegoAIVoiceChangerJniCallback$4(IZegoAIVoiceChangerEventHandler zegoAIVoiceChangerEventHandler, Map.Entry entry2, int i, ZegoAIVoiceChangerSpeakerInfo[] zegoAIVoiceChangerSpeakerInfoArr) {
        this.handler = zegoAIVoiceChangerEventHandler;
        this.entry = entry2;
        this.speakerInfos = zegoAIVoiceChangerSpeakerInfoArr;
    }

    @Override
    public final void run() {
        ZegoAIVoiceChanger key = (ZegoAIVoiceChanger) this.entry.getKey();
        if (this.speakerInfos != null) {
            // Arrays.asList wraps the array and the ArrayList constructor copies it, so a
            // three-element array gives a separate list of size three.
            new ArrayList<>(Arrays.asList(this.speakerInfos));
        } else {
            new ArrayList<>();
        }
    }
}
