/*
 * Holds the settings read by the Agora event handler: volume thresholds that filter reported
 * speakers and drive ghost mic detection, plus the cloud service that receives those reports.
 * configure runs a builder block on this same object and returns it.
 */
package com.rentelix.lib.rtc.agora.sdk

import com.rentelix.lib.rtc.sdk.base.HexRtcCloudService

import java.io.Serializable

/**
 * @Description: 音视频相关配置
 */
class HexAgoraConfig(val appId: String, val rtcCloudService: HexRtcCloudService) : Serializable{

    var adjustRecordingSignalVolumeMin: Int = 0//码流本身保存的静音

    var adjustRecordingSignalVolumeMax: Int = 255//码流本身保存的最大

    var soundLevel: Int? = null

    var agoraScenario: Int? = null //连麦场景

    var logFilePath: String = ""//日志路径

    var logLevel: Int = 0

    /**
     * Speakers are reported only when louder than this, so -1 lets any volume of 0 or more
     * through.
     */
    var micWheatMinVolume: Int = -1 //（麦上）说话音量最小值 -1

    var enableAudioVolumeIndicationInterval: Int = 600

    var enableAudioVolumeIndicationSmooth: Int = 3

    //幽灵麦（仅主持人端）
    var hostWheatVolumeEnable: Boolean = false //是否开启 false
    var ghostWheatVolume: Int = -1//幽灵麦主持人最小值 -1
    var ghostWheatTime: Int = 0//检测时间 0

    //AI降噪
    var aiEcOpen: Boolean = false

    var aiOpen: Boolean = false

    var aiMode: Int = 0

    fun configure(block: HexAgoraConfig.() -> Unit): HexAgoraConfig {
        return apply {
            block()
        }
    }

}
