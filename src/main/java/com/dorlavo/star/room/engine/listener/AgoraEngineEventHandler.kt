/*
 * Forwards selected callbacks from the base Agora handler into the room's event stream. Connection
 * loss or interruption, certain audio mixing states and last-mile quality above 5 each push a
 * BCRoomEvent with a fixed code onto the SocketHandleMsgManager processor. Each stats report posts
 * its last-mile delay to RoomEventObserverManager. Every override calls super first.
 */
package com.dorlavo.star.room.engine.listener

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.rentelix.lib.rtc.agora.sdk.HexBaseEngineEventHandler
import com.rentelix.lib.rtc.agora.sdk.HexRtcAgoraAdapter
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.socket.SocketHandleMsgManager

import io.agora.rtc2.IRtcEngineEventHandler

/**
 *  @description： 声网SDK 回调监听
 */
class AgoraEngineEventHandler(rtcAdapter: HexRtcAgoraAdapter) : HexBaseEngineEventHandler(rtcAdapter) {
    override fun onConnectionLost() {
        super.onConnectionLost()
        // Lost and interrupted connections emit the same code, 39, so subscribers cannot tell them
        // apart.
        SocketHandleMsgManager.getInstance().getEventProcessor().onNext(BCRoomEvent().setEvent(39))
    }

    override fun onConnectionInterrupted() {
        super.onConnectionInterrupted()
        SocketHandleMsgManager.getInstance().getEventProcessor().onNext(BCRoomEvent().setEvent(39))
    }

    override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
        super.onAudioMixingStateChanged(state, errorCode)
        when (state) {
            // For state 713 only error 723 emits event 40, while state 714 emits it whatever the
            // error code.
            713 -> when (errorCode) {
                723 -> SocketHandleMsgManager.getInstance().getEventProcessor().onNext(BCRoomEvent().setEvent(40))
            }
            714 -> SocketHandleMsgManager.getInstance().getEventProcessor().onNext(BCRoomEvent().setEvent(40))
        }
    }

    override fun onLastmileQuality(quality: Int) {
        super.onLastmileQuality(quality)
        // Quality 5 or lower emits nothing; for example, 6 emits event 38.
        if (quality > 5) SocketHandleMsgManager.getInstance().getEventProcessor().onNext(BCRoomEvent().setEvent(38))
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {
        super.onRtcStats(stats)
        RoomEventObserverManager.lastmileDelay.postValue(stats.lastmileDelay)
    }


}
