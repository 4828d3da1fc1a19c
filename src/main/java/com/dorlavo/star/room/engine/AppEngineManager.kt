/*
 * Wraps the shared RTC SDK manager for voice rooms: one lazily created instance forwards mic,
 * volume, role, token and leave calls to HexRtcSdkManager.getInstance(). initAndJoinRoom must run
 * on room entry before the rest; it creates an Agora-type engine, configures it with the given
 * RtcCloudServiceImpl as callback service, joins the room channel and then calls syncMicState.
 * syncMicState reads seat and mute state from AvRoomDataManager, pushes it into the SDK's local
 * mic and role, and posts microStatusEvent so observers refresh. Taking the anchor role, here or
 * in setUserRole, also starts NotificationService.
 */
package com.dorlavo.star.room.engine

import android.os.Environment
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.rtc.agora.sdk.HexAgoraConfig
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager
import com.rentelix.lib.rtc.sdk.base.HexRtcTypeEnum
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomConstants
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.engine.listener.AgoraEngineEventHandler
import com.dorlavo.star.room.service.NotificationService
import java.io.File

/**
 * @description: 声网RTCSDK代理管理器
 */
class AppEngineManager : IBaseAudioEvent {

    /**
     * 语音服务
     */
    val rtcCloudService = RtcCloudServiceImpl()

    /**
     * 设置背景声音
     */
    fun startBackgroundMusic(music: String?) {
        // 当未设置背景音时，直接返回
        if (music.isNullOrEmpty()) {
            return
        }
        HexRtcSdkManager.getInstance().startAudioMixing(music, false, 1)
    }

    /**
     * 调整系统播放语音
     */
    fun adjustPlaybackVolume(volume: Int) {
        HxhlLog.i("AppEngineManager", "adjustPlaybackSignalVolume:$volume")
        HexRtcSdkManager.getInstance().adjustPlaybackSignalVolume(volume)
    }

    /**
     * 设置静音
     */
    fun setLocalMicMuted(mute: Boolean) {
        HexRtcSdkManager.getInstance().setLocalCloseMic(mute)
    }

    /**
     * 返回用户静音状态
     */
    fun isLocalMicClosed(): Boolean {
        return HexRtcSdkManager.getInstance().getCurrentLocalCloseMic()
    }

    /**
     * 返回所有用户静音状态
     */
    fun isAllRemoteAudioMuted(): Boolean {
        return HexRtcSdkManager.getInstance().getMuteAllRemoteAudioWithMute()
    }

    /**
     * 设置用户角色
     */
    fun setUserRole(role: Int) {
        // Only a role equal to RoomConstants.typeOne counts as anchor; any other value sets the
        // audience role and starts no service.
        val isAnchor = role == RoomConstants.typeOne
        HexRtcSdkManager.getInstance().setRoleWithAnchorState(isAnchor)
        // 主播身份启动服务
        if (isAnchor) {
            NotificationService.startService()
        }
    }

    /**
     * 是否是观众
     */
    fun isAudienceRole(): Boolean {
        // Inverts the SDK's anchor flag, which setUserRole and syncMicState set.
        return !HexRtcSdkManager.getInstance().getRoleWithAnchorState()
    }

    /**
     * 静音
     */
    fun muteRemoteAudio(uid: Int, mute: Boolean) {
        HexRtcSdkManager.getInstance().muteRemoteAudioStream(uid, mute)
    }

    /**
     * 更新token
     */
    fun renewRtcToken(token: String?) {
        HexRtcSdkManager.getInstance().renewToken(token)
    }

    /**
     * 离开声网频道
     */
    fun leaveRtcRoom() {
        // Any exception from leaveRoom is swallowed, so leaving never throws to the caller.
        try {
            HexRtcSdkManager.getInstance().leaveRoom()
        } catch (ignored: Exception) {
        }
    }

    companion object {
        @Volatile
        private var instance: AppEngineManager? = null
        private val lock = Any()

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside the lock stops two threads from each creating one.
         */
        fun getInstance(): AppEngineManager =
            instance ?: synchronized(lock) {
                instance ?: AppEngineManager().also { instance = it }
            }

        /**
         * 初始化并加入声网频道
         */
        fun initAndJoinRoom(roomInfo: RoomInfo, rtcCloudService: RtcCloudServiceImpl) {
            with(HexRtcSdkManager.getInstance()) {
                create(HexRtcTypeEnum.agora)
                // Debug builds use the test app id; all other builds use the release id.
                val appId = if (KSAAppBasicConfig.getUrlDelegate().isDebug()) {
                    "YOUR_AGORA_TEST_APP_ID"
                } else {
                    "YOUR_AGORA_APP_ID"
                }
                // The log file lives in external storage under a folder named after the package;
                // KSAAppBasicConfig.app must be non-null here or this line throws.
                val logPath = Environment.getExternalStorageDirectory().toString() + File.separator + KSAAppBasicConfig.app!!.packageName + "/log/agora-rtc.log"
                val agoraConfig = HexAgoraConfig(appId, rtcCloudService)
                agoraConfig.logFilePath = logPath
                agoraConfig.logLevel = 0 //设置 Native 日志级别
                agoraConfig.aiOpen = true  //是否启用AI降噪
                agoraConfig.aiMode = 2    //降噪模式
                agoraConfig.aiEcOpen = true  //是否启用AI回声消除
                agoraConfig.soundLevel = null //音质档位
                agoraConfig.agoraScenario = 3  //音频场景
                agoraConfig.adjustRecordingSignalVolumeMin = 0  //录音信号音量最小值
                agoraConfig.adjustRecordingSignalVolumeMax = 255  //录音信号音量最大值
                // With no Agora adapter the method returns early, so it neither joins the channel
                // nor calls syncMicState.
                val rtcAgoraAdapter = getRtcAgoraAdapter() ?: return
                rtcAgoraAdapter.create(agoraConfig, RetrofitClientManager.getInstance().getAppContext()!!, AgoraEngineEventHandler(rtcAgoraAdapter))
                // A missing token is passed as an empty string, and the channel name is the room
                // id converted to text.
                rtcAgoraAdapter.joinRoom(
                    roomInfo.getAgoraToken() ?: "",
                    "${roomInfo.getRoomId()}",
                    OutlinedAppHelpers.c(KSAUserInfoController.Companion).toInt(),
                    false
                )
                // 同步麦克风状态
                syncMicState()
            }
        }

        /**
         * 同步麦克风状态
         */
        fun syncMicState() {
            HexRtcSdkManager.getInstance().setLocalCloseMic(AvRoomDataManager.getInstance().isSelfOnMic())
            try {
                if (AvRoomDataManager.getInstance().isSelfOnMic()) {
                    // Returning here, inside the try, also skips the microStatusEvent post below.
                    if (AvRoomDataManager.getInstance()?.getRoomQueueInfoByUid(UserInfoUtils.getCurrentId()) == null) {
                        return
                    }
                    val sQueueInfo = AvRoomDataManager.getInstance()?.getRoomQueueInfoByUid(UserInfoUtils.getCurrentId())
                        ?: return
                    // A seat entry without mic info likewise ends the sync without posting the
                    // event.
                    val micInfo = sQueueInfo.micInfo ?: return
                    // A seat with mic info forces the anchor role and starts the notification
                    // service.
                    HexRtcSdkManager.getInstance().setRoleWithAnchorState(true)
                    NotificationService.startService()
                    // 根据麦位状态设置本地麦克风
                    if (!micInfo.isMicMute()) {
                        if (!AvRoomDataManager.getInstance().selfCloseMic) { //自己没关闭
                            HexRtcSdkManager.getInstance().setLocalCloseMic(micInfo.isMicMute())
                        } else {
                            AvRoomDataManager.getInstance().selfCloseMic = true
                            HexRtcSdkManager.getInstance().setLocalCloseMic(true)
                        }
                    } else {
                        AvRoomDataManager.getInstance().selfCloseMic = true
                        HexRtcSdkManager.getInstance().setLocalCloseMic(true)
                    }
                }
                // Posted after every completed sync, including when the user is not on a seat; the
                // null value carries no data.
                RoomEventObserverManager.microStatusEvent.postValue(null)
            } catch (e: Exception) {
                // Errors are only printed, so whatever SDK state was set before the failure stays
                // in place.
                e.printStackTrace()
            }
        }
    }
}
