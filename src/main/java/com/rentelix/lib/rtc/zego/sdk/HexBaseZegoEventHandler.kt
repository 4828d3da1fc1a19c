/*
 * Receives ZEGO engine callbacks and turns them into work on a HexRtcZegoAdapter. Sound levels
 * become per-user volume reports to the config's rtcCloudService, stream add and remove drive
 * engine calls, room state changes become metrics, and token expiry triggers a token request.
 * Remote sound levels also feed a ghost-mic check, in which a counter and a timer decide when to
 * ask the cloud service whether a uid is on a mic, and repeated misses are reported through
 * checkGhostWheatNotify. The timer and both counters are single fields shared by all streams, so
 * updates for different uids affect one another.
 */
package com.rentelix.lib.rtc.zego.sdk

import android.os.SystemClock
import com.rentelix.lib.rtc.sdk.base.HexRtcTypeEnum
import com.rentelix.lib.rtc.sdk.base.log.HexRtcLoggerPrint
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoStream
import org.json.JSONObject

/**
 * @description ZEGO回调事件统一管理
 */
abstract class HexBaseZegoEventHandler(
    private val rtcAdapter: HexRtcZegoAdapter
) : IZegoEventHandler() {

    /**
     * 幽灵麦检查的时间
     */
    private var checkGhostTime = 0L

    /**
     * 幽灵麦检查超过一定的次数会上报代码
     */
    private var checkCount = 0

    /**
     * 声音图谱变化有时候会偶发的相同值，
     * 所以当发现用户发声范围变化多次，再去计时幽灵
     */
    private var checkWaveCount = 0

    /**
     * Falls back to a default range when the adapter has no config.
     */
    private fun getZeGoPlayStreamBufferIntervalRange(): HexZegoRtcConfig.ZeGoPlayStreamBufferIntervalRange {
        return rtcAdapter.mRtcConfig?.zeGoPlayStreamBufferIntervalRange ?: HexZegoRtcConfig.ZeGoPlayStreamBufferIntervalRange()
    }

    /**
     * 幽灵麦检查
     * @param pos : 用户麦位，-1 或 Int.MIN_VALUE 表示未在麦位列表中找到该用户
     * @param uid : 检查用户uid
     */
    open fun checkGhostMic(pos: Int, uid: String) {
        // "0" is the key used for the local user in onCapturedSoundLevelUpdate, so the local user
        // is never checked.
        if (uid == "0") {
            return
        }
        if (pos != Int.MIN_VALUE && pos != -1) {
            // 找到了用户在麦上的信息，重新计时
            checkGhostTime = SystemClock.elapsedRealtime()
        } else {
            checkCount += 1
            HexRtcLoggerPrint.logger?.e(TAG, " 幽灵麦 -------> $uid")
            // The fifth miss resets the counter and notifies. Misses on different uids add to the
            // same count.
            if (checkCount >= 5) {
                checkCount = 0
                HexRtcLoggerPrint.logger?.e(TAG, "屏蔽并上报幽灵麦 ------> uid = $uid-------> pos = $pos")
                rtcAdapter.mRtcConfig?.rtcCloudService?.checkGhostWheatNotify(uid, pos)
            }
            return
        }
    }

    /**
     * 处理主麦音效静音回调
     */
    open fun handleHostWheatVolume(volume: Int, ghostVolume: Int, ghostTime: Int, uid: String) {
        // With ghostVolume 10 and readings 20, 5, 5, 5, the count goes 2, 1, 0, and then the third
        // quiet reading restarts the timer and drops the count to -1. Quiet streaks keep
        // restarting the timer, while loud readings let it run.
        if (volume < ghostVolume) {
            if (checkWaveCount <= 0) {
                //当计时检查低于0时，认为是重新检查
                checkGhostTime = SystemClock.elapsedRealtime()
            }
            checkWaveCount -= 1
        } else {
            checkWaveCount = 2
        }
        // 音浪检测，麦上用户不动一段时间,可能是幽灵麦
        val pos = rtcAdapter.mRtcConfig?.rtcCloudService?.checkIsOnMicWithUid(uid)
        // checkGhostTime starts at 0, so until it is first set, the elapsed value is the whole
        // time since boot.
        if (SystemClock.elapsedRealtime() - checkGhostTime > ghostTime) {
            checkGhostMic(pos ?: -1, uid)
        }
    }

    /**
     * 本地发音
     * @param soundLevel 音量大小
     */
    override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
        try {
            // Without a config the threshold is -1. When the level is at or below the threshold,
            // no callback is made for the local user.
            if (soundLevel > (rtcAdapter.mRtcConfig?.ghostWheatVolume ?: -1)) {
                val userVolumes = HashMap<String, Number>(1)
                rtcAdapter.mStreamID
                // 本地用户以 "0" 上报
                userVolumes["0"] = soundLevel
                rtcAdapter.mRtcConfig?.rtcCloudService?.onSpeakingUsersReportWithUserVolumes(HexRtcTypeEnum.zego, userVolumes)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 远端发音事件
     * @param soundLevels 音量数据
     */
    override fun onRemoteSoundLevelUpdate(soundLevels: java.util.HashMap<String, Float>?) {
        try {
            //主麦音量提示
            val micWheatMinVolume = rtcAdapter.mRtcConfig?.micWheatMinVolume ?: -1
            //幽灵麦阈值
            val ghostWheatVolume = rtcAdapter.mRtcConfig?.ghostWheatVolume ?: -1
            //幽灵麦时间
            val ghostWheatTime = rtcAdapter.mRtcConfig?.ghostWheatTime ?: 0
            //主麦音量提示
            val hostWheatVolumeEnable = rtcAdapter.mRtcConfig?.hostWheatVolumeEnable ?: false
            // Capacity falls back to 3 when no levels arrive. In that case an empty map is still
            // reported below.
            val userVolumes = HashMap<String, Number>(soundLevels?.size ?: 3)
            soundLevels?.forEach {
                // Stream ID "room_123" becomes "123". A key with no underscore is used whole.
                val streamID = it.key?.substringAfterLast('_', it.key)
                // The float level is truncated, so 12.7 becomes 12.
                val volume = it.value?.toInt() ?: 0

                if (streamID != null) {
                    // The ghost check sees every stream, including those too quiet to be reported.
                    if (hostWheatVolumeEnable) {
                        //区分主麦，提示音量
                        //幽灵麦检测
                        handleHostWheatVolume(volume, ghostWheatVolume, ghostWheatTime, streamID)
                    }
                    if (volume > micWheatMinVolume) {
                        userVolumes[streamID] = volume
                    }
                }
            }
            rtcAdapter.mRtcConfig?.rtcCloudService?.onSpeakingUsersReportWithUserVolumes(HexRtcTypeEnum.zego, userVolumes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onRoomStateChanged(roomID: String?, reason: ZegoRoomStateChangedReason?, errorCode: Int, extendedData: JSONObject?) {
        // Uses the adapter's initStartAudioTime as the start time, while onRoomStateUpdate passes
        // 0.
        rtcAdapter.pushRtcAudioMetrics("onRoomStateChanged", errorCode, rtcAdapter.initStartAudioTime)
    }

    override fun onRoomStateUpdate(roomID: String?, state: ZegoRoomState?, errorCode: Int, extendedData: JSONObject?) {
        rtcAdapter.pushRtcAudioMetrics("onRoomStateUpdate", errorCode, 0)
    }

    /**
     * 流频道更新回调
     * @param roomID 频道id
     * @param updateType 频道状态更改类型，增加或取消流
     * @param streamList 流频道详细列表
     * @param extendedData 拓展数据
     */
    override fun onRoomStreamUpdate(roomID: String?, updateType: ZegoUpdateType?, streamList: ArrayList<ZegoStream>, extendedData: JSONObject?) {

        // The engine calls run once for each stream in the list.
        streamList.forEach {
            if (updateType == ZegoUpdateType.ADD) {
                val minBufferIntervalInMic = getZeGoPlayStreamBufferIntervalRange().minBufferIntervalInMic
                //设置拉流缓冲区间
                rtcAdapter.mRtcEngine?.q(minBufferIntervalInMic, getZeGoPlayStreamBufferIntervalRange().maxBufferInterval)
                //启动拉流
                rtcAdapter.mRtcEngine?.s()
            } else {
                //停止拉流
                rtcAdapter.mRtcEngine?.v()
            }
        }
    }

    override fun onRoomTokenWillExpire(roomID: String?, remainTimeInSecond: Int) {
        // A token is requested regardless of how much time remains.
        rtcAdapter.requestToken()
    }

    companion object {
        const val TAG = "HexBaseZegoEventHandler"
    }

}
