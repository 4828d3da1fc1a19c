/*
 * Custom audio processing parameters; the constructor evaluates UNKNOWN sample rate and UNKNOWN
 * channel as locals, leaving the instance without state.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;

/**
 * The custom audio processing sets audio parameters
 * 
 * 
 */
public class ZegoCustomAudioProcessConfig {

    public ZegoCustomAudioProcessConfig() {
        ZegoAudioSampleRate sampleRate = ZegoAudioSampleRate.UNKNOWN;
        ZegoAudioChannel channel = ZegoAudioChannel.UNKNOWN;
    }
}
