/*
 * Mixer video settings; both constructors evaluate CONSTANT_RATE rate control as a local, and the
 * sized one does not read its width, height, fps or bitrate.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoRateControlMode;

/**
 * Audio and video stream mixing video configuration.
 *
 */
public class ZegoMixerVideoConfig {
    public ZegoMixerVideoConfig() {
        ZegoVideoRateControlMode rateControlMode = ZegoVideoRateControlMode.CONSTANT_RATE;
    }

    public ZegoMixerVideoConfig(int videoWidth, int videoHeight, int fps, int bitrate) {
        ZegoVideoRateControlMode rateControlMode = ZegoVideoRateControlMode.CONSTANT_RATE;
    }
}
