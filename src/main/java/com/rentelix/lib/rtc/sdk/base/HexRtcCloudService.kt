package com.rentelix.lib.rtc.sdk.base

import org.json.JSONObject

/**
 * The volume report and zego login callbacks have empty default bodies, so implementers only have
 * to override the rest.
 */
interface HexRtcCloudService {

    /**
     * 音频mix时，状态完成时的回调
     */
    fun onAudioMixingFinished()

    /**
     * 获取网络类型
     */
    val mobileNetWorkType: String

    /**
     * 检查用户是否在麦上
     * -1代表没找到在麦列表中的用户
     * @param uid String
     */
    fun checkIsOnMicWithUid(uid: String): Int

    /**
     * 幽灵麦检查通知回调
     * @param uid String
     * @param pos Int
     */
    fun checkGhostWheatNotify(uid: String, pos: Int)

    /**
     * 刷新token
     * @param type 音视频类型
     * @return token : String
     */
    suspend fun renewToken(type: HexRtcTypeEnum): String?

    /**
     * 实时音量回调，回调返回的对应用户音量的数据
     */
    fun onSpeakingUsersReportWithUserVolumes(hexRtcTypeEnum: HexRtcTypeEnum, volumeMap: Map<String, Number>) {

    }

    /**
     * 即构登陆房间回调
     */
     fun zegoLoginRoom(code: Int, extra: JSONObject?) {

    }

}
