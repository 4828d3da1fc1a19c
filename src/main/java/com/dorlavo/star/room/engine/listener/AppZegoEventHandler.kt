/*
 * Logs Zego room and stream callbacks after the base HexBaseZegoEventHandler has handled each one.
 * Room state changes are mapped by reason to a fixed tagged message. Stream updates, room state
 * updates and first received audio frames are logged with their arguments. Nothing here changes
 * state or emits events. Every message goes through XLog.e with false as the second argument.
 */
package com.dorlavo.star.room.engine.listener

import com.rentelix.lib.rtc.zego.sdk.HexBaseZegoEventHandler
import com.rentelix.lib.rtc.zego.sdk.HexRtcZegoAdapter
import com.rentelix.lib.xlog.XLog

import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoStream

import java.util.ArrayList

import org.json.JSONObject

class AppZegoEventHandler(rtcAdapter: HexRtcZegoAdapter) : HexBaseZegoEventHandler(rtcAdapter)  {



    override fun onRoomStateChanged(roomID: String?, reason: ZegoRoomStateChangedReason?, errorCode: Int, extendedData: JSONObject?) {
        super.onRoomStateChanged(roomID, reason, errorCode, extendedData)
        // A null reason or any reason not listed reaches the empty else branch and is not logged;
        // roomID, errorCode and extendedData never appear in these messages.
        when (reason) {
            ZegoRoomStateChangedReason.LOGINING -> XLog.e("ZEGO_登录中 ------> ", false)
            ZegoRoomStateChangedReason.LOGINED -> XLog.e("ZEGO_登录成功 ------> ", false)
            ZegoRoomStateChangedReason.LOGIN_FAILED -> XLog.e("ZEGO_登录失败 ------> ", false)
            ZegoRoomStateChangedReason.RECONNECTING -> XLog.e("ZEGO_重连中 ------> ", false)
            ZegoRoomStateChangedReason.RECONNECTED -> XLog.e("ZEGO_重连成功 ------> ", false)
            ZegoRoomStateChangedReason.RECONNECT_FAILED -> XLog.e("ZEGO_重连失败 ------> ", false)
            ZegoRoomStateChangedReason.KICK_OUT -> XLog.e("ZEGO_被踢出房间 ------> ", false)
            ZegoRoomStateChangedReason.LOGOUT -> XLog.e("ZEGO_登出成功 ------> , false", false)
            ZegoRoomStateChangedReason.LOGOUT_FAILED -> XLog.e("ZEGO_登出失败 ------> ", false)
            else -> {}
        }
    }

    override fun onRoomStreamUpdate(roomID: String?, updateType: ZegoUpdateType?, streamList: ArrayList<ZegoStream>, extendedData: JSONObject?) {
        super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
        // The stream list is interpolated through its own toString, so the log length grows with
        // the number of streams.
        XLog.e("ZEGO_onRoomStreamUpdate ------>${roomID}, $updateType, $streamList ", false)
    }

    override fun onRoomStateUpdate(roomID: String?, state: ZegoRoomState?, errorCode: Int, extendedData: JSONObject?) {
        super.onRoomStateUpdate(roomID, state, errorCode, extendedData)
        // Unlike onRoomStateChanged, this logs the raw state and error code instead of a
        // per-reason message.
        XLog.e("onRoomStateUpdate ------>${roomID}， ${state}， ${errorCode} ", false)
    }

    override fun onPlayerRecvAudioFirstFrame(streamID: String) {
        super.onPlayerRecvAudioFirstFrame(streamID)
        // Only the stream ID is logged, so each stream whose first audio frame arrives gets its
        // own line.
        XLog.e("ZEGO_onPlayerRecvAudioFirstFrame ------>${streamID} ", false)

    }

}
