/*
 * Custom render settings; the constructor evaluates an UNKNOWN buffer type and the RGB frame
 * format series as locals, so instances carry no state.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoBufferType;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormatSeries;

/**
 * Custom Video Rendering Configuration.
 */
public class ZegoCustomVideoRenderConfig {
    public ZegoCustomVideoRenderConfig() {
        ZegoVideoBufferType bufferType = ZegoVideoBufferType.UNKNOWN;
        ZegoVideoFrameFormatSeries frameFormatSeries = ZegoVideoFrameFormatSeries.RGB;
    }

}
