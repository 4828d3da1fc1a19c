package com.rentelix.lib.rtc.sdk.base

/**
 * @descption rtc音视频类型
 */
enum class HexRtcTypeEnum {
    /**
     * agora 音视频类型
     */
    agora,
    /**
     * trtc 音视频类型
     */
    trtc,
    /**
     * zego 音视频类型
     */
    zego
}
