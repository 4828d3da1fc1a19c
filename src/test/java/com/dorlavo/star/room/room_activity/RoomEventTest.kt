package com.dorlavo.star.room.room_activity

import android.app.Application
import android.os.Looper
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.room_activity.details.RoomEventDetailsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import stubserver.parts.RoomEventPart
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.User
import stubserver.StubSession

/** The owner releases a room event (ReleaseActivityActivity's view model) and its details screen's view model loads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomEventTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
    }

    @After
    fun tearDown() {
        AvRoomDataManager.getInstance().setRoomInfo(null)
        StubSession.disconnect()
    }

    private fun signIn(user: User) {
        StubSession.signIn(user)
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        error("no answer: " + what)
    }

    @Test
    fun releasedEventLoadsInItsDetails() {
        val owner = server.state.newUser().apply { nick = "Host" }
        val room = server.state.openRoom(owner.uid, "Party room")
        signIn(owner)

        val release = RoomActivityViewModel()
        release.activityStartDate.value = System.currentTimeMillis() + 3_600_000
        release.activityDurationDate.value = 60
        release.releaseRoomActivity("Quiz night", "Bring friends", "", "green")
        idleUntil("release") { release.releaseSuccess.value == true }
        val event = server.part(RoomEventPart::class.java).events.single()
        assertEquals(room.roomId, event.roomId)

        val details = RoomEventDetailsViewModel()
        details.getAcDetailsInfo(event.id)
        idleUntil("detail") { details.roomEventDetailsEvent.value != null }
        val bean = details.roomEventDetailsEvent.value!!
        assertEquals("Quiz night", bean.title)
        assertEquals("Bring friends", bean.remark)
        assertEquals("Party room", bean.roomTitle)
        assertTrue(bean.id == event.id)
    }
}
