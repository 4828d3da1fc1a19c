package com.dorlavo.star.room

import android.app.Activity
import android.os.Looper
import com.dorlavo.star.room.view2.ApartmentHeaderLayout
import com.lannolio.lite.room.EnterRoomUtils
import com.rentelix.lib.socket.expose.AppWebSocketManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import roomUI.R
import stubserver.StubServer
import stubserver.StubSession
import java.time.Duration

/** Entering a voice room as the app does it: EnterRoomUtils, the route, RoomActivity and the chat room's fragment. */
@RunWith(RobolectricTestRunner::class)
class RoomEntryTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private val defaultTitle get() = app.getString(obrinex.R.string.app_name) + " Room"

    @Before
    fun setUp() {
        server = StubSession.connect(app)
        AvRoomDataManager.getInstance().resetRoomState(null)
    }

    @After
    fun tearDown() {
        // The next test signs its own user in over a new connection.
        AppWebSocketManager.stopConnectionCycle()
        AvRoomDataManager.getInstance().resetRoomState(null)
        StubSession.disconnect()
    }

    /** Opens the room of [ownerUid] from a host screen; answers the room screen once its fragment is up. */
    private fun enter(ownerUid: Long, roomId: Long): RoomActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        EnterRoomUtils.enterRoom(host, ownerUid, roomId)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RoomActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(RoomActivity::class.java, intent).setup().get()
        settle { AvRoomDataManager.getInstance().roomInfo?.roomId == roomId && title(activity) != defaultTitle }
        return activity
    }

    private fun title(activity: RoomActivity) =
        activity.findViewById<ApartmentHeaderLayout>(R.id.includeTop)?.binding?.tvRoomTitle?.text?.toString()

    /** Runs the main looper, its clock too (the room posts delayed work), until [done]; 5 s at most. */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun userEntersAChatRoomAndSeesItsTitle() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Evening chat")
        val me = server.state.newUser()
        StubSession.signIn(me)

        val activity = enter(owner.uid, room.roomId)
        val fragment = activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag)
        assertTrue(fragment is RoomFragment && fragment.isResumed)
        assertEquals("Evening chat", title(activity))
        // The room's websocket entered the user at the server and answered the room's seats.
        settle { me.uid in room.memberUids() && AvRoomDataManager.getInstance().micQueue.size() == room.seats.size }
        assertTrue(me.uid in room.memberUids())
        assertEquals(room.seats.size, AvRoomDataManager.getInstance().micQueue.size())
    }
}
