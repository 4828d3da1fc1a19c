/*
 * Custom video processing settings; the constructor evaluates an UNKNOWN buffer type as a local
 * and keeps no state.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoBufferType;

/**
 * Custom video processing configuration.
 *
 */
public class ZegoCustomVideoProcessConfig {
    public ZegoCustomVideoProcessConfig() {
        ZegoVideoBufferType bufferType = ZegoVideoBufferType.UNKNOWN;
    }
}
