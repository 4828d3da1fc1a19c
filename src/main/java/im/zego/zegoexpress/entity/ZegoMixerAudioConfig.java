/*
 * Mixer audio settings; the constructor evaluates UNKNOWN channel, DEFAULT codec and RAW mix mode
 * as locals, so instances carry no state.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioMixMode;

/**
 * Audio configuration.
 *
 */
public class ZegoMixerAudioConfig {
    public ZegoMixerAudioConfig() {
        ZegoAudioChannel channel = ZegoAudioChannel.UNKNOWN;
        // The codec default here matches the one that ZegoAudioConfig keeps in its codecId field.
        ZegoAudioCodecID codecID = ZegoAudioCodecID.DEFAULT;
        ZegoAudioMixMode audioMixMode = ZegoAudioMixMode.RAW;
    }
}
