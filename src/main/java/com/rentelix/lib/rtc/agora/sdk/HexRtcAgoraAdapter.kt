/*
 * Wraps one Agora RtcEngine behind the base adapter interface for a live-broadcast audio room.
 * create builds the engine from a HexAgoraConfig and applies its profile, volume indication, noise
 * suppression and echo cancellation settings; joinRoom then joins the channel and sets the client
 * role. Flags for mic mute, anchor role, remote mute and voice changer keep the last values sent,
 * so getters and restartLocalAudioCapture can use them without asking the engine. Most calls
 * measure elapsed realtime from their start and report it through pushRtcAudioMetrics. leaveRoom
 * and destroy cancel any pending token job and drop the engine reference; until create runs again,
 * the null-safe engine calls do nothing.
 */
package com.rentelix.lib.rtc.agora.sdk

import android.content.Context
import android.os.SystemClock
import com.rentelix.lib.rtc.sdk.base.HexRtcAudioWatcherMetricsController
import com.rentelix.lib.rtc.sdk.base.HexRtcBaseAdapter
import com.rentelix.lib.rtc.sdk.base.HexRtcTypeEnum
import io.agora.rtc2.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
import io.agora.rtc2.Constants.CLIENT_ROLE_AUDIENCE
import io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

open class HexRtcAgoraAdapter : HexRtcBaseAdapter {

    /**
     * 是否关默认调整记录信号音量
     */
    private var audioMute = false

    /**
     * 是否为主播（上麦）身份
     */
    private var anchorState = false

    /**
     * Last value given to setMuteAllRemoteAudioWithMute, returned by its getter and reset to false
     * by leaveRoom.
     */
    private var muteAllRemoteAudio = false

    /**
     * Last voice changer preset requested; 0 means no preset, and leaveRoom only resets the engine
     * preset when this is nonzero.
     */
    private var mVoiceChangerType = 0


    /**
     * SupervisorJob keeps a failed token job from cancelling the scope, so later requestToken
     * calls can still launch.
     */
    private val scopeIOJob: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Holds at most one pending token renewal: requestToken cancels the previous job before
     * launching, and leaveRoom and destroy cancel it too.
     */
    private var tokenJob: Job? = null
    var mRtcEngine: RtcEngine? = null //声网实例
        private set
    private var mEngineEventHandler: IRtcEngineEventHandler? = null
    var mRtcConfig: HexAgoraConfig? = null
        private set
    /**
     * Elapsed realtime at engine creation, used as the start time of the "create" metric;
     * leaveRoom sets it back to 0.
     */
    var initStartAudioTime = 0L

    fun create(hexAgoraConfig: HexAgoraConfig, mContext: Context, mEngineEventHandler: IRtcEngineEventHandler?) {
        mRtcConfig = hexAgoraConfig
        // The engine is built only once. Later calls still replace mRtcConfig but leave engine
        // settings unchanged until leaveRoom or destroy drops mRtcEngine.
        if (mRtcEngine == null) {
            initStartAudioTime = SystemClock.elapsedRealtime()
            try {
                // A handler is only taken when none is held, so one kept from an earlier create
                // survives until leaveRoom clears it, even if destroy ran in between.
                if (this.mEngineEventHandler == null) {
                    this.mEngineEventHandler = mEngineEventHandler
                }
                val config = RtcEngineConfig()
                config.mContext = mContext
                config.mAppId = hexAgoraConfig.appId
                config.mEventHandler = this.mEngineEventHandler
                //开启声网的声音消除
                config.addExtension("agora_ai_echo_cancellation_extension")
                config.addExtension("agora_ai_noise_suppression_extension")

                // If creation throws, the error is printed and mRtcEngine stays null, so the setup
                // calls below are skipped through ?. while the "create" metric is still pushed.
                mRtcEngine = RtcEngine.create(config)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mRtcEngine?.setChannelProfile(CHANNEL_PROFILE_LIVE_BROADCASTING)
            mRtcEngine?.enableAudioVolumeIndication(
                hexAgoraConfig.enableAudioVolumeIndicationInterval,
                hexAgoraConfig.enableAudioVolumeIndicationSmooth,
                false
            )
            mRtcEngine?.setDefaultAudioRoutetoSpeakerphone(true)

            mRtcEngine?.setLogFile(hexAgoraConfig.logFilePath) //本地文件存储路径
            // Both helpers write JSON parameter strings through mRtcEngine, so they must run after
            // the engine exists.
            openAIMode(hexAgoraConfig.aiOpen, hexAgoraConfig.aiMode) //设置Ai降噪
            openAgoraAiEcSwitch(hexAgoraConfig.aiEcOpen) //设置Ai回声消除

            setSoundLevel(hexAgoraConfig.soundLevel)


            mRtcEngine?.setLogLevel(hexAgoraConfig.logLevel)
            // Without a scenario in the config the engine keeps its own default.
            hexAgoraConfig.agoraScenario?.let {
                mRtcEngine?.setAudioScenario(it)
            }
            pushRtcAudioMetrics("create", 0, initStartAudioTime)
        }
    }

    //设置音频属性
    fun setSoundLevel(soundLevel: Int?) {
        // A null level changes nothing and pushes no metric; otherwise engine errors are printed,
        // not thrown.
        if (soundLevel != null) {
            val start = SystemClock.elapsedRealtime()
            try {
                mRtcEngine?.setAudioProfile(soundLevel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            pushRtcAudioMetrics("setSoundLevel", 0, start)
        }
    }

    /**
     * Releases the engine through the static RtcEngine.destroy but, unlike leaveRoom, keeps
     * mRtcConfig, the handler and the state flags, so a later create reuses the old handler.
     */
    override fun destroy() {
        val start = SystemClock.elapsedRealtime()
        tokenJob?.cancel()
        tokenJob = null
        try {
            RtcEngine.destroy() //释放声网资源
        } catch (e: Throwable) {
        }
        mRtcEngine = null
        pushRtcAudioMetrics("destroy2", 0, start)
    }

    /**
     * Only cancels the token job unless the flag is true; then the engine is torn down through
     * destroy(), which pushes "destroy2" before this pushes "destroy".
     */
    override fun destroy(isNeedRetryApply: Boolean) {
        val start = SystemClock.elapsedRealtime()
        tokenJob?.cancel()
        tokenJob = null
        if (isNeedRetryApply) {
            destroy()
        }
        pushRtcAudioMetrics("destroy", 0, start)
    }

    fun getMobileNetWorkType(): String {
        // Falls back to "unknown" when there is no config or cloud service, for example after
        // leaveRoom cleared mRtcConfig.
        return mRtcConfig?.rtcCloudService?.mobileNetWorkType ?: "unknown"
    }

    fun joinRoom(token: String, channelName: String, uid: Int, isAnchor: Boolean) {
        val start = SystemClock.elapsedRealtime()
        // The return code of joinChannel is ignored, and the metric always reports 0.
        mRtcEngine?.joinChannel(token, channelName, null, uid)
        setRoleWithAnchorState(isAnchor)
        pushRtcAudioMetrics("joinRoom", 0, start)
    }

    /**
     * 该方法让用户离开频道，并重置本地状态。
     */
    override fun leaveRoom() {
        val start = SystemClock.elapsedRealtime()
        tokenJob?.cancel()
        tokenJob = null
        try {
            if (mVoiceChangerType != 0) {
                mRtcEngine?.setAudioEffectPreset(0)
            }
            mRtcEngine?.stopAudioMixing()
            mRtcEngine?.leaveChannel()
        } catch (e: Throwable) {
        }
        // Clearing the engine, handler and config means the next create starts over and takes the
        // handler and config passed to it.
        mRtcEngine = null
        mVoiceChangerType = 0
        mEngineEventHandler = null
        this.initStartAudioTime = 0
        mRtcConfig = null
        audioMute = false
        anchorState = false
        muteAllRemoteAudio = false
        pushRtcAudioMetrics("leaveRoom", 0, start)
    }


    /**
     * @param audioMute true:需要关闭麦克风，否则为false
     */
    override fun setLocalCloseMic(audioMute: Boolean) {
        val start = SystemClock.elapsedRealtime()
        this.audioMute = audioMute
        // Muting uses the config's minimum and unmuting its maximum; with no config, true gives 0
        // and false gives 255.
        var level: Int
        if (audioMute) {
            level = mRtcConfig?.adjustRecordingSignalVolumeMin ?: 0
        } else {
            level = mRtcConfig?.adjustRecordingSignalVolumeMax ?: 255
        }
        mRtcEngine?.adjustRecordingSignalVolume(level)
        pushRtcAudioMetrics("setLocalCloseMic", 0, start)
    }

    override fun getCurrentLocalCloseMic(): Boolean {
        return audioMute
    }

    /**
     * @param remoteUid 房间声音uid
     * @param mute      true:需要关闭,否则为false
     */
    override fun muteRemoteAudioStream(remoteUid: Int, mute: Boolean) { //单独关闭某个用户
        val start = SystemClock.elapsedRealtime()
        mRtcEngine?.muteRemoteAudioStream(remoteUid, mute)
        pushRtcAudioMetrics("muteRemoteAudioStream", 0, start)
    }


    override fun getMuteAllRemoteAudioWithMute(): Boolean {
        return muteAllRemoteAudio
    }

    override fun setMuteAllRemoteAudioWithMute(muteAllRemoteAudio: Boolean) {
        val start = SystemClock.elapsedRealtime()
        this.muteAllRemoteAudio = muteAllRemoteAudio

        this.mRtcEngine?.muteAllRemoteAudioStreams(muteAllRemoteAudio)
        pushRtcAudioMetrics("setMuteAllRemoteAudioWithMute", 0, start)
    }

    /**
     * 切换上、下麦身份，上麦为true，下麦为false
     */
    override fun setRoleWithAnchorState(isAnchor: Boolean) {
        val start = SystemClock.elapsedRealtime()
        // Broadcaster for isAnchor true, audience otherwise; anchorState is stored even when no
        // engine exists.
        val role: Int
        if (isAnchor) {
            role = CLIENT_ROLE_BROADCASTER
            anchorState = true
        } else {
            role = CLIENT_ROLE_AUDIENCE
            anchorState = false
        }
        mRtcEngine?.setClientRole(role)
        pushRtcAudioMetrics("setRoleWithAnchorState", 0, start)
    }

    override fun getRoleWithAnchorState(): Boolean {
        return anchorState
    }

    /**
     * 主动restart本地音频采集模块
     */
    override fun restartLocalAudioCapture() { //主动restart本地音频采集模块
        // Only acts with an engine in the broadcaster role. Capture is switched off and on, then
        // the recording volume is set again from audioMute, so a muted mic stays at the minimum
        // level. The return of enableLocalAudio(true) is reported as the error code, 0 when null.
        if (mRtcEngine == null || !anchorState) return
        val start = SystemClock.elapsedRealtime()
        mRtcEngine?.enableLocalAudio(false)
        val enableLocal = mRtcEngine?.enableLocalAudio(true)
        val level: Int
        if (audioMute) {
            level = mRtcConfig?.adjustRecordingSignalVolumeMin ?: 0
        } else {
            level = mRtcConfig?.adjustRecordingSignalVolumeMax ?: 255
        }
        mRtcEngine?.adjustRecordingSignalVolume(level)
        pushRtcAudioMetrics("restartLocalAudioCapture", enableLocal ?: 0, start)
    }


    /**
     * 设置声网AI回声消除开关
     */
    private fun openAgoraAiEcSwitch(open: Boolean) {
        // open true writes {"che.audio.aiaec.working_mode":1}, false writes 0.
        mRtcEngine?.setParameters("{\"che.audio.aiaec.working_mode\":" + (if (open) 1 else 0) + "}")
    }

    /**
     * 设置声网降噪模式参数
     */
    private fun openAIMode(open: Boolean, mode: Int) {
        // When open, a negative mode returns without writing anything; other modes are clamped to
        // 0..2, so 5 gives 2 and 1 stays 1. When closed, ains_mode is 0 and the other parameter
        // set is written.
        if (open) {
            var ainsMode = 0
            if (mode >= 0) {
                ainsMode = min(max(mode, 0), 2)
            } else {
                return
            }
            mRtcEngine?.setParameters("{\"che.audio.ains_mode\":$ainsMode}")
            mRtcEngine?.setParameters("{\"che.audio.nsng.lowerBound\":10}")
            mRtcEngine?.setParameters("{\"che.audio.nsng.lowerMask\":0}")
            mRtcEngine?.setParameters("{\"che.audio.nsng.statisticalbound\":0}")
            mRtcEngine?.setParameters("{\"che.audio.nsng.finallowermask\":0}")
            mRtcEngine?.setParameters("{\"che.audio.nsng.enhfactorstastical\":200}")
        } else {
            mRtcEngine?.setParameters("{\"che.audio.ains_mode\":0}")
            mRtcEngine?.setParameters("{\"che.audio.nsng.lowerBound\":80}")
            mRtcEngine?.setParameters("{\"che.audio.nsng.lowerMask\":50}")
            mRtcEngine?.setParameters("{\"che.audio.nsng.statisticalbound\":5}")
            mRtcEngine?.setParameters("{\"che.audio.nsng.finallowermask\":30}")
            mRtcEngine?.setParameters("{\"che.audio.nsng.enhfactorstastical\":200}")
        }
    }


    /**
     * 开关Ai降噪
     */
    override fun enableAIDenoiseWithIsDenoisingOpen(open: Boolean) {
        val start = SystemClock.elapsedRealtime()
        // Takes aiMode from the config, or 0 without one; opening then writes ains_mode 0 with the
        // open-branch parameters.
        openAIMode(open, mRtcConfig?.aiMode ?: 0)
        pushRtcAudioMetrics("enableAIDenoiseWithIsDenoisingOpen", 0, start)
    }

    /**
     * @param voiceChangerType 变声音效预设，AUDIO_EFFECT_OFF 为关闭变声效果
     */
    override fun setVoiceChangerType(voiceChangerType: Int) {
        // The engine is only called when the preset changes, but the new value is stored even when
        // no engine exists.
        if (mVoiceChangerType != voiceChangerType) {
            val start = SystemClock.elapsedRealtime()
            mRtcEngine?.setAudioEffectPreset(voiceChangerType)
            pushRtcAudioMetrics("setVoiceChangerType", 0, start)
        }
        mVoiceChangerType = voiceChangerType
    }

    override fun getVoiceChangerType(): Int {
        return mVoiceChangerType
    }


    override fun changeAudioMixingVolume(value: Int) {
        val start = SystemClock.elapsedRealtime()
        // Both volumes get the same clamped value, so 150 becomes 100 and -5 becomes 0.
        val newVolume = value.coerceIn(0, 100)
        mRtcEngine?.adjustAudioMixingPlayoutVolume(newVolume)
        mRtcEngine?.adjustAudioMixingPublishVolume(newVolume)
        pushRtcAudioMetrics("changeAudioMixingVolume", 0, start)
    }

    override fun adjustRecordingSignalVolume(value: Int) {
        val start = SystemClock.elapsedRealtime()
        // Passed through unchanged, unlike changeAudioMixingVolume.
        mRtcEngine?.adjustRecordingSignalVolume(value)
        pushRtcAudioMetrics("adjustRecordingSignalVolume", 0, start)
    }

    override fun adjustPlaybackSignalVolume(value: Int) {
        val start = SystemClock.elapsedRealtime()
        mRtcEngine?.adjustPlaybackSignalVolume(value)
        pushRtcAudioMetrics("adjustPlaybackSignalVolume", 0, start)
    }

    override fun startAudioMixing(filePath: String, loopback: Boolean, cycle: Int): Int {
        // Returns -1 when there is no engine or startAudioMixing throws, otherwise the engine's
        // result; the current mix is stopped first.
        var canStartSate = -1
        if (mRtcEngine != null) {
            val start = SystemClock.elapsedRealtime()
            mRtcEngine?.stopAudioMixing()
            try {
                canStartSate = mRtcEngine?.startAudioMixing(filePath, loopback, cycle, 1)!!
            } catch (e: Exception) {
            }
            pushRtcAudioMetrics("startAudioMixing", 0, start)
        }
        return canStartSate
    }

    override fun stopAudioMixing() {
        val start = SystemClock.elapsedRealtime()
        mRtcEngine?.stopAudioMixing()
        pushRtcAudioMetrics("stopAudioMixing", 0, start)
    }

    override fun playSoundEffect(soundId: Int, filePath: String?) {
        val start = SystemClock.elapsedRealtime()
        pushRtcAudioMetrics("playSoundEffect", 0, start)
    }

    override fun stopSoundEffect(soundId: Int) {
        val start = SystemClock.elapsedRealtime()
        // soundId is not used; every effect is stopped.
        mRtcEngine?.stopAllEffects()
        pushRtcAudioMetrics("stopSoundEffect", 0, start)
    }

    override fun muteAllSounds() { //设置为 0 时，本地采集音频为静音。
        val start = SystemClock.elapsedRealtime()
        // audioMute is left as it was, so a later setLocalCloseMic or restartLocalAudioCapture
        // sets the level from that flag again.
        mRtcEngine?.adjustRecordingSignalVolume(0)

        pushRtcAudioMetrics("muteAllSounds", 0, start)
    }

    override fun resumeAllSounds() { //恢复本地采集音量
        val start = SystemClock.elapsedRealtime()
        // Restores the config's maximum, or 255, without changing audioMute.
        mRtcEngine?.adjustRecordingSignalVolume(mRtcConfig?.adjustRecordingSignalVolumeMax ?: 255)
        pushRtcAudioMetrics("resumeAllSounds", 0, start)
    }

    override fun pauseAudioMixing() {
        val start = SystemClock.elapsedRealtime()
        mRtcEngine?.pauseAudioMixing()
        pushRtcAudioMetrics("pauseAudioMixing", 0, start)
    }

    override fun resumeAudioMixing() {
        val start = SystemClock.elapsedRealtime()
        mRtcEngine?.resumeAudioMixing()
        pushRtcAudioMetrics("resumeAudioMixing", 0, start)
    }

    override fun getAudioMixingCurrentPosition(): Long {
        // 0 when no engine exists; the same holds for the duration below.
        return mRtcEngine?.audioMixingCurrentPosition?.toLong() ?: 0L
    }

    override fun getAudioMixingDuration(): Long {
        return mRtcEngine?.audioMixingDuration?.toLong() ?: 0L
    }

    override fun setAudioMixingPosition(pos: Long) {
        val start = SystemClock.elapsedRealtime()
        // The position is narrowed with toInt before going to the engine.
        mRtcEngine?.setAudioMixingPosition(pos.toInt())
        pushRtcAudioMetrics("setAudioMixingPosition", 0, start)
    }


    /**
     * Both timestamps come from elapsedRealtime, so start and end share the same monotonic clock.
     */
    fun pushRtcAudioMetrics(callMethod: String, errorCode: Int, initStartServerIPTime: Long) {
        HexRtcAudioWatcherMetricsController.pushRtcAudioMetrics(
            HexAgoraRtcManager.RTC_CALL_SERVER, callMethod, errorCode,
            getMobileNetWorkType(), initStartServerIPTime, SystemClock.elapsedRealtime()
        )
    }

    /**
     * 需要对token进行续租操作
     */
    override fun renewToken(token: String?) {
        val start = SystemClock.elapsedRealtime()
        // Null or empty tokens are not sent, but the metric is still pushed.
        if (!token.isNullOrEmpty()) {
            mRtcEngine?.renewToken(token)
        }
        pushRtcAudioMetrics("renewToken", 0, start)
    }


    fun requestToken() {
        // The previous job is cancelled before the config check, so even with no config a pending
        // renewal stops.
        tokenJob?.cancel()
        if (mRtcConfig == null) return
        if (mRtcConfig?.rtcCloudService != null) {
            // The cloud service call and the following renewToken run on the IO dispatcher; an
            // empty result is dropped.
            tokenJob = scopeIOJob.launch {
                val token = mRtcConfig?.rtcCloudService?.renewToken(HexRtcTypeEnum.agora)
                if (!token.isNullOrEmpty()) {
                    renewToken(token)
                }
            }
        }

    }

    /**
     * 传入更新后的mRtcConfig
     */
    fun updateAgoraConfig(rtcConfig: HexAgoraConfig?) {
        // Ignored when no engine exists; a null config is accepted and makes later lookups fall
        // back to defaults such as 255, 0 and "unknown".
        if (mRtcEngine == null) return
        this.mRtcConfig = rtcConfig
    }


}
