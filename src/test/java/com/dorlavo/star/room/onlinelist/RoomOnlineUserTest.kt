/*
 * Checks the room's online member list and the header's online count against the StubServer. The
 * paging test fills a room's members map with entry timestamps, makes one member an admin and
 * fetches pages through load. load clears onlineUsers, requests a page and polls the main looper
 * for an answer. The header test enters the room with the room socket running and captures
 * System.err during entry, then follows the count as ImSocketPart removes a guest. tearDown passes
 * screen to leaveRoom, and screen stays null in the test that never enters a room.
 */
package com.dorlavo.star.room.onlinelist

import android.app.Application
import android.os.Looper
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomActivity
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.onlinelist.bean.RoomOnlineListInfo
import com.google.gson.Gson
import com.lannolio.lite.App
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.StubSession
import stubserver.parts.ImSocketPart
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The room's online list: RoomOnlineUserViewModel pages through the members inside the room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomOnlineUserTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private var screen: ActivityController<RoomActivity>? = null

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
    }

    @After
    fun tearDown() {
        StubSession.leaveRoom(screen)
    }

    private fun load(vm: RoomOnlineUserViewModel, page: Int): RoomOnlineListInfo? {
        // Cleared first so that an earlier page's answer is not taken as the answer to this
        // request.
        vm.onlineUsers.value = null
        vm.loadDataPage(page)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            vm.onlineUsers.value?.let { return it }
            Thread.sleep(50)
        }
        // Null after about 5 s of polling without an answer.
        return null
    }

    @Test
    fun membersInsideThePageByPage() {
        val state = server.state
        val owner = state.newUser()
        val me = state.newUser()
        val account = state.issueTokens(me, "robolectric", false)
        // The issued tokens are round-tripped through Gson into KSAAccountInfo and set as the
        // current account together with the access token.
        KSAUserInfoController.getInstance().setCurrentAccount(
            Gson().fromJson(Gson().toJson(account), KSAAccountInfo::class.java), account["access_token"].toString())
        val room = state.openRoom(owner.uid, "Hall")
        // 27 guests plus me and the owner make the 29 online. With 25 per page, page 1 holds the
        // owner, me and guests 0 to 22, and page 2 holds guests 23 to 26, hence drop(23).
        val guests = (1..27).map { state.newUser() }
        synchronized(room) {
            // Guests get entry times 1000 to 1026 in order. Me (5000) and the owner (9000) entered
            // after every guest, yet they are listed first, so roles outrank entry time.
            guests.forEachIndexed { i, u -> room.members[u.uid] = 1_000L + i }
            room.members[me.uid] = 5_000L
            room.members[owner.uid] = 9_000L
        }
        room.admins.add(me.uid)

        val vm = RoomOnlineUserViewModel()
        assertNull(load(vm, 1)) // no room entered: nothing asked
        AvRoomDataManager.getInstance().roomInfo = RoomInfo().apply { roomId = room.roomId; uid = owner.uid }

        val first = load(vm, 1)!!
        assertEquals(29, first.onlineNum)
        assertEquals(25, first.roomMembers.size)
        // The owner first, then the admin, then the others as they came in.
        assertEquals(listOf(owner.uid, me.uid, guests[0].uid), first.roomMembers.take(3).map { it.uid })
        assertTrue(first.roomMembers[0].isRoomOwer)
        assertTrue(first.roomMembers[1].isAdmin)
        assertEquals(guests.drop(23).map { it.uid }, load(vm, 2)!!.roomMembers.map { it.uid })
    }

    /** The room header's online count comes with entering (the server's online list) and follows a member leaving; the entry's frames reach the room as it reads them. */
    @Test
    @Config(application = App::class)
    fun headerOnlineCountFollowsMembers() {
        val owner = server.state.newUser()
        val guest = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Hall")
        synchronized(room) { room.members[guest.uid] = System.currentTimeMillis() }
        StubSession.startRoomSocket()
        StubSession.signIn(server.state.newUser())
        StubSession.goOnline(app)
        // System.err is swapped for a buffer during entry only. The finally block restores it and
        // replays the buffer so the output still shows.
        val err = System.err
        val log = ByteArrayOutputStream()
        System.setErr(PrintStream(log, true))
        try {
            screen = StubSession.enterRoom(app, owner.uid, room.roomId) { AvRoomDataManager.getInstance().isReceiveWsMessage }
        } finally {
            System.setErr(err)
            err.print(log)
        }
        // A frame that came before the enter's answer went through the attachment parser and failed there.
        assertFalse(log.toString().contains("SocketAttachParser"))
        val activity = screen!!.get()
        val count = { (activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag) as RoomFragment?)?.mViewBinding?.tvOnlineNum?.text?.toString() }
        StubSession.settleClock { count() == "2" }
        assertEquals("2", count())

        // The server drops the guest and reports the leave over the socket, so the header should
        // fall by one.
        server.part(ImSocketPart::class.java).leave(room, guest.uid)
        StubSession.settleClock { count() == "1" }
        assertEquals("1", count())
    }
}
