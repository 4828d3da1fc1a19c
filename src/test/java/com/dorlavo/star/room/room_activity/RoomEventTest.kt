package com.dorlavo.star.room.room_activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.view.View
import android.widget.TextView
import com.dorlavo.star.room.room_activity.adapter.RoomActivitySupporterAdapter
import com.lannolio.lite.AppContextDelegate
import com.lannolio.lite.RoomSupportRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lannolio.lite.WebviewActivity
import com.lannolio.lite.webview.WNJsInterface
import com.lin.router.api.LinRouter
import com.lin.router.generated.LinRouterAppHub
import com.dorlavo.star.room.room_activity.details.RoomEventDetailsActivity
import com.dorlavo.star.room.room_activity.details.ActivitySupporterFragment
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import roomUI.R
import stubserver.parts.RoomRankPart
import java.time.Duration
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.room_activity.release.ReleaseActivityActivity
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.dorlavo.star.room.dialog.RoomCoincidesDialog
import com.lannolio.lite.utils.DateFormatUtil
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

/**
 * Room events: the owner releases one on the release screen; the event's page, as a web page opens it through the
 * app's bridge, subscribes, lists the supporters and lets the owner remove the event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomEventTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
        // as App starts: the activity stack the web bridge finds its page in, the route table, and the header the
        // pull-to-refresh lists load through
        AppContextDelegate(app).initActivityLifecycleCallback()
        LinRouterAppHub().loadInto(LinRouter.routes, LinRouter.interceptors)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RoomSupportRefreshHeader(context) }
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

    /** A web page's bridge (openRoomActivityPageByType 1) opens the release screen: the owner fills the form, picks the start, duration and cover, and releases on the pay page. */
    @Test
    fun ownerReleasesAnEventOnTheReleaseScreen() {
        val owner = server.state.newUser().apply { nick = "Host" }
        val room = server.state.openRoom(owner.uid, "Party room")
        signIn(owner)
        val page = releaseScreen()
        val form = page.mViewBinding
        // The form shows the picked start (tomorrow) and duration.
        shadowOf(Looper.getMainLooper()).idle()
        val tomorrow = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time)
        assertTrue(form.tvDate.text.startsWith(tomorrow))
        assertEquals("1h", form.tvContentTime.text.toString())

        // Release shows the pay page with the event's name; its release button sends it.
        assertTrue(form.llRelease.width > 0)
        form.llRelease.performClick()
        assertEquals(View.VISIBLE, form.llReleaseActivityPay.visibility)
        assertEquals("Quiz night", form.tvName.text.toString())
        form.tvRelease.performClick()
        idleUntil("release") { page.isFinishing }
        val event = server.part(RoomEventPart::class.java).events.single { it.uid == owner.uid }
        assertEquals(listOf(room.roomId, 1L), listOf(event.roomId, event.duration))
        assertEquals(listOf("Quiz night", "Bring friends", "green"), listOf(event.title, event.remark, event.defaultImage))
        assertTrue(event.startTime > System.currentTimeMillis())
    }

    /** A release whose hours clash with another event of the owner's is refused: the screen shows that event and its start. */
    @Test
    fun releaseClashingWithTheOwnersEventShowsThatEvent() {
        val owner = server.state.newUser().apply { nick = "Host" }
        server.state.openRoom(owner.uid, "Party room")
        // Two hours from an hour before the screen's start (tomorrow).
        val first = release(owner, "Morning show", Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis - 3_600_000)
        val page = releaseScreen()
        page.mViewBinding.llRelease.performClick()
        page.mViewBinding.tvRelease.performClick()
        idleUntil("clash") { ShadowDialog.getLatestDialog() is RoomCoincidesDialog }
        val dialog = ShadowDialog.getLatestDialog()
        fun text(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        assertEquals("Morning show", text(R.id.tv_title))
        assertEquals(app.getString(R.string.start_colon) + DateFormatUtil.longToYYYYMMDDHHmm2(first.startTime), text(R.id.tv_start_time))
        assertFalse(page.isFinishing)
        assertEquals(listOf(first.id), server.part(RoomEventPart::class.java).events.filter { it.uid == owner.uid }.map { it.id })
    }

    /** The release form's back button closes the screen at the first press. */
    @Test
    fun backOnTheReleaseFormClosesTheScreen() {
        val owner = server.state.newUser().apply { nick = "Host" }
        server.state.openRoom(owner.uid, "Party room")
        signIn(owner)
        val page = releaseScreen()
        page.mViewBinding.releaseActivityTitle.findViewById<View>(obrinex.R.id.fl_cq_title_left).performClick()
        assertTrue(page.isFinishing)
    }

    /** The release screen as a web page's bridge (openRoomActivityPageByType 1) opens it, its form filled: "Quiz night", tomorrow for 1 h, the green cover. */
    private fun releaseScreen(): ReleaseActivityActivity {
        val web = webPage()
        (shadowOf(web.mViewBinding.webView as WebView).getJavascriptInterface("androidJsObj") as WNJsInterface)
            .openRoomActivityPageByType(1, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val page = Robolectric.buildActivity(ReleaseActivityActivity::class.java, shadowOf(web).nextStartedActivity).setup().get()
        val form = page.mViewBinding
        form.etTitle.setText("Quiz night")
        form.etDesc.setText("Bring friends")
        fun tap(view: String) = (form.javaClass.getDeclaredField(view).apply { isAccessible = true }.get(form) as View).performClick()
        fun picker(name: String) = ReleaseActivityActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(page) as BasePickerView
        // The start: tomorrow on the date picker; the duration: the first option (1 h).
        tap("dateLayout")
        val start = picker("pvActivityStartTime") as TimePickerView
        start.setDate(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) })
        start.b.findViewWithTag<View>(BasePickerView.TAG_SUBMIT).performClick()
        tap("timeLayout")
        picker("pvActivityDurationTime").b.findViewWithTag<View>(BasePickerView.TAG_SUBMIT).performClick()
        // The green cover.
        form.gvList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        form.gvList.layout(0, 0, 1080, form.gvList.measuredHeight)
        form.gvList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        return page
    }

    private fun settle(done: () -> Boolean) = StubSession.settleClock(done = done)

    /** [owner] releases an event starting at [start] through the release screen's view model; answers it at the server. */
    private fun release(owner: User, title: String, start: Long): RoomEventPart.Event {
        signIn(owner)
        val release = RoomActivityViewModel()
        release.activityStartDate.value = start
        release.activityDurationDate.value = 2
        release.releaseRoomActivity(title, "All welcome", "", "green")
        idleUntil("release") { release.releaseSuccess.value == true }
        return server.part(RoomEventPart::class.java).events.single { it.title == title && it.uid == owner.uid }
    }

    /** An event web page in the app's web screen. */
    private fun webPage(): WebviewActivity {
        val base = System.getProperty("app.base.url") ?: "http://127.0.0.1/"
        return Robolectric.buildActivity(WebviewActivity::class.java, Intent(app, WebviewActivity::class.java).putExtra("url", base + "front/activity.html"))
            .setup().get()
    }

    /** A web page asks the app's bridge for event [id]'s page (openRoomActivityPageByType 3); answers that page once loaded. */
    private fun openFromWebPage(id: Long): RoomEventDetailsActivity {
        val web = webPage()
        (shadowOf(web.mViewBinding.webView as WebView).getJavascriptInterface("androidJsObj") as WNJsInterface)
            .openRoomActivityPageByType(3, id.toInt())
        shadowOf(Looper.getMainLooper()).idle()
        val page = Robolectric.buildActivity(RoomEventDetailsActivity::class.java, shadowOf(web).nextStartedActivity).setup().get()
        settle { page.mViewBinding.tvName.text.isNotEmpty() }
        return page
    }

    @Test
    fun guestSubscribesOnTheEventPageAndCancels() {
        val owner = server.state.newUser().apply { nick = "Host" }
        val guest = server.state.newUser().apply { nick = "Guest" }
        server.state.openRoom(owner.uid, "Party room")
        val event = release(owner, "Quiz night", System.currentTimeMillis() + 3_600_000)
        signIn(guest)

        val page = openFromWebPage(event.id)
        val count = page.mViewBinding.tvSubscription
        assertEquals("Quiz night", page.mViewBinding.tvName.text.toString())
        assertEquals(app.getString(R.string.room_activity_coming_soon), page.mViewBinding.tvStatus.text.toString())
        assertEquals("0", count.text.toString())

        page.mViewBinding.llSubscription.performClick()
        settle { count.text.toString() == "1" }
        assertEquals("1", count.text.toString())
        assertEquals(setOf(guest.uid), event.subscribers)

        // A second tap cancels (after the click guard's second).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        page.mViewBinding.llSubscription.performClick()
        settle { count.text.toString() == "0" }
        assertEquals("0", count.text.toString())
        assertTrue(event.subscribers.isEmpty())
    }

    @Test
    fun runningEventListsItsSupportersByGold() {
        val owner = server.state.newUser().apply { nick = "Host" }
        val fan = server.state.newUser().apply { nick = "Fan" }
        val bigFan = server.state.newUser().apply { nick = "Big fan" }
        server.state.openRoom(owner.uid, "Party room")
        val event = release(owner, "Live quiz", System.currentTimeMillis() - 60_000)
        // Gifts in the owner's room while the event runs; one from before it started does not count.
        val rank = server.part(RoomRankPart::class.java)
        rank.contributions.add(RoomRankPart.Contribution(owner.uid, fan.uid, owner.uid, 900, event.startTime - 1))
        rank.contribute(owner.uid, fan.uid, owner.uid, 100)
        rank.contribute(owner.uid, bigFan.uid, owner.uid, 6000)
        signIn(fan)

        // A running event opens on its supporters.
        val page = openFromWebPage(event.id)
        assertEquals(app.getString(R.string.room_activity_in_progress), page.mViewBinding.tvStatus.text.toString())
        // the members and supporters tabs show
        assertTrue(page.mViewBinding.tvMember.width > 0 && page.mViewBinding.tvSupporter.width > 0)
        val supporters = page.supportFragmentManager.fragments.filterIsInstance<ActivitySupporterFragment>().single()
        val list = supporters.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        settle { (list.adapter?.itemCount ?: 0) == 2 }
        val rows = (list.adapter as RoomActivitySupporterAdapter).data
        assertEquals(listOf(bigFan.uid to 6000L, fan.uid to 100L), rows.map { it.uid to it.gold })
        // The rows show on the page.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        assertEquals(2, list.childCount)
    }

    /** A tap on a supporter's row opens that supporter's profile. */
    @Test
    fun supporterRowOpensTheirProfile() {
        val owner = server.state.newUser().apply { nick = "Host" }
        val fan = server.state.newUser().apply { nick = "Fan" }
        server.state.openRoom(owner.uid, "Party room")
        val event = release(owner, "Live quiz", System.currentTimeMillis() - 60_000)
        server.part(RoomRankPart::class.java).contribute(owner.uid, fan.uid, owner.uid, 100)

        val page = openFromWebPage(event.id)
        val supporters = page.supportFragmentManager.fragments.filterIsInstance<ActivitySupporterFragment>().single()
        val list = supporters.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        settle { (list.adapter?.itemCount ?: 0) == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(fan.uid, shadowOf(app).nextStartedActivity.getLongExtra("user_id", 0))
    }

    /** A running event with more supporters than a page holds lists the rest when its supporters' list loads more. */
    @Test
    fun supportersListLoadsItsNextPage() {
        val owner = server.state.newUser().apply { nick = "Host" }
        server.state.openRoom(owner.uid, "Party room")
        val event = release(owner, "Live quiz", System.currentTimeMillis() - 60_000)
        val rank = server.part(RoomRankPart::class.java)
        repeat(21) { rank.contribute(owner.uid, server.state.newUser().uid, owner.uid, 100L + it) }

        val page = openFromWebPage(event.id)
        val supporters = page.supportFragmentManager.fragments.filterIsInstance<ActivitySupporterFragment>().single()
        val list = supporters.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        settle { (list.adapter?.itemCount ?: 0) == 20 }
        val refresh = supporters.requireView().findViewById<SmartRefreshLayout>(R.id.sr_layout)
        refresh.setRefreshFooter(com.lannolio.lite.LoadRefreshFooter(page))
        // the second page's supporter is added below the first page's twenty
        settle { refresh.autoLoadMore(); (list.adapter?.itemCount ?: 0) == 21 }
        assertEquals(21, list.adapter!!.itemCount)
    }

    @Test
    fun ownerRemovesTheEventFromItsPage() {
        val owner = server.state.newUser().apply { nick = "Host" }
        server.state.openRoom(owner.uid, "Party room")
        val event = release(owner, "Quiz night", System.currentTimeMillis() + 3_600_000)

        val page = openFromWebPage(event.id)
        // The title bar's more button: the owner is offered delete, then asked to confirm.
        val more = page.mViewBinding.roomEventDetailsTitle.findViewById<View>(obrinex.R.id.fl_cq_title_right)
        assertTrue(more.isShown && more.width > 0)
        more.performClick()
        val menu = ShadowDialog.getLatestDialog()
        (menu.window!!.decorView.rootView.viewWithText(app.getString(R.string.delete_has_blank))).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_left).performClick()
        settle { page.isFinishing }
        assertTrue(page.isFinishing)
        assertTrue(server.part(RoomEventPart::class.java).events.none { it.id == event.id })
    }

    private fun View.viewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.single()
    }
}
