/*
 * Pairs a video denoise mode with a denoise strength, each given a value on construction.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoDenoiseMode;
import im.zego.zegoexpress.constants.ZegoVideoDenoiseStrength;

/**
 * 视频降噪参数
 *
 */
public class ZegoVideoDenoiseParams {

    /**
     * 视频降噪模式
     */
    public ZegoVideoDenoiseMode mode;

    /**
     * 视频降噪强度
     */
    public ZegoVideoDenoiseStrength strength;

    /**
     * Denoising starts OFF. The strength still starts at LIGHT, so it is not null if the mode is
     * later switched on.
     */
    public ZegoVideoDenoiseParams() {
        mode = ZegoVideoDenoiseMode.OFF;
        strength = ZegoVideoDenoiseStrength.LIGHT;
    }
}
