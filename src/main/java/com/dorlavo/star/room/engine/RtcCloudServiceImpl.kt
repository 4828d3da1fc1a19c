/*
 * Answers RTC SDK callbacks and queries using AvRoomDataManager. Volume reports are filtered by a
 * loudness threshold, turned into MicroWheatEntity items and posted as one room event. Loud
 * speakers who are not on a seat raise a shared counter; once it passes five, that speaker is
 * reported to the server and muted locally. When a token expires it fetches a new one for the
 * current room and returns it only if the room has not changed meanwhile.
 */
package com.dorlavo.star.room.engine

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.HxhlLog
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.TelephonyUtils
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager
import com.rentelix.lib.rtc.sdk.base.HexRtcCloudService
import com.rentelix.lib.rtc.sdk.base.HexRtcTypeEnum
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.ReportAbnormalUserCallback
import com.dorlavo.star.room.RoomExtUtils
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.bean.MicroWheatEntity
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.socket.SocketHandleMsgManager

/**
 * @description: 说话音量回调，token过期回调
 */
class RtcCloudServiceImpl : HexRtcCloudService {

    /**
     * 用户出现异常音量累计次数
     */
    private var abnormalVolumeCount = 0

    /**
     * 判断是否在麦位上
     */
    override fun checkIsOnMicWithUid(uid: String): Int {
        return AvRoomDataManager.getInstance().getMicPositionByUid(uid)
    }

    override val mobileNetWorkType: String
        get() = TelephonyUtils.getMobileNetWorkType()

    /**
     * 音乐播放结束
     */
    override fun onAudioMixingFinished() {
        SocketHandleMsgManager.getInstance().getEventProcessor().onNext(BCRoomEvent().setEvent(40))
    }

    /**
     * 说话音量回调
     */
    override fun onSpeakingUsersReportWithUserVolumes(hexRtcTypeEnum: HexRtcTypeEnum, volumeMap: Map<String, Number>) {
        val list = ArrayList<MicroWheatEntity>(volumeMap.size)
        val zero = 0
        for (next in volumeMap.entries) {
            val id: Int
            // Zego drops volumes at or below 6 and takes the uid after the first underscore, so
            // "abc_123" gives 123 and an unparsable tail gives 0; other SDKs drop volumes at or
            // below 10.
            if (hexRtcTypeEnum == HexRtcTypeEnum.zego) {
                if ((next.value as Number).toFloat() <= 6f) {
                    continue
                }
                id = (next.key as String).substringAfter('_').toIntOrNull() ?: zero
            } else {
                if ((next.value as Number).toFloat() <= 10f) {
                    continue
                }
                // Here the key must be a plain number: a non-numeric key throws and ends the whole
                // report.
                id = (next.key as String).toInt()
            }
            val entity = MicroWheatEntity(id, (next.value as Number).toInt())
            // Uid 0 is replaced with the id from OutlinedAppHelpers.c before the on-mic check.
            if (entity.uid == zero) {
                entity.uid = OutlinedAppHelpers.c(KSAUserInfoController.Companion).toInt()
            }
            if (!AvRoomDataManager.getInstance().isOnMicByUid(entity.uid.toLong())) { // 判断用户是否在队列中
                // An off-seat uid 1 is skipped completely: it is neither counted nor listed.
                if (entity.uid == 1) {
                    continue
                }
                // The counter is shared across users and reports, so the sixth off-seat hit from
                // anyone reports and mutes the current uid, then the count resets to 0.
                if (++abnormalVolumeCount > 5) {
                    HxhlLog.i("onAudioVolumeIndication reportAbnormalUser${entity.uid}")
                    val roomId = AvRoomDataManager.getInstance().getRoomIdLong()
                    val map = ApiRoomController.buildRoomParams()!!
                    map["uid"] = entity.uid.toString()
                    map["roomId"] = if (roomId <= 0L) "" else roomId.toString()
                    val observable = RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)?.detectIllegalMic(map)
                    observable?.executeApi(ReportAbnormalUserCallback())
                    HexRtcSdkManager.getInstance().muteRemoteAudioStream(entity.uid, true)
                    abnormalVolumeCount = 0
                }
            }
            // Off-seat speakers are still listed, even right after being muted.
            list.add(entity)
        }
        SocketHandleMsgManager.getInstance().getEventProcessor().onNext(BCRoomEvent().setEvent(115).setMicroWheatEntityList(list))
    }

    /**
     * token过期，从新获取token
     */
    override suspend fun renewToken(hrte: HexRtcTypeEnum): String {
        val roomId = AvRoomDataManager.getInstance().getRoomId()
        // With no current room, no request is made and an empty token is returned.
        if (roomId.isNullOrEmpty()) {
            return ""
        }
        // 1.声网设置为2,trtc设置为3
        val rtcProvider = when (hrte) {
            HexRtcTypeEnum.agora -> "2"
            HexRtcTypeEnum.trtc -> "3"
            HexRtcTypeEnum.zego -> "4"
        }
        // The room id is read again after the request, so a token fetched for a room the user has
        // since left yields an empty string.
        val obj = RoomExtUtils.refreshAgoraToken2(AvRoomDataManager.getInstance().getRoomIdLong(), rtcProvider) as AgoraTokenBodyEntity?
        val currentRoomId = AvRoomDataManager.getInstance().getRoomId()
        // room没变 且获取到 token 才继续
        return if (!currentRoomId.isNullOrEmpty() && currentRoomId == obj?.roomId.toString()) {
            obj?.rtcToken ?: ""
        } else ""

    }

    override fun checkGhostWheatNotify(uid: String, index: Int) {
    }

}
