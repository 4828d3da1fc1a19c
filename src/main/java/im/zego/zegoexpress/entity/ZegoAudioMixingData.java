/*
 * Mixing data holder whose constructor builds an audio frame parameter object without keeping it.
 */
package im.zego.zegoexpress.entity;

/**
 * 声音混音数据器
 *
 */
public class ZegoAudioMixingData {
    public ZegoAudioMixingData() {
        new ZegoAudioFrameParam();
    }
}
