package com.lannolio.lite.home

import android.app.Application
import com.google.gson.Gson
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lannolio.lite.home.search.SearchViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.User
import stubserver.parts.RoomPart
import stubserver.StubSession

/** The home tab's room lists and the search box against the stand-in server, signed in as one account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeListsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var me: User

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
        me = server.state.newUser()
        val account = server.state.issueTokens(me, "robolectric", false)
        KSAUserInfoController.getInstance().setCurrentAccount(
            Gson().fromJson(Gson().toJson(account), KSAAccountInfo::class.java),
            account["access_token"].toString()
        )
    }

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    private fun newRoom(title: String, people: Int): Long {
        val owner = server.state.newUser().apply { nick = "$title host" }
        val room = server.state.openRoom(owner.uid, title)
        repeat(people) { room.members[server.state.newUser().uid] = System.currentTimeMillis() }
        return room.roomId
    }

    /** The trend tab lists the server's rooms, the fullest first; the recent tab the rooms the user visited. */
    @Test
    fun trendAndRecentRoomsComeFromTheServer() = runBlocking {
        val quiet = newRoom("Quiet", 1)
        val busy = newRoom("Busy", 3)
        val trend = HomeTrendRoomListViewModel().loadRecRooms(1)
        assertEquals(listOf(busy, quiet), trend.data!!.map { it.roomId })

        server.part(RoomPart::class.java).footprints[me.uid] =
            mutableListOf<Map<String, Any>>(mapOf("roomId" to quiet))
        val recent = HomeRecentViewModel().apply { recentType.value = "2" }.getList(1, 20)
        assertEquals(listOf(quiet), recent.data!!.map { it.roomId })
    }

    /** A search finds a user by nick and a room by title; a blank query is not sent and clears the list. */
    @Test
    fun searchFindsUsersAndRoomsAndRefusesABlankQuery() {
        server.state.newUser().nick = "Nadia"
        newRoom("Karaoke night", 0)
        val search = SearchViewModel()

        search.refresh("nadia")
        StubSession.settle { search.resultListEvent.value != null }
        assertEquals(listOf("Nadia"), search.resultListEvent.value!!.map { it.nick })

        search.refresh("karaoke")
        StubSession.settle { search.resultListEvent.value?.firstOrNull()?.title != null }
        assertEquals(listOf("Karaoke night"), search.resultListEvent.value!!.map { it.title })

        search.refresh("   ")
        StubSession.settle { search.resultListEvent.value?.isEmpty() == true }
        assertTrue(search.resultListEvent.value!!.isEmpty())
        assertEquals(true, search.noMoreData.value)
    }
}
