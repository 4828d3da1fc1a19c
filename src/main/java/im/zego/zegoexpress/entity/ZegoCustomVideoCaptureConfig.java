/*
 * Custom video capture settings; the constructor evaluates an UNKNOWN buffer type as a local and
 * keeps no state.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoBufferType;

/**
 * Custom video capture configuration.
 *
 */
public class ZegoCustomVideoCaptureConfig {
    public ZegoCustomVideoCaptureConfig() {
        ZegoVideoBufferType bufferType = ZegoVideoBufferType.UNKNOWN;
    }

}
