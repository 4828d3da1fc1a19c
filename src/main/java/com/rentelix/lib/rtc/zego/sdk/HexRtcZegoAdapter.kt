/*
 * Wraps one ZegoExpressEngine and one lazily made ZegoMediaPlayer behind the HexRtcBaseAdapter
 * calls. create builds the engine from a HexZegoRtcConfig, and joinRoom logs in and derives the
 * local stream ID as "roomId_account". The role, mute, voice and mixing calls then act on that
 * engine and player through null-safe calls, so they do nothing while no engine exists. leaveRoom
 * tears both down and resets every cached value, so create must run again before the next room.
 * Most calls report their name and start time through pushRtcAudioMetrics, and token renewal runs
 * on an IO coroutine that ends in renewToken.
 */
package com.rentelix.lib.rtc.zego.sdk

import android.app.Application
import android.os.SystemClock
import com.rentelix.lib.rtc.sdk.base.HexRtcAudioWatcherMetricsController
import com.rentelix.lib.rtc.sdk.base.HexRtcBaseAdapter
import com.rentelix.lib.rtc.sdk.base.HexRtcTypeEnum
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.constants.ZegoANSMode
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl
import im.zego.zegoexpress.internal.ZegoMediaPlayerInternalImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.math.max
import kotlin.math.min

class HexRtcZegoAdapter : HexRtcBaseAdapter {

    var mRtcEngine: ZegoExpressEngine? = null
        private  set
    private var zegoMediaPlayer: ZegoMediaPlayer?=null
    var mStreamID : String? = null
    /**
     * SupervisorJob keeps a failed token coroutine from cancelling the scope. leaveRoom cancels
     * only tokenJob, not this scope, so later requestToken calls can reuse it.
     */
    private val scopeIOJob: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Holds the latest requestToken coroutine. requestToken and leaveRoom cancel it first, so at
     * most one renewal is pending at a time.
     */
    private var tokenJob: Job? = null

    /**
     * 私有变量
     */
    private var mVoiceChangerType: Int = 0
    /**
     * These flags cache the last values passed in, so the getters answer without asking the
     * engine. leaveRoom resets all three to false, and restartLocalAudioCapture applies audioMute
     * again.
     */
    private var audioMute: Boolean = false
    private var anchorState: Boolean = false
    private var muteAllRemoteAudio: Boolean = false

    var mRoomId: String? = null
        private  set
    var mRtcConfig: HexZegoRtcConfig? = null
        private set

    /**
     * Set when the engine is built and used as the start time of the "create" metric. leaveRoom
     * resets it to 0.
     */
    var initStartAudioTime: Long = 0

    fun create(rtcConfig: HexZegoRtcConfig, application: Application, eventHandler: IZegoEventHandler?) {
        mRtcConfig = rtcConfig
        // The engine is built only once. A repeat call while mRtcEngine is set only replaces
        // mRtcConfig, and none of the engine settings below are applied again. leaveRoom or
        // destroy nulls the engine so the next call builds a fresh one.
        if (mRtcEngine == null) {
            //配置引擎
            initStartAudioTime = SystemClock.elapsedRealtime()
            // extraConfig takes only strings, so each advanced setting goes through toString();
            // for example, a Boolean true is stored as "true".
            val engineConfig = ZegoEngineConfig().also { zenginConfig ->
                val zegoAdvancedConfig = rtcConfig.zeGoAdvancedConfig
                zenginConfig.extraConfig.run {
                    put(
                        "max_channels",
                        zegoAdvancedConfig.maxChannels.toString()
                    )
                    put(
                        "enable_dtx",
                        zegoAdvancedConfig.enableDtx.toString()
                    )
                    put(
                        "music_detection_mode",
                        zegoAdvancedConfig.musicDetectionMode.toString()
                    )
                    put(
                        "jitter_level_compensation",
                        zegoAdvancedConfig.jitterLevelCompensation.toString()
                    )
                    put(
                        "prep_high_pass_filter",
                        zegoAdvancedConfig.prepHighPassFilter.toString()
                    )
                    put(
                        "bypass_audio_capture_preset_eq",
                        zegoAdvancedConfig.bypassAudioCapturePresetEq.toString()
                    )
                    put(
                        "enable_earphone_aec_adaptive",
                        zegoAdvancedConfig.enableEarphoneAecAdaptive.toString()
                    )
                }
            }
            // engineConfig goes to B before y is called, and the result of y becomes mRtcEngine.
            // If that result is null, every later engine call in this class is skipped.
            ZegoExpressEngineInternalImpl.B(engineConfig);

            val profile = ZegoEngineProfile()
            profile.appId = rtcConfig.appId
            val scenario = rtcConfig.scenario
            mRtcEngine = ZegoExpressEngineInternalImpl.y(profile.appId, scenario, application, eventHandler)

            // The engine gets these startup values once. adjustPlaybackSignalVolume,
            // adjustRecordingSignalVolume and enableAIDenoiseWithIsDenoisingOpen call the same m,
            // p and b methods, so they override these values later.
            mRtcEngine?.m(rtcConfig.allPlayStreamVolume)
            mRtcEngine?.p(rtcConfig.captureVolume)
            mRtcEngine?.b(rtcConfig.aiOpen)
            mRtcEngine?.setANSMode(ZegoANSMode.getZegoANSMode(rtcConfig.aiZegoANSMode))
            mRtcEngine?.d(rtcConfig.enableCamera)
            mRtcEngine?.e(rtcConfig.enableHeadphoneAEC)
            mRtcEngine?.setAudioConfig(rtcConfig.zegoAudioConfig)
            mRtcEngine?.setAudioDeviceMode(rtcConfig.audioDeviceMode)

            // Uses initStartAudioTime as the start time, so the metric covers building the config
            // as well as the engine calls.
            pushRtcAudioMetrics("create", 0, initStartAudioTime)
        }
    }

    /**
     * Any Throwable from z is swallowed and the engine is nulled either way. Unlike leaveRoom,
     * this leaves the media player, room ID and cached flags as they are.
     */
    override fun destroy() {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        try {
            ZegoExpressEngineInternalImpl.z { }
        } catch (ignored: Throwable) {
        }
        mRtcEngine = null
        pushRtcAudioMetrics(
            "destroy",
            0, costStartTime
        )
    }

    /**
     * With false, only the metric is pushed and the engine is kept.
     */
    override fun destroy(isSetEngineNull: Boolean) {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        if (isSetEngineNull) {
            try {
                ZegoExpressEngineInternalImpl.z { }
            } catch (ignored: Throwable) {
            }
            mRtcEngine = null
        }
        pushRtcAudioMetrics(
            "destroy",
            0, costStartTime
        )
    }

    override fun enableAIDenoiseWithIsDenoisingOpen(isDenoisingOpen: Boolean) {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        mRtcEngine?.b(isDenoisingOpen)
        pushRtcAudioMetrics(
            "enableAIDenoiseWithIsDenoisingOpen",
            0, costStartTime
        )
    }

    override fun adjustRecordingSignalVolume(volume: Int) {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        mRtcEngine?.p(volume)
        pushRtcAudioMetrics(
            "adjustRecordingSignalVolume",
            0, costStartTime
        )
    }

    override fun adjustPlaybackSignalVolume(volume: Int) {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        mRtcEngine?.m(volume)
        pushRtcAudioMetrics(
            "adjustPlaybackSignalVolume",
            0, costStartTime
        )
    }

    /**
     * Passes 0 as the start time instead of a clock reading, unlike the timed methods.
     */
    override fun playSoundEffect(soundId: Int, filePath: String?) {
        // todo 暂未实现
        pushRtcAudioMetrics(
            "playSoundEffect",
            0, 0
        )
    }

    override fun stopSoundEffect(soundId: Int) {
        // todo 暂未实现
        pushRtcAudioMetrics(
            "stopSoundEffect",
            0, 0
        )
    }

    override fun stopAudioMixing() {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        // The player object is kept, so the next startAudioMixing reuses it instead of creating a
        // new one.
        zegoMediaPlayer?.k()
        pushRtcAudioMetrics(
            "stopAudioMixing",
            0, costStartTime
        )
    }

    /**
     * Returns -1 only when no player could be got, for example when no engine exists. Otherwise it
     * returns 0 as soon as loading starts, before the load result is known, and j runs only if
     * loadResource reports errorCode 0. The player is made once through a() with enableAux. Each
     * call after that reuses the same player and installs a fresh event handler.
     */
    override fun startAudioMixing(filePath: String, loopback: Boolean, cycle: Int): Int {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        var result = -1
        if (zegoMediaPlayer == null) {
            val mediaPlayerImpl: ZegoMediaPlayerInternalImpl? = mRtcEngine?.a()
            zegoMediaPlayer = mediaPlayerImpl
            mediaPlayerImpl?.enableAux()
        }
        zegoMediaPlayer?.let { mediaPlayer ->
            result = 0
            mediaPlayer.loadResource(filePath) { errorCode ->
                if (errorCode == 0) {
                    zegoMediaPlayer?.j()
                }
            }
            zegoMediaPlayer?.let { player ->
                // 播放进度到达总时长时通知伴音结束
                player.setEventHandler(object : IZegoMediaPlayerEventHandler() {
                    // Returns early while the position is below b(). For example, with b() =
                    // 180000, a progress of 179500 returns and 180000 reports
                    // onAudioMixingFinished.
                    override fun onMediaPlayerPlayingProgress(mediaPlayer: ZegoMediaPlayer, millisecond: Long) {
                        if (millisecond < mediaPlayer.b()) {
                            return
                        }
                        mRtcConfig?.rtcCloudService?.onAudioMixingFinished()
                    }
                })
                player.g()
            }
        }
        pushRtcAudioMetrics(
            "startAudioMixing",
            0, costStartTime
        )
        return result
    }

    override fun pauseAudioMixing() {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        zegoMediaPlayer?.d()
        pushRtcAudioMetrics(
            "pauseAudioMixing",
            0, costStartTime
        )
    }

    override fun resumeAudioMixing() {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        zegoMediaPlayer?.e()
        pushRtcAudioMetrics(
            "resumeAudioMixing",
            0, costStartTime
        )
    }

    override fun changeAudioMixingVolume(vol: Int) {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0. The same value goes to both h and
        // i.
        val volume = max(0, min(vol, 100))
        zegoMediaPlayer?.h(volume)
        zegoMediaPlayer?.i(volume)
        pushRtcAudioMetrics(
            "changeAudioMixingVolume",
            0, costStartTime
        )
    }

    override fun getAudioMixingDuration(): Long {
        // Returns 0 when no player exists yet or after leaveRoom.
        return zegoMediaPlayer?.b() ?: 0
    }

    override fun getAudioMixingCurrentPosition(): Long {
        return zegoMediaPlayer?.a() ?: 0
    }

    override fun setAudioMixingPosition(pos: Long) {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        zegoMediaPlayer?.seekTo(pos) { }
        pushRtcAudioMetrics(
            "setAudioMixingPosition",
            0, costStartTime
        )
    }

    override fun renewToken(rtcToken: String?) {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        // Skipped when the token is null or empty, or when no room is joined, because mRoomId is
        // null before joinRoom and after leaveRoom.
        if (!rtcToken.isNullOrEmpty() && !mRoomId.isNullOrEmpty()) {
            mRtcEngine?.k(mRoomId, rtcToken)
        }
        pushRtcAudioMetrics(
            "renewToken",
            0, costStartTime
        )
    }

    override fun setMuteAllRemoteAudioWithMute(mute: Boolean) {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        muteAllRemoteAudio = mute
        mRtcEngine?.h(mute)
        pushRtcAudioMetrics(
            "setMuteAllRemoteAudioWithMute",
            0, costStartTime
        )
    }

    override fun getMuteAllRemoteAudioWithMute(): Boolean {
        return muteAllRemoteAudio
    }

    /**
     * 声网当前状态是否是打开设备状态
     */
    override fun getRoleWithAnchorState(): Boolean {
        return anchorState
    }

    fun joinRoom(token: String, roomId: String, account: Int, anchorState: Boolean) {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        // mStreamID and mRoomId are set before the engine calls, so setRoleWithAnchorState below
        // can use the stream ID. For a speaker, it is t that receives that ID.
        mStreamID = buildStreamID(roomId , account)
        val user = ZegoUser(account.toString())
        val config = ZegoRoomConfig()
        config.token = token
        mRoomId = roomId
        mRtcEngine?.f(roomId, user, config, RoomLoginCallback(this))
        // Falls back to 500 when mRtcConfig is null.
        mRtcEngine?.u(mRtcConfig?.startSoundLevelMonitor ?: 500)
        setRoleWithAnchorState(anchorState)
        pushRtcAudioMetrics(
            "joinRoom",
            0, costStartTime
        )
    }

    /**
     *私有方法：生成加入房间的标识ID
     * @param channelName    String  房间ID
     * @param account   Int    用户ID
     */
    private fun buildStreamID(channelName: String, account: Int) : String {
        // For example, room "r1" and account 42 give "r1_42". muteRemoteAudioStream builds remote
        // IDs the same way from mRoomId and uid.
        return "${channelName}_${account}"
    }

    override fun leaveRoom() {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        // Cancelled first so a pending renewal does not keep running into the torn-down room.
        tokenJob?.cancel()
        tokenJob = null
        // Errors during teardown are swallowed so that the state reset below always runs. The
        // voice preset is cleared only when one was set.
        try {
            if (mVoiceChangerType != 0) {
                mRtcEngine?.setVoiceChangerPreset(ZegoVoiceChangerPreset.NONE) //关闭变声
            }
            mRtcEngine?.w()
            mRtcEngine?.x()
            zegoMediaPlayer?.k()
            mRtcEngine?.g()
        } catch (ignored: Throwable) {
        }
        mRtcEngine = null
        mVoiceChangerType = 0
        initStartAudioTime = 0
        // With mRtcConfig null, cloud-service callbacks are dropped and getMobileNetWorkType
        // returns "unknown" until create runs again.
        mRtcConfig = null
        audioMute = false
        anchorState = false
        muteAllRemoteAudio = false

        zegoMediaPlayer = null
        mRoomId = null
        mStreamID = null
        pushRtcAudioMetrics(
            "leaveRoom",
            0, costStartTime
        )
    }

    override fun setVoiceChangerType(engineTypeValue: Int) {
        // The engine call and metric happen only when the value changes, but the value is stored
        // either way, even with no engine. For example, going from 0 to 3 applies a preset, while
        // 3 again does nothing.
        if (engineTypeValue != mVoiceChangerType) {
            val costStartTime: Long = SystemClock.elapsedRealtime()
            mRtcEngine?.setVoiceChangerPreset(ZegoVoiceChangerPreset.getZegoVoiceChangerPreset(engineTypeValue))
            pushRtcAudioMetrics(
                "setVoiceChangerType",
                0,
                costStartTime
            )
        }
        mVoiceChangerType = engineTypeValue
    }

    override fun resumeAllSounds() {
        val costStartTime: Long = SystemClock.elapsedRealtime()

        // Uses the same e and d calls as resumeAudioMixing and pauseAudioMixing, so this and
        // muteAllSounds affect only the mixing player.
        zegoMediaPlayer?.e()
        pushRtcAudioMetrics(
            "resumeAllSounds",
            0, costStartTime
        )
    }

    override fun muteAllSounds() {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        zegoMediaPlayer?.d()
        pushRtcAudioMetrics(
            "muteAllSounds",
            0, costStartTime
        )
    }

    override fun getVoiceChangerType(): Int {
        return mVoiceChangerType
    }

    //设置是否关闭远端音频流
    override fun muteRemoteAudioStream(uid: Int, stopPlay: Boolean) {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        // With no room joined, the ID becomes "_" plus the uid, for example "_7".
        val streamID = buildStreamID(mRoomId ?: "", uid)
        mRtcEngine?.j(streamID, stopPlay)
        pushRtcAudioMetrics(
            "muteRemoteAudioStream",
            0, costStartTime
        )
    }

    //是否关闭自己的麦克风设备
    override fun setLocalCloseMic(close: Boolean) {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        audioMute = close
        mRtcEngine?.i(close)
        pushRtcAudioMetrics(
            "setLocalCloseMic",
            0, costStartTime
        )
    }

    //当前自己整个房间的麦克风是否关闭状态
    override fun getCurrentLocalCloseMic() : Boolean {
        return audioMute
    }

    override fun restartLocalAudioCapture() {
        // Runs only for a speaker with an engine. After c(false) and c(true), the cached audioMute
        // is applied again so the mic mute state carries over the restart.
        if (mRtcEngine == null || !anchorState) {
            return
        }
        val costStartTime: Long = SystemClock.elapsedRealtime()
        mRtcEngine?.c(false)
        mRtcEngine?.c(true)
        mRtcEngine?.i(audioMute)
        pushRtcAudioMetrics(
            "restartLocalAudioCapture",
            0, costStartTime
        )
    }

    /**
     * 区分是否是麦上
     */
    override fun setRoleWithAnchorState(anchorState: Boolean) {
        val costStartTime: Long = SystemClock.elapsedRealtime()
        this.anchorState = anchorState
        if (anchorState) { //发言人
            // t is called only once joinRoom has set mStreamID. Before that, only the flag is
            // recorded, and joinRoom applies the role again.
            if (!mStreamID.isNullOrEmpty()) mRtcEngine?.t(mStreamID)
        } else {//听众人
            // A listener also stops the mixing player, the same k call that stopAudioMixing uses.
            zegoMediaPlayer?.k()
            mRtcEngine?.w()
        }
        pushRtcAudioMetrics(
            "setRoleWithAnchorState",
            0, costStartTime
        )
    }

    fun getMobileNetWorkType() : String {
        // Returns "unknown" when the config, its cloud service or the network type is null.
        mRtcConfig?.let {
            it.rtcCloudService?.let { rcs->
                rcs.mobileNetWorkType?.let {
                    return it
                }
            }
        }
        return "unknown"
    }

    /**
     * Every caller in this class passes 0 as method_code. The end time is read here, when the
     * metric is pushed.
     */
    fun pushRtcAudioMetrics(callMethod: String, method_code: Int, startTime: Long) {
        HexRtcAudioWatcherMetricsController.pushRtcAudioMetrics(
            HexRtcZegoManager.RTC_CALL_SERVER,
            callMethod,
            method_code,
            getMobileNetWorkType(),
            startTime,
            SystemClock.elapsedRealtime()
        )
    }

    /**
     * The config is ignored while no engine exists, so it can only be replaced between create and
     * leaveRoom. A null config clears it.
     */
    fun updateAgoraConfig(config: HexZegoRtcConfig?) {
        if (mRtcEngine == null) {
            return
        }
        mRtcConfig = config
    }

    fun setSoundLevel(soundLevel: Int?) {
    }

    fun requestToken() {
        // The previous job is cancelled even when no new one is launched because the config or
        // cloud service is missing.
        tokenJob?.cancel()
        mRtcConfig?.let {
            if (it.rtcCloudService == null) return
            tokenJob = scopeIOJob.launch {
                // mRtcConfig is read again when the coroutine runs, so a leaveRoom in between
                // skips the renewal. renewToken then runs on an IO thread.
                val rtcToken = mRtcConfig?.rtcCloudService?.renewToken(HexRtcTypeEnum.zego)
                if (rtcToken.isNullOrEmpty()) return@launch
                renewToken(rtcToken)
            }
        }
    }

    companion object {
        /**
         * The room login result, which RoomLoginCallback hands on to the cloud service.
         */
        @JvmStatic
        fun loginRoomFromConfig(adapter: HexRtcZegoAdapter, errorCode: Int, extendedData: JSONObject?) {
            // After leaveRoom, mRtcConfig is null and the login result is dropped.
            adapter.mRtcConfig?.rtcCloudService?.zegoLoginRoom(errorCode, extendedData)
        }
    }
}
