/*
 * Runnable built from a range-audio handler, a map entry, a microphone state and an error code;
 * only the handler and entry are kept.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.callback.IZegoRangeAudioEventHandler;
import im.zego.zegoexpress.constants.ZegoRangeAudioMicrophoneState;

import java.util.Map;

class ZegoRangeAudioJniCallback$1 implements Runnable {
    public final Map.Entry entry;
    public final IZegoRangeAudioEventHandler handler;

    public ZegoRangeAudioJniCallback$1(IZegoRangeAudioEventHandler handler, Map.Entry entry, ZegoRangeAudioMicrophoneState state, int errorCode) {
        this.handler = handler;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // Throws NullPointerException when entry is null and ClassCastException when its key is
        // not a ZegoRangeAudio.
        ZegoRangeAudio rangeAudio = (ZegoRangeAudio)this.entry.getKey();
        // Throws NullPointerException when handler is null.
        this.handler.getClass();
    }
}
