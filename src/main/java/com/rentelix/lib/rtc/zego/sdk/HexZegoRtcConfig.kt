/*
 * Holds the settings for a Zego RTC engine as one serializable object. appId and rtcCloudService
 * are fixed at construction, and every other option is a mutable property with a default that can
 * be set directly or through configure. Advanced capture flags and play-stream buffer bounds live
 * in two nested serializable classes, and each config instance gets its own fresh instance of
 * each. The ranges given in the comments are not enforced here, so values outside them are stored
 * exactly as given.
 */
package com.rentelix.lib.rtc.zego.sdk

import com.rentelix.lib.rtc.sdk.base.HexRtcCloudService

import im.zego.zegoexpress.constants.ZegoAudioDeviceMode
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.entity.ZegoAudioConfig

import java.io.Serializable

class HexZegoRtcConfig(
    val appId: Long,
    val rtcCloudService: HexRtcCloudService,
) : Serializable {
    //AI 降噪开关
    var aiOpen: Boolean = false

    //AI 回音消除开关
    var aiEcOpen: Boolean = false

    // AI降噪模式，默认为3，取值范围为0～4，值越大降噪级别越高。支持实时动态修改
    var aiZegoANSMode: Int = 3

    //控制本地采集的声音大小。使用该功能会增加耳返延迟，支持实时动态修改。不建议使用setCaptureVolume setPlayVolume配置采集和播放音量，建议使用setCaptureVolumeLocal 与setAllPlayStreamVolume接口代替，使用该组接口，耳返延时不增加
    //取值范围[0,400]
    var captureVolume: Int = 100

    //设置所有音频流播放的音量,取值范围[0,200]
    var allPlayStreamVolume: Int = 100

    // 设置项无数据超过20s，自动开启，注意：仅支持1280×720以下分辨率（【setAppScenario】方法设置场景后失效）。建议连麦开启，正常停止连麦场景处理方式：1.切换audioRoute，调用【setAudioRouteToSpeaker】、【setAudioRouteToReceiver】；2.关闭多数据回见【enableAudioDataCallback】
    var hostWheatVolumeEnable: Boolean = false

    //设置RTC应用场景，可以实现Zego 推荐的应用场景配置。必须在（【createEngine】方法创建引擎之前）设置
    var scenario: ZegoScenario = ZegoScenario.GENERAL

    //小于-1时，主播连麦值音量判断值
    var micWheatMinVolume: Int = -1

    /**
     * Starts at -1, like micWheatMinVolume; this class stores it without any check and gives it no
     * meaning of its own.
     */
    var ghostWheatVolume: Int = -1

    /**
     * Defaults to 0 and is stored unchecked, like the other tuning values.
     */
    var ghostWheatTime: Int = 0

    //开始主播是否显示主播摄像头
    var enableCamera: Boolean = false

    /**
     * 是否开启耳机回音消除（AEC）功能。
     * 默认情况下，在安卓设备上，SDK 会自动适配耳返模块实现硬件级别的耳返。
     * 此功能与 SDK 内置的适配耳返和耳机回音消除功能可同时开启，仅在检测到支持时启用硬件回音消除。
     *
     * @注意：在使用安卓设备适配回音消除时，需要注意以下几点：
     * 1.Zego SDK 默认已适配耳返模块，并通过系统富信令自动检测耳机是否支持硬件回音消除。若设置此开关为 false 或耳机不支持硬件回音消除时，SDK 会自动关闭此功能。
     * 2.系统耳机回音消除调用有 100 毫秒以上的延时，如果耳机硬件支持回音消除，第一次切换耳机会有延时，SDK 推荐在音频设备切换前调用此功能。
     *
     */
    var enableHeadphoneAEC: Boolean = false

    /**
     * 开始采集时的总配置
     */
    var zegoAudioConfig: ZegoAudioConfig = ZegoAudioConfig()

    /**
     * 开始采集时的高级配置
     */
    var zeGoAdvancedConfig: ZeGoAdvancedConfig = ZeGoAdvancedConfig()

    /**
     * 音频设备模式
     * ZEGO 采集，默认
     * 媒体设备采集：【ZegoAudioDeviceMode.GENERAL 】
     */
    var audioDeviceMode: ZegoAudioDeviceMode = ZegoAudioDeviceMode.GENERAL

    /**
     * 播放流缓冲区间配置
     */
    var zeGoPlayStreamBufferIntervalRange: ZeGoPlayStreamBufferIntervalRange =
        ZeGoPlayStreamBufferIntervalRange()

    /**
     * 声音监测间隔时长，为0时候不监测
     * range：[0,3000]
     * 单位ms
     */
    var startSoundLevelMonitor: Int = 500

    /**
     * Runs block with this config as the receiver and returns the same instance. So
     * HexZegoRtcConfig(id, service).configure { aiOpen = true; captureVolume = 150 } changes this
     * object in place, not a copy.
     */
    fun configure(block: HexZegoRtcConfig.() -> Unit): HexZegoRtcConfig = apply { block() }


    /**
     * Serializable because the outer config holds an instance in zeGoAdvancedConfig, so its flags
     * are written along with the outer object's state.
     */
    class ZeGoAdvancedConfig : Serializable {

        /**
         * 回声消除预处理滤波器（AEC）
         * 设置回声消除预处理滤波器（AEC）。开启后，回声消除功能在移动设备上可以获得更好的效果，具体取决于设备。默认值为 不开启。开启耳机回声消除（AEC）功能，ZEGO 推荐此接口和【enableHeadphoneAEC】接口同时使用。
         */
        var prepHighPassFilter: Boolean = false

        /**
         * 音频通道数
         */
        var maxChannels: Int = 12

        /**
         * 开启静音检测（DTX）。在开启 AGC、AEC 降低音量时，如果音量太小，可能会被 SDK 判定为无声状态，因此关闭该项可以提高发送音量
         */
        var enableDtx: Boolean = true

        /**
         * 音乐检测模式
         */
        var musicDetectionMode: Int = 2

        /**
         * 设置音频 Jitter 补偿，解决音频传输过程接收出现丢包时，引起的音频不连续问题。
         */
        var jitterLevelCompensation: Boolean = true

        /**
         * 是否绕过音频采集预设均衡器
         */
        var bypassAudioCapturePresetEq: Boolean = true

        /**
         *开启系统回声消除后，可以动态调用该接口，根据实际需求开启或关闭此功能
         */
        var enableEarphoneAecAdaptive: Boolean = true
    }

    /**
     * The defaults 300, 500 and 4000 fall inside the documented ranges, and 300 ≤ 500 keeps the
     * in-mic value within its upper bound, minBufferIntervalNoMic. Nothing here checks that
     * relation, so changing one value without the others can break it.
     */
    class ZeGoPlayStreamBufferIntervalRange : Serializable {

        /**
         *设置连麦时 Mic 流的缓冲区间，即主播未停麦 20S区间，[50,minBufferIntervalNoMic]
         */
        var minBufferIntervalInMic: Int = 300

        /**
         * 设置连麦时无Mic流的缓冲区间，即主播停麦20S以上区间，[50,8000]
         */
        var minBufferIntervalNoMic: Int = 500

        /**
         * 设置播放流的缓冲区间最大值，范围[2000,12000];
         */
        var maxBufferInterval: Int = 4000
    }


}
