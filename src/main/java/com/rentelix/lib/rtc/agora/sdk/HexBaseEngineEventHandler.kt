/*
 * Turns Agora engine callbacks into calls on the adapter and its configured cloud service. Volume
 * indications are filtered into a speaker report and, when enabled, feed ghost mic detection,
 * which keeps its counters and timestamp across callbacks. Errors, connection changes and channel
 * joins are pushed as metrics, and token expiry or connection reason 9 asks the adapter for a new
 * token. All thresholds are read from the adapter's config on each callback, so a missing config
 * falls back to defaults.
 */
package com.rentelix.lib.rtc.agora.sdk

import android.os.SystemClock

import com.rentelix.lib.rtc.sdk.base.HexRtcTypeEnum
import com.rentelix.lib.rtc.sdk.base.log.HexRtcLoggerPrint

import io.agora.rtc2.IRtcEngineEventHandler

/**
 * Agora Engine 事件处理抽象类
 */
abstract class HexBaseEngineEventHandler(private val rtcAdapter: HexRtcAgoraAdapter) :
    IRtcEngineEventHandler() {

    //屏蔽麦位隐形，幽灵麦的计数
    private var checkCount: Int = 0

    //音浪检测时间
    private var checkGhostTime: Long = 0L

    //音浪计数
    private var checkWaveCount: Int = 0

    override fun onAudioVolumeIndication(
        speakers: Array<AudioVolumeInfo?>?,
        totalVolume: Int
    ) {
        super.onAudioVolumeIndication(speakers, totalVolume)

        // Initial capacity follows the speaker count, or 3 when the array is null.
        val volumes = HashMap<String, Number>(speakers?.size ?: 3)

        val striceMicVolume = rtcAdapter.mRtcConfig?.micWheatMinVolume ?: -1

        val ghostMicVolume = rtcAdapter.mRtcConfig?.ghostWheatVolume ?: -1

        val ghostWheatTime = rtcAdapter.mRtcConfig?.ghostWheatTime ?: 0

        val isOpenGhostWheat =
            rtcAdapter.mRtcConfig?.hostWheatVolumeEnable ?: false

        speakers?.forEach {

            val uid = it?.uid ?: 0

            val volume = it?.volume ?: 0

            //对于幽灵麦的处理
            if (isOpenGhostWheat) {
                // The ghost threshold and check time are passed in place of the speaker filter, so
                // the two thresholds apply independently.
                handleHostWheatVolume(volume, ghostMicVolume, ghostWheatTime, uid)
            }

            // Strictly greater: with a threshold of 10, volume 10 is dropped and 11 kept. Keys are
            // uid strings, so a repeated uid keeps its last volume.
            if (volume > striceMicVolume) {//过滤噪声
                volumes["$uid"] = volume
            }
        }

        //上报说话人
        rtcAdapter.mRtcConfig?.let {
            // Sent even when the map is empty, so listeners also see silence.
            it.rtcCloudService.onSpeakingUsersReportWithUserVolumes(HexRtcTypeEnum.agora, volumes)
        }
    }

    /**
     * 检测幽灵麦
     * @Param striceMicVolume Int
     * @Param interval Int
     * @Return
     */
    open fun handleHostWheatVolume(
        volume: Int,
        striceMicVolume: Int,
        interval: Int,
        uid: Int
    ) {

        // A volume equal to the threshold counts as speaking; quieter speakers skip the mic
        // lookup.
        if (volume < striceMicVolume) {//非说话人
            checkWaveCount--
            return
        } else {
            checkWaveCount = 2
        }

        /**
         * 特殊麦位
         * 麦位   0
         * 黑名单 -2147483648
         * 未上麦 -1
         */
        val pos = rtcAdapter.mRtcConfig?.rtcCloudService?.checkIsOnMicWithUid(uid.toString()) ?: -1

        /**
         * 超过检测时间后检测幽灵麦
         */
        if (SystemClock.elapsedRealtime() - checkGhostTime > interval) {
            // checkGhostTime starts at 0 and moves only when an on-mic speaker is seen. So the
            // first check always runs, and while only off-mic users speak, every callback checks.
            // With interval 600, an on-mic speaker pauses checks for the next 600 ms.
            checkGhostMic(pos, uid.toString())
        }
    }

    /**
     * 检测幽灵麦
     * @Param uid String
     * @Param pos Int
     * @Return
     */
    open fun checkGhostMic(pos: Int, uid: String) {
        // Null speaker entries map to uid 0 and are never counted.
        if (uid != "0") {
            // Position -1 also comes back when the config or service is absent.
            if (pos == Int.MIN_VALUE || pos == -1) {

                checkCount++

                HexRtcLoggerPrint.logger?.e("HexBaseEngineEventHandler", " 幽灵麦 -------> $uid")

                // The count is shared by all uids, so five hits from different users also trigger
                // a notify; it resets afterwards.
                if (checkCount >= 5) {//幽灵麦，进行屏蔽

                    checkCount = 0

                    //未上麦 或屏蔽

                    HexRtcLoggerPrint.logger?.e(
                        "HexBaseEngineEventHandler",
                        "屏蔽并上报幽灵麦 ------> uid = $uid" + "-------> pos = $pos"
                    )

                    rtcAdapter.mRtcConfig?.rtcCloudService?.checkGhostWheatNotify(uid, pos)
                }
            } else {//已上麦，检测时间更新
                //记录时间戳
                checkGhostTime = SystemClock.elapsedRealtime()
            }
        }
    }

    /*******************************************************************
     * Agora Engine 事件处理
     ******************************************************************/
    override fun onAudioMixingFinished() {
        super.onAudioMixingFinished()
    }

    override fun onAudioMixingStateChanged(state: Int, reason: Int) {
        super.onAudioMixingStateChanged(state, reason)
        // Only reason 723 reaches the cloud service; other reasons go to super alone.
        if (reason == 723) {
            rtcAdapter.mRtcConfig?.let {
                it.rtcCloudService.onAudioMixingFinished()
            }
        }
    }

    override fun onError(err: Int) {
        super.onError(err)
        if (HexRtcLoggerPrint.printLogEnable)
            HexRtcLoggerPrint.logger?.i(
                "AgoraRtcManager",
                "onError-err:$err"
            )
        // The error code is the metric value, with a zero time.
        rtcAdapter.pushRtcAudioMetrics("onError", err, 0L)
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        super.onConnectionStateChanged(state, reason)
        if (HexRtcLoggerPrint.printLogEnable)
            HexRtcLoggerPrint.logger?.i(
                "AgoraRtcManager",
                "onConnectionStateChanged：state:$state,reason:$reason"
            )
        // Only the state is pushed; the reason is used just for the token check below.
        rtcAdapter.pushRtcAudioMetrics("onConnectionStateChanged", state, 0L)
        if (reason == 9) {
            rtcAdapter.requestToken()
        }
    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(channel, uid, elapsed)
        if (HexRtcLoggerPrint.printLogEnable)
            HexRtcLoggerPrint.logger?.i(
                "AgoraRtcManager",
                "onJoinChannelSuccess-channel:$channel,uid:$uid,elapsed:$elapsed"
            )
        // Passes the adapter's initStartAudioTime as the time argument instead of 0L.
        rtcAdapter.pushRtcAudioMetrics(
            "onJoinChannelSuccess",
            0,
            rtcAdapter.initStartAudioTime
        )
    }

    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        super.onUserMuteAudio(uid, muted)
    }

    override fun onTokenPrivilegeWillExpire(token: String) {
        super.onTokenPrivilegeWillExpire(token)
        if (HexRtcLoggerPrint.printLogEnable)
            HexRtcLoggerPrint.logger?.i("AgoraRtcManager", "onTokenPrivilegeWillExpire")
        // The token passed in is not used; a fresh one is requested through the adapter.
        rtcAdapter.requestToken()
    }

}
