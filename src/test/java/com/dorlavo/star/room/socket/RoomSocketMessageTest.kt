package com.dorlavo.star.room.socket

import android.app.Application
import android.os.Looper
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.ws.model.RoomMicInfo
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.data.RoomInfo
import com.rentelix.lib.socket.expose.AppWebSocketManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubSession
import stubserver.parts.ImSocketPart

/** A frame the room's websocket receives goes through the app listener, the dispatcher and SocketHandleMsgManager into the room state; the socket's sign-in names the app's version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomSocketMessageTest {
    private val manager = AvRoomDataManager.getInstance()

    @After
    fun tearDown() {
        manager.resetRoomState(null)
        BasicConfig.setCurrentUid(0L)
    }

    /** A member on a seat leaving the room (chatRoomMemberExit, as the stand-in server pushes it) frees the seat. */
    @Test
    fun memberExitFreesTheSeat() {
        BasicConfig.setCurrentUid(100L)
        manager.roomInfo = RoomInfo().apply { roomId = 500L; uid = 7L }
        manager.isReceiveWsMessage = true
        manager.micQueue.put(1, RoomQueueInfo(RoomMicInfo(), IMChatRoomMember().apply { account = "8" }))
        val listener = WebSocketAppListener(WebSocketController.getInstance())

        listener.onMessage("room", """{"route":"chatRoomMemberExit","room_id":500,"req_data":{"uid":"8","online_num":1}}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.micQueue.get(1).chatRoomMember)
    }

    /** The room socket's sign-in (route login, sent as the socket connects) tells the server the app's version. */
    @Test
    fun signInCarriesTheAppVersion() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        val server = StubSession.connect(app)
        val me = server.state.newUser()
        StubSession.signIn(me)
        StubSession.startRoomSocket()
        AppWebSocketManager.startConnectionCycle()
        val login = server.part(ImSocketPart::class.java)
        StubSession.settle { login.appVersions.containsKey(me.uid) }
        AppWebSocketManager.stopConnectionCycle()
        StubSession.disconnect()
        assertEquals("1.0.0", login.appVersions[me.uid])
    }
}
