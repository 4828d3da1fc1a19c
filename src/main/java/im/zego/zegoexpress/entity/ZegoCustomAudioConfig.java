/*
 * Custom audio input settings; the constructor evaluates the DEFAULT source type as a local only.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioSourceType;

/**
 * Custom audio input configuration.
 *
 */
public class ZegoCustomAudioConfig {
    public ZegoCustomAudioConfig() {
        ZegoAudioSourceType sourceType = ZegoAudioSourceType.DEFAULT;
    }
}
