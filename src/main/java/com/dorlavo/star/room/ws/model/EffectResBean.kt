/*
 * Serializable description of a playable effect: its resource URL and type, video size, play
 * length and repeat count, pop-up layout items and jump type. duration and playNum default to 1.
 * toString prints every field, so a new field should be added there.
 */
package com.dorlavo.star.room.ws.model

import java.io.Serializable

class EffectResBean : Serializable {
    var effectUrl: String? = null
    var effectType: Int? = null//1 视频;2 GIF图片;3 强弹窗
    var videoSize: String? = null//视频尺寸：720p
    var duration = 1//播放时长（秒）
    var playNum = 1//播放次数
    var resConfig: List<ResConfigBean>? = null//弹窗配置
    var skipType = 0//跳转类型
    var extra: String? = null//扩展字段，无需处理
    var showCountdown: Int = 0 //2 为需要展示倒计时，其他为不展示
    override fun toString(): String {
        return "EffectResBean(effectUrl=$effectUrl, effectType=$effectType, videoSize=$videoSize, duration=$duration, playNum=$playNum, resConfig=$resConfig, skipType=$skipType, extra=$extra, showCountdown=$showCountdown)"
    }


}
