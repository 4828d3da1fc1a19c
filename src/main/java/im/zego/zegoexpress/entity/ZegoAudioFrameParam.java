/*
 * Audio frame parameters with no fields; the constructor only evaluates UNKNOWN sample rate and
 * UNKNOWN channel into locals.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;

/**
 * 声音帧参数
 *
 */
public class ZegoAudioFrameParam {
    public ZegoAudioFrameParam() {
        ZegoAudioSampleRate sampleRate = ZegoAudioSampleRate.UNKNOWN;
        ZegoAudioChannel channel = ZegoAudioChannel.UNKNOWN;
    }
}
