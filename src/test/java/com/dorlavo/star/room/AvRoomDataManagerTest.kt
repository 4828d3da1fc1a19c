package com.dorlavo.star.room

import android.app.Application
import com.dorlavo.star.room.ws.model.RoomMicInfo
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.data.RoomInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The room state the room's screens and socket handlers ask: who owns and manages the room, who sits where. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvRoomDataManagerTest {
    private val manager = AvRoomDataManager.getInstance()

    @Before
    fun setUp() {
        BasicConfig.setCurrentUid(100L)
    }

    @After
    fun tearDown() {
        manager.resetRoomState(null)
        BasicConfig.setCurrentUid(0L)
    }

    private fun room(ownerUid: Long, visitorRole: Int) = RoomInfo().apply {
        roomId = 500L
        uid = ownerUid
        this.visitorRole = visitorRole
    }

    private fun member(account: String, role: Int) = IMChatRoomMember().apply {
        this.account = account
        this.role = role
    }

    /** The owner is the room's uid; admins come from the user's visitorRole or a member's socket role. */
    @Test
    fun ownerAndAdminRoles() {
        manager.roomInfo = room(ownerUid = 100L, visitorRole = 1)
        assertTrue(manager.isRoomOwner())
        assertTrue(manager.canManageRoom())
        assertFalse(manager.isRoomManager())

        manager.roomInfo = room(ownerUid = 7L, visitorRole = 3)
        assertFalse(manager.isRoomOwner())
        assertTrue(manager.isRoomOwner(7L))
        assertTrue(manager.isNormalMember())
        manager.addRoomMember(member("8", role = 1))
        manager.addRoomMember(member("9", role = 0))
        assertTrue(manager.isRoomAdmin("8"))
        assertFalse(manager.isRoomAdmin("9"))

        // Made admin while in the room.
        manager.visitorRole = 2
        assertTrue(manager.isRoomAdmin("100"))
        assertTrue(manager.canManageRoom())
        assertEquals(2, manager.roomInfo!!.visitorRole)
    }

    /** Seats are found by their member's account; a member leaving the seat leaves it empty, and leaving the room forgets all. */
    @Test
    fun seatsByAccount() {
        manager.roomInfo = room(ownerUid = 7L, visitorRole = 3)
        manager.micQueue.put(0, RoomQueueInfo(RoomMicInfo(), member("7", 2)))
        manager.micQueue.put(1, RoomQueueInfo(RoomMicInfo().apply { isMicLock = true }, null))
        manager.micQueue.put(2, RoomQueueInfo(RoomMicInfo(), member("100", 0)))

        assertEquals(2, manager.getMicPosition("100"))
        assertTrue(manager.isSelfOnMic())
        assertTrue(manager.isMicLocked(1))
        assertEquals(-1, manager.getMicPosition("9"))

        manager.removeMicAccount("100")
        assertFalse(manager.isOnMic(100L))
        assertNull(manager.getRoomQueueInfo(2)!!.member)
        assertEquals(3, manager.getMicTotal())

        manager.resetRoomState(null)
        assertNull(manager.roomInfo)
        assertEquals(0, manager.micQueue.size())
        assertFalse(manager.isRoomOwner(7L))
    }
}
