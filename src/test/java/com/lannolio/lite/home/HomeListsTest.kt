/*
 * Drives the home screen's room lists, search box, banners and tab bars against the StubServer,
 * signed in as one fresh user per test. setUp connects a StubSession, gives the active network the
 * internet capability and makes the server-issued account the current one. tearDown disconnects,
 * stops the server and reloads the generated routes, because several tests overwrite entries in
 * LinRouter.routes. Fragments are hosted by tab in a plain AppCompatActivity. Asynchronous loads
 * are awaited by polling with settleFrames or StubSession.settle before the test asserts on views
 * or on started intents.
 */
package com.lannolio.lite.home

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlavo.star.room.RoomActivity
import androidx.appcompat.app.AppCompatActivity
import com.lannolio.lite.home.country.CountryListDialogFragment
import com.lannolio.lite.home.rank.ui.HomeRankActivity
import com.lin.router.api.LinRouter
import com.lin.router.generated.LinRouterAppHub
import java.time.Duration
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import stubserver.User
import stubserver.parts.FileStorePart
import stubserver.parts.HomePart
import stubserver.parts.RoomRankPart
import stubserver.parts.MePart
import stubserver.parts.SocialPart
import stubserver.parts.RoomPart
import stubserver.StubSession
import stubserver.pickShown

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
        // The device is online: the lists check the network's internet capability before loading.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        me = server.state.newUser()
        val account = server.state.issueTokens(me, "robolectric", false)
        // The server's account map goes through Gson into a KSAAccountInfo, and its access_token
        // is set alongside, so the app's current account is the server's user me.
        KSAUserInfoController.getInstance().setCurrentAccount(
            Gson().fromJson(Gson().toJson(account), KSAAccountInfo::class.java),
            account["access_token"].toString()
        )
    }

    @After
    fun tearDown() {
        StubSession.disconnect()
        StubServer.stop()
        // App loads the routes once per JVM: the app's own targets come back for the next class (a removed room route left rooms unreachable).
        LinRouterAppHub().loadInto(LinRouter.routes, LinRouter.interceptors)
    }

    /**
     * An empty activity that the web-view and user-page routes are pointed at, so a jump can be
     * checked by the intent it starts without opening the real page.
     */
    class WebPage : Activity()

    /** A main-screen tab as MainActivity's pager shows it, in an activity of its own. */
    private fun tab(fragment: Fragment): AppCompatActivity {
        /**
         * AppCompat views need an AppCompat theme, so the theme is set on the built activity
         * before setup runs onCreate.
         */
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        /**
         * commitNow attaches the fragment at once, so its view exists by the time tab returns.
         */
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    /**
     * Each room gets a new host named "<title> host", which later tests search rows for, and
     * people extra members. For example, newRoom("Busy", 3) gives three members against one for
     * newRoom("Quiet", 1).
     */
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
        // The two rooms differ only in member count, so the expected order, busy before quiet,
        // shows the trend list is sorted by how full a room is.
        val trend = HomeTrendRoomListViewModel().loadRecRooms(1)
        assertEquals(listOf(busy, quiet), trend.data!!.map { it.roomId })

        // A footprint is written straight into RoomPart's map for me, so the recent list of type
        // "2" must return exactly that room.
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

        // Queries are lower case while the names are "Nadia" and "Karaoke night", so each match is
        // expected to ignore case.
        search.refresh("nadia")
        StubSession.settle { search.resultListEvent.value != null }
        assertEquals(listOf("Nadia"), search.resultListEvent.value!!.map { it.nick })

        search.refresh("karaoke")
        // The wait checks for a title and not just a non-null value, because the earlier user
        // result is still in the event until the room result replaces it.
        StubSession.settle { search.resultListEvent.value?.firstOrNull()?.title != null }
        assertEquals(listOf("Karaoke night"), search.resultListEvent.value!!.map { it.title })

        // A whitespace-only query must leave an empty list with noMoreData true, and the expected
        // result shows no server answer.
        search.refresh("   ")
        StubSession.settle { search.resultListEvent.value?.isEmpty() == true }
        assertTrue(search.resultListEvent.value!!.isEmpty())
        assertEquals(true, search.noMoreData.value)
    }

    /**
     * Collects the text of every TextView below a view, depth first, hidden ones included; any
     * other leaf view adds nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists a manager's fragments and, recursively, those of each child manager, so pages nested
     * in pagers are found too.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Runs the main looper with its clock moving (frames, layout) until [done]. */
    private fun settleFrames(done: () -> Boolean) = repeat(100) {
        // Each round moves the looper clock 50 ms, which runs delayed posts such as frames and
        // layout, and then sleeps so background network threads can answer. After 100 rounds,
        // about 10 s, the helper gives up silently and the caller's next step fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Because repeat is inline, this return leaves settleFrames itself and not just the
        // current round.
        if (done()) return
        Thread.sleep(50)
    }

    /** The home tab lists the server's rooms and a tap opens the room; a rank banner opens the rank page. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    fun homeTabRoomTapOpensTheRoomAndARankBannerTheRanks() {
        // The room route points at the real RoomActivity so the tap's intent names it; tearDown
        // restores the routes afterwards.
        LinRouter.routes["room/RoomActivity"] = RoomActivity::class.java
        val roomId = newRoom("Lounge", 2)
        // The banner list under key 18 gets one banner whose skipType 11 and skipUri "rank" are
        // what the later tap must turn into HomeRankActivity.
        server.part(MePart::class.java).banners[18L] = mutableListOf<Map<String, Any>>(
            mapOf("bannerId" to 1, "bannerPic" to "http://127.0.0.1/b.png", "skipType" to 11, "skipUri" to "rank")
        )
        val main = tab(HomeFragment())
        var row: View? = null
        settleFrames {
            val list = fragments(main.supportFragmentManager).filterIsInstance<HomeTrendRoomListFragment>()
                .firstOrNull()?.mViewBinding?.rvRoomList
            // A row counts only once the RecyclerView has laid it out as a child and it shows the
            // host's nick.
            row = list?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { "Lounge host" in texts(it) } }
            row != null
        }
        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val room = shadowOf(main).nextStartedActivity
        assertEquals(RoomActivity::class.java.name, room.component?.className)
        // The room is identified to RoomActivity by its id in the long extra "roomId".
        assertEquals(roomId, room.getLongExtra("roomId", 0))

        // The first child under bannerTrend.f is cast to RecyclerView, and its first laid-out
        // child is what gets tapped as the banner.
        val pages = fragments(main.supportFragmentManager).filterIsInstance<TrendFragment>().single()
            .mViewBinding.bannerTrend.f.getChildAt(0) as RecyclerView
        settleFrames { pages.childCount > 0 }
        pages.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeRankActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    /** The trend tab's wealth strip shows this week's biggest sender: their avatar, a sized copy the file store serves. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    fun wealthStripShowsTheWeeksTopSender() {
        // A real 60×60 PNG is served from the file store, so the avatar load can finish with a
        // decoded bitmap and not just the placeholder.
        val png = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        server.part(FileStorePart::class.java).files["upload/rich.png"] = png
        val rich = server.state.newUser().apply { avatar = server.baseUrl() + "storage/upload/rich.png" }
        val owner = server.state.newUser()
        // A single contribution of 900 is recorded for rich, making rich the only sender and so
        // the top one.
        server.part(RoomRankPart::class.java).contribute(owner.uid, rich.uid, owner.uid, 900)
        newRoom("Lounge", 1)
        val main = tab(HomeFragment())
        // Glide cross-fades from the placeholder: the picture is the top layer
        val picture = { main.window.decorView.findViewById<ImageView>(R.id.avatar1)?.drawable.let { if (it is TransitionDrawable) it.getDrawable(1) else it } }
        // The wait ends once the avatar view's picture layer is a BitmapDrawable, which means the
        // served image was decoded and shown.
        settleFrames { picture() is BitmapDrawable }
        assertTrue("avatar: ${picture()}", picture() is BitmapDrawable)
    }

    /** The home tab bar's tabs select their pages and show which is picked, and so do the "me" page's recent and followed tabs. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the tab bars drawn
    fun tabBarTapsSelectTheirPages() {
        val main = tab(HomeFragment())
        val home = fragments(main.supportFragmentManager).filterIsInstance<HomeFragment>().single()
        // Tapping the first tab of the home bar must move the home pager to page 0.
        home.mViewBinding.tlHome.getChildAt(0).performClick()
        settleFrames { home.mViewBinding.vpHome.currentItem == 0 }
        assertEquals(0, home.mViewBinding.vpHome.currentItem)
        var mine: HomeMeFragment? = null
        settleFrames {
            // The "me" page exists only after the home pager creates it, so the wait lasts until
            // its own pager has an adapter and its tabs have pages to select.
            mine = fragments(main.supportFragmentManager).filterIsInstance<HomeMeFragment>().firstOrNull()
            mine?.mViewBinding?.vpHomeMine?.adapter != null
        }
        val pager = mine!!.mViewBinding.vpHomeMine
        mine!!.mViewBinding.tlHomeMine.getChildAt(1).performClick()
        settleFrames { pager.currentItem == 1 }
        assertEquals(1, pager.currentItem)
        // A positive height shows the selected page was laid out and not just selected.
        assertTrue(pager.height > 0)
        // Both bars must pass pickShown; the test's NATIVE graphics mode lets the tab bars
        // actually draw.
        assertTrue(home.mViewBinding.tlHome.pickShown() && mine!!.mViewBinding.tlHomeMine.pickShown())
        home.mViewBinding.tlHome.getChildAt(1).performClick()
        settleFrames { home.mViewBinding.vpHome.currentItem == 1 }
        assertEquals(1, home.mViewBinding.vpHome.currentItem)
    }

    /** The home "me" page shows my own room from the server; tapping it enters that room. */
    @Test
    fun myRoomShowsAndTapEntersIt() {
        LinRouter.routes["room/RoomActivity"] = RoomActivity::class.java
        // The room is opened with me as owner, so the "me" page must show it under its title.
        server.state.openRoom(me.uid, "My lounge")
        val page = HomeMeFragment()
        val main = tab(page)
        settleFrames { page.mViewBinding.tvRoomName.text.toString() == "My lounge" }
        assertEquals("My lounge", page.mViewBinding.tvRoomName.text.toString())
        page.mViewBinding.clMyRoom.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tap on my own room passes the owner's uid as "roomUid", not a room id.
        assertEquals(me.uid, shadowOf(main).nextStartedActivity.getLongExtra("roomUid", 0))
    }

    /** The region filter lists the server's countries; picking one reloads the trend list with that country's rooms only. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    fun regionFilterShowsOnlyThatCountrysRooms() {
        newRoom("Riyadh", 2)
        // Only the Cairo host gets countryCode "EG". Picking Egypt must therefore keep Cairo's row
        // and drop Riyadh's, whose host keeps whatever country newUser gives.
        server.state.openRoom(server.state.newUser().apply { nick = "Cairo host"; countryCode = "EG" }.uid, "Cairo")
        val main = tab(HomeFragment())
        val rows = {
            fragments(main.supportFragmentManager).filterIsInstance<HomeTrendRoomListFragment>().firstOrNull()
                ?.mViewBinding?.rvRoomList?.let { l -> (0 until l.childCount).flatMap { texts(l.getChildAt(it)) } }.orEmpty()
        }
        settleFrames { "Riyadh host" in rows() }
        val trend = fragments(main.supportFragmentManager).filterIsInstance<TrendFragment>().single()
        trend.mViewBinding.llSelectArea.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The country picker is a child fragment of TrendFragment under the tag
        // "CountryListDialog", shown after the area tap.
        val dialog = trend.childFragmentManager.findFragmentByTag("CountryListDialog") as CountryListDialogFragment
        var egypt: View? = null
        settleFrames {
            val list = dialog.binding.rvData
            egypt = (0 until list.childCount).map(list::getChildAt).firstOrNull { "Egypt" in texts(it) }
            egypt != null
        }
        egypt!!.performClick()
        // Both conditions are awaited together, so a list that still holds the old rows, or is
        // briefly empty, does not end the wait.
        settleFrames { "Riyadh host" !in rows() && "Cairo host" in rows() }
        assertTrue("Cairo host" in rows())
        assertTrue("Riyadh host" !in rows())
    }

    /** Banner jumps: a web banner opens its page, a profile banner the user of its extra, a rank banner without a host nothing. */
    @Test
    fun bannerJumpsOpenTheWebPageAndTheProfile() {
        // The web-view and user-page routes both lead to WebPage, so the extras of each jump can
        // be read from the started intent.
        LinRouter.routes["webView/WebViewActivity"] = WebPage::class.java
        LinRouter.routes["user/UserInfoActivity"] = WebPage::class.java
        val host = tab(Fragment())
        // Jump type 3 with a URL must start the web route with that URL as the "url" extra; type
        // 23 with the uid string as the fifth argument must start the user route with that uid as
        // "user_id".
        JumpUtils.autoJump(host, host.supportFragmentManager, 3, "http://127.0.0.1/event.html", null, null, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("http://127.0.0.1/event.html", shadowOf(host).nextStartedActivity.getStringExtra("url"))
        JumpUtils.autoJump(host, host.supportFragmentManager, 23, "", me.uid.toString(), null, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(me.uid, shadowOf(host).nextStartedActivity.getLongExtra("user_id", 0))
        // Type 11 with "rank" but a null fragment manager must start no activity at all.
        JumpUtils.autoJump(host, null, 11, "rank", null, null, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }

    /** A profile banner whose extra holds no user opens nothing. */
    @Test
    fun profileBannerWithoutAUserOpensNothing() {
        LinRouter.routes["user/UserInfoActivity"] = WebPage::class.java
        val host = tab(Fragment())
        // An empty string where the uid goes must start no activity.
        JumpUtils.autoJump(host, host.supportFragmentManager, 23, "", "", null, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }

    /** The game tab shows the server's game cards and the friends in game rooms; a friend's tap opens the room, a card's the game page. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    fun gameTabShowsGamesAndFriendsRooms() {
        LinRouter.routes["room/RoomActivity"] = RoomActivity::class.java
        LinRouter.routes["webView/WebViewActivity"] = WebPage::class.java
        server.part(HomePart::class.java).games.add(
            mapOf("gameId" to 1, "gameName" to "Ludo", "url" to "http://127.0.0.1/ludo.html?lang=en", "sort" to 1, "enabled" to true)
        )
        val friend = server.state.newUser().apply { nick = "Omar" }
        server.part(SocialPart::class.java).friendsOf(me.uid).add(friend.uid)
        val room = server.state.openRoom(friend.uid, "Ludo table")
        // Setting the room's RoomPart.TYPE extra to HomePart.GAME_ROOM, with the friend as a
        // member, is what puts this room into the friends-in-game list.
        room.extra[RoomPart.TYPE] = HomePart.GAME_ROOM
        room.members[friend.uid] = System.currentTimeMillis()

        val main = tab(HomeGameFragment())
        var list: RecyclerView? = null
        var row: View? = null
        settleFrames {
            list = fragments(main.supportFragmentManager).filterIsInstance<HomeGameFragment>().firstOrNull()?.mViewBinding?.rvFriendList
            row = list?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { "Omar" in texts(it) } }
            // The game cards are a RecyclerView nested inside the friend list, so the wait needs
            // both the friend row and at least one laid-out card.
            val cards = list?.findViewById<RecyclerView>(R.id.rvGameList)
            row != null && (cards?.childCount ?: 0) > 0
        }
        val cards = list?.findViewById<RecyclerView>(R.id.rvGameList)
        // The failure message lists item and child counts, height and visibility of both lists, to
        // show which one never appeared.
        assertTrue("list ${list?.adapter?.itemCount} ${list?.childCount} cards ${cards?.adapter?.itemCount} ${cards?.childCount} ${cards?.height} ${cards?.isShown}", row != null && (cards?.childCount ?: 0) > 0)
        // the friend's name sits beside the avatar, not under it
        assertTrue(row!!.findViewById<View>(R.id.tvNickname).left >= row!!.findViewById<View>(R.id.ivAvatar).right)
        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(room.roomId, opened.getLongExtra("roomId", 0))

        list!!.findViewById<RecyclerView>(R.id.rvGameList).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The card's URL already carries "?lang=en", so the opened URL must append "&uid="
        // followed by me's uid.
        assertEquals("http://127.0.0.1/ludo.html?lang=en&uid=${me.uid}", shadowOf(main).nextStartedActivity.getStringExtra("url"))
    }
}
