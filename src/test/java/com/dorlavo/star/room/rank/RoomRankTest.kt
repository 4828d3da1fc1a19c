/*
 * Robolectric tests that send the room rank request to a stub server and check what its answer
 * leaves in the rank list's view model, and that a room's rank tag shows for a known code. Each
 * test first gets a stub session from setUp and ends with tearDown disconnecting it. The fetch
 * helper sends the request, then runs the main looper until the view model reports it has
 * finished.
 */
package com.dorlavo.star.room.rank

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.dorlavo.star.room.bean.RoomConsumeInfo
import com.dorlavo.star.room.provider.RoomModuleProvider
import com.dorlavo.star.room.rank.viewmodel.RoomRankListViewModel
import com.mivenix.lib.res.version.BaseDataCacheLocalManager
import com.rentelix.lib.api.RetrofitClientManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.User
import stubserver.parts.RoomRankPart
import stubserver.StubSession

/** The room rank list's request (RoomRankApiService) and its answer handler fill the list's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomRankTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
    }

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    private fun signIn(user: User) {
        StubSession.signIn(user)
    }

    /** Asks the rank the way RoomRankListFragment.fetchData does and waits for the answer. */
    private fun fetch(roomUid: Long, type: Int, visitor: Long): RoomRankListViewModel {
        val vm = RoomRankListViewModel()
        // A linked map keeps the query parameters in insertion order. Only the room, rank type and
        // visitor vary; dataType is always "1".
        val params = linkedMapOf("uid" to roomUid.toString(), "dataType" to "1", "type" to type.toString(), "visitorUid" to visitor.toString())
        RetrofitClientManager.instance.buildService(RoomRankApiService::class.java)?.queryRoomRank(params)?.executeApi(vm.getRoomRank)
        // At most 100 rounds of 50 ms each, about five seconds, before the test fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // The answer handler posts to the main looper, so it has to be idled before
            // finishEvent can turn true.
            if (vm.finishEvent.value == true) return vm
            Thread.sleep(50)
        }
        error("no rank answer")
    }

    @Test
    fun wealthAndCharmRanksOfTheRoom() {
        val owner = server.state.newUser()
        val rich = server.state.newUser().apply { nick = "Rich" }
        val me = server.state.newUser()
        signIn(me)
        server.part(RoomRankPart::class.java).apply {
            contribute(owner.uid, me.uid, owner.uid, 30)
            contribute(owner.uid, rich.uid, owner.uid, 100)
            contribute(owner.uid, rich.uid, me.uid, 50)
            // This gift lands in rich's room, so neither rank of owner's room may count it.
            contribute(rich.uid, me.uid, rich.uid, 999) // another room
        }

        val wealth = fetch(owner.uid, 1, me.uid)
        @Suppress("UNCHECKED_CAST")
        val list = wealth.rankListEvent.value as List<RoomConsumeInfo>
        // Wealth ranks the givers in owner's room: rich gave 100 + 50 = 150 and me gave 30, so
        // rich comes first.
        assertEquals(listOf(rich.uid, me.uid), list.map { it.uid })
        assertEquals(150L, list[0].sumGold)
        assertEquals("Rich", list[0].nick)
        assertEquals(2, wealth.myRankEvent.value!!.seqNo)
        // 180 is 30 + 100 + 50, every gift in owner's room, with the 999 from the other room left
        // out.
        assertEquals(180L, wealth.countdownGoldEvent.value!!.second)
        assertFalse(wealth.loadFailedEvent.value!!)
        // endTime is in seconds, so the current time is divided by 1000 before comparing.
        assertTrue(wealth.endTime.get() > System.currentTimeMillis() / 1000)

        val charm = fetch(owner.uid, 2, me.uid)
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(owner.uid, me.uid), (charm.rankListEvent.value as List<RoomConsumeInfo>).map { it.uid })
        assertEquals(50.0, charm.myRankEvent.value!!.totalNum, 0.0)
    }

    /** A room's rank tag shows the picture the rank titles give its rank code. */
    @Test
    fun roomRankTagShowsItsCodesPicture() {
        // The rank titles as their fetch (client/base/rankTitle) leaves them: code to picture.
        @Suppress("UNCHECKED_CAST")
        (BaseDataCacheLocalManager::class.java.getDeclaredField("urlsHashMap").apply { isAccessible = true }
            .get(BaseDataCacheLocalManager.instance()) as MutableMap<String?, String?>)["top1"] = server.baseUrl() + "top1.png"
        val tag = ImageView(app)
        // The code "top1" was put in the cache's map just above, so the tag finds a picture for
        // it.
        RoomModuleProvider().initRoomRankTag(tag, "top1")
        assertEquals(View.VISIBLE, tag.visibility)
    }
}
