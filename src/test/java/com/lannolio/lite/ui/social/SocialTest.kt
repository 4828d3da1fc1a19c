/*
 * Exercises the social features against the StubServer, both through `SocialApiService` calls and
 * through the real screens built by Robolectric. Before each test, `setUp` connects a session,
 * creates `me` and `other` (nick "Other") and signs in `me`. Tests that must act as `other` sign
 * in as `other`, make the call, then sign back in as `me` before checking `me`'s view. Screens
 * load in the background, so each check waits in `StubSession.settle` or `settleClock` until the
 * awaited state appears. List screens also need `goOnline` first.
 */
package com.lannolio.lite.ui.social

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.R
import com.lannolio.lite.databinding.ItemImBlackBinding
import com.lannolio.lite.home.contact.HomeContactViewModel
import android.app.Activity
import android.os.Looper
import java.time.Duration
import androidx.fragment.app.FragmentActivity
import com.lannolio.lite.ui.social.activity.UserSocialEditorActivity
import com.lannolio.lite.ui.social.dialog.FriendRemarkDialogFragment
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.MotionEvent
import android.os.SystemClock
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lannolio.lite.RoomSupportRefreshHeader
import com.lannolio.lite.ui.social.activity.FriendRequestDetailActivity
import com.lannolio.lite.ui.social.activity.FriendRequestListActivity
import com.lannolio.lite.ui.social.activity.ILikesListActivity
import com.lannolio.lite.ui.social.activity.ImUserBlackListActivity
import com.lannolio.lite.ui.social.activity.LikeMeListActivity
import com.lannolio.lite.ui.social.adapter.FriendRequestAdapter
import com.lannolio.lite.ui.social.adapter.ImUserBlackAdapter
import com.lannolio.lite.ui.social.activity.NewVisitorListActivity
import com.lannolio.lite.ui.social.adapter.NewFollowListAdapter
import com.lannolio.lite.ui.social.viewmodel.FriendRequestListViewModel
import com.lannolio.lite.ui.social.viewmodel.ImUserBlackListViewModel
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import stubserver.User
import stubserver.StubSession

/** The social screens' data against the stand-in server: blacklist, friend requests and their unread badge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialTest {
    /**
     * The Robolectric application, used to connect the session and to reach the connectivity
     * service in `goOnline`.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var me: User
    private lateinit var other: User
    /**
     * A getter, so the service is built on each use, after `setUp` has connected, rather than once
     * when the test object is constructed.
     */
    private val social get() = RetrofitClientManager.getInstance().buildService(SocialApiService::class.java)

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
        me = server.state.newUser()
        // List assertions compare nicks, so "Other" is how the second user is recognised on every
        // page.
        other = server.state.newUser().apply { nick = "Other" }
        signIn(me)
    }

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    private fun signIn(user: User) {
        StubSession.signIn(user)
    }

    /** A user blocked from the chat settings shows on the blacklist page; unblocking takes them off. */
    @Test
    fun blockListsTheUserAndUnblockRemovesThem() {
        // The same body blocks and unblocks: `uid` is the blocking user (`me`), `targetUid` the
        // blocked one (`other`).
        val target = mapOf("uid" to me.uid.toString(), "targetUid" to other.uid.toString())
        runBlocking { assertTrue(social.addBlackUser(target).isSuccess) }
        val list = ImUserBlackListViewModel()
        // The load is asynchronous; the LiveData stays null until the first page answers.
        list.loadDataPage(1)
        StubSession.settle { list.blackIMUserBeanList.value != null }
        assertEquals(listOf("Other"), list.blackIMUserBeanList.value!!.map { it.nick })
        // Checked from `other` towards `me`, blocking reads as `inBlackList` 1.
        assertEquals(1, runBlocking { social.checkFriendRelation(other.uid.toString(), me.uid) }.data!!.inBlackList)

        runBlocking { assertTrue(social.removeBlackUser(target).isSuccess) }
        // Reloads page 1 after unblocking; the settle waits for the emptied list, since the
        // earlier value is already non-null.
        list.loadDataPage(1)
        StubSession.settle { list.blackIMUserBeanList.value!!.isEmpty() }
        assertEquals(0, list.blackIMUserBeanList.value!!.size)
    }

    /**
     * A request counts as unread until the list's first page is loaded; accepting it makes the two
     * friends (a contact on the messages tab), and a request can be answered once only.
     */
    @Test
    fun friendRequestIsCountedListedAndAccepted() = runBlocking {
        // `other` sends the request, so it arrives for `me` once `me` signs back in.
        signIn(other)
        val userService = RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java)
        assertTrue(userService.sendFriendRequest(mapOf("targetUid" to "${me.uid}", "text" to "hi"))!!.isSuccess)
        signIn(me)

        // One pending request gives an unread count of 1 before any list is loaded.
        FriendRequestUnreadManager.refreshUnreadCount()
        assertEquals(1, FriendRequestUnreadManager.unread.unreadCount)
        val page = FriendRequestListViewModel().loadFriendRequestList(1, 20)
        assertEquals(listOf("hi"), page.data!!.map { it.content })
        assertEquals(0, FriendRequestUnreadManager.unread.unreadCount)

        // The same id body is used for accepting and then rejecting.
        val id = mapOf<String, Any?>("id" to page.data!![0].id)
        assertTrue(social.acceptFriendRequest(id).isSuccess)
        // The request is already accepted, so rejecting it must fail.
        assertFalse(social.rejectFriendRequest(id).isSuccess)
        // After acceptance the relation status reads 3, against 0 in the delete test once the
        // friendship ends.
        assertEquals(3, social.checkFriendRelation(other.uid.toString(), me.uid).data!!.status)
        // The accepted request stays on the list with `requestStatus` 1.
        assertEquals(1, FriendRequestListViewModel().loadFriendRequestList(1, 20).data!![0].requestStatus)
        // the new friend is on the messages tab's contacts page
        assertEquals(listOf("Other"), HomeContactViewModel().getContactList(1, 20).data!!.map { it.nick })
    }

    /** The requests page's "check" opens the request; agreeing there makes the two friends, and the page shows it agreed. */
    @Test
    fun friendRequestIsAcceptedOnItsDetailPage() {
        signIn(other)
        val userService = RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java)
        runBlocking { assertTrue(userService.sendFriendRequest(mapOf("targetUid" to "${me.uid}", "text" to "hi"))!!.isSuccess) }
        signIn(me)
        // `visible()` lays the rows out, so `tvCheck` gets a width.
        val list = Robolectric.buildActivity(FriendRequestListActivity::class.java).setup().visible().get()
        val rv = list.findViewById<RecyclerView>(R.id.rvList)
        // Each settle pass first lets one frame run, because the RecyclerView creates row 0's
        // holder only during layout.
        StubSession.settle { frame(); rv.findViewHolderForAdapterPosition(0) != null }
        val check = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvCheck)
        assertTrue(check.width > 0)
        check.performClick()
        // The intent the click started is reused to build the detail screen, so it gets the same
        // extras.
        val opened = shadowOf(list).nextStartedActivity
        val detail = Robolectric.buildActivity(FriendRequestDetailActivity::class.java, opened).setup().visible().get()
        assertTrue(detail.mViewBinding.tvAgree.width > 0 && detail.mViewBinding.tvReject.width > 0)
        detail.findViewById<View>(R.id.tvAgree).performClick()
        StubSession.settle { detail.isFinishing }
        assertEquals(3, runBlocking { social.checkFriendRelation(other.uid.toString(), me.uid) }.data!!.status)

        // The two activities are built separately, so the detail's result code and intent are
        // handed to the list by hand. The test then waits for row 0 to show `requestStatus` 1.
        shadowOf(list).receiveResult(opened, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        StubSession.settle { (rv.adapter as FriendRequestAdapter).data.firstOrNull()?.requestStatus == 1 }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertEquals(1, (rv.adapter as FriendRequestAdapter).data[0].requestStatus)
    }

    /** Chat settings with a friend: the remark is saved (the contacts page shows it), and deleting the friend ends the friendship. */
    @Test
    fun chatSettingsSaveTheRemarkAndDeleteTheFriend() {
        signIn(other)
        val userService = RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java)
        runBlocking { assertTrue(userService.sendFriendRequest(mapOf("targetUid" to "${me.uid}", "text" to "hi"))!!.isSuccess) }
        signIn(me)
        // The request is accepted first, so the settings screen opens for an existing friend.
        runBlocking { social.acceptFriendRequest(mapOf("id" to FriendRequestListViewModel().loadFriendRequestList(1, 20).data!![0].id)) }
        // A bare host activity only captures the intent `start` fires, which then builds the
        // settings screen.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        UserSocialEditorActivity.start(host, "${other.uid}", "c2c_${other.uid}", false, 1, true, "Other")
        val settings = Robolectric.buildActivity(UserSocialEditorActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        // the friend's remark row and delete button show with their words
        assertTrue(settings.mViewBinding.remarkRow.height > 0 && settings.mViewBinding.deleteFriend.width > 0)
        settings.mViewBinding.remarkRow.performClick()
        // Runs the main looper so the remark dialog fragment's pending commit executes and the
        // fragment appears in the list.
        shadowOf(Looper.getMainLooper()).idle()
        // `single()` fails unless exactly one remark dialog was added.
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<FriendRemarkDialogFragment>().single()
        dialog.binding.etRemark.setText("Bob")
        assertTrue(dialog.binding.tvConfirm.text.isNotBlank() && dialog.binding.tvCancel.text.isNotBlank())
        dialog.binding.tvConfirm.performClick()
        // The dialog is removed once saving is done, so the contact list read next already has the
        // remark.
        StubSession.settle { !dialog.isAdded }
        assertEquals(listOf("Bob"), runBlocking { HomeContactViewModel().getContactList(1, 20) }.data!!.map { it.remark })

        settings.mViewBinding.deleteFriend.performClick()
        // Deleting asks for confirmation in a plain dialog; its confirm text view is looked up by
        // the `obrinex` id.
        val confirm = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(obrinex.R.id.tvConfirm)
        assertTrue(confirm.text.isNotBlank())
        confirm.performClick()
        // The delete button hides once deletion succeeds, after which the relation status reads 0.
        StubSession.settle { !settings.mViewBinding.deleteFriend.isShown }
        assertEquals(0, runBlocking { social.checkFriendRelation(other.uid.toString(), me.uid) }.data!!.status)
    }

    /** The blacklist page (the contacts' blacklist entry) lists the blocked user. */
    @Test
    fun blacklistPageListsTheBlockedUser() {
        runBlocking { assertTrue(social.addBlackUser(mapOf("uid" to "${me.uid}", "targetUid" to "${other.uid}")).isSuccess) }
        // Must run before the screen is built, since the lists load only while online.
        goOnline()
        // Not made visible: only the adapter's data is checked, not its layout.
        val screen = Robolectric.buildActivity(ImUserBlackListActivity::class.java).setup().get()
        val adapter = screen.findViewById<RecyclerView>(R.id.rvList).adapter as ImUserBlackAdapter
        StubSession.settle { adapter.data.isNotEmpty() }
        assertEquals(listOf("Other"), adapter.data.map { it.nick })
    }

    /** "I follow" (the contacts' top entry): the users the signed-in user follows are listed. */
    @Test
    fun iFollowPageListsFollowedUsers() {
        // `me` follows `other`; the body is the same one the pull-to-refresh test sends after the
        // page has opened.
        runBlocking { assertTrue(social.likeUser(mapOf("likedUid" to "${other.uid}", "type" to "1")).isSuccess) }
        goOnline()
        val screen = Robolectric.buildActivity(ILikesListActivity::class.java).setup().get()
        val adapter = screen.findViewById<RecyclerView>(R.id.rvList).adapter as NewFollowListAdapter
        StubSession.settle { adapter.data.isNotEmpty() }
        assertEquals(listOf("Other"), adapter.data.map { it.nick })
    }

    /** Pulling the "I follow" list down reloads it: a user followed after the page opened shows up. */
    @Test
    fun pullingTheFollowListDownReloadsIt() {
        // The pull header the app's App installs for every refresh layout (the tests run on a plain Application).
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RoomSupportRefreshHeader(context) }
        // Online before the activity loads, otherwise the first load would not run.
        goOnline()
        val screen = Robolectric.buildActivity(ILikesListActivity::class.java).setup().visible().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvList)
        val adapter = list.adapter as NewFollowListAdapter
        // The first load has answered (an empty list) and its refresh has closed.
        StubSession.settleClock { screen.mViewBinding.layoutEmpty.isShown && screen.mViewBinding.srLayout.state == RefreshState.None }
        // The follow happens after the first, empty load, so only a reload can show it.
        runBlocking { assertTrue(social.likeUser(mapOf("likedUid" to "${other.uid}", "type" to "1")).isSuccess) }
        // Window coordinates of the list, so the touch lands inside it when dispatched from the
        // decor view.
        val at = IntArray(2).also(list::getLocationInWindow)
        val x = at[0] + list.width / 2f
        // The touch starts horizontally centred and 20 px below the list's top edge.
        val y = at[1] + 20f
        val start = SystemClock.uptimeMillis()
        val root = screen.window.decorView
        root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        // Twenty moves, 16 ms and 40 px apart, drag the finger down 800 px in total. For example,
        // move 20 is at 320 ms and y + 800.
        for (i in 1..20) root.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, x, y + i * 40f, 0))
        // Lifting at 340 ms, 800 px below the start, ends the drag.
        root.dispatchTouchEvent(MotionEvent.obtain(start, start + 340, MotionEvent.ACTION_UP, x, y + 800f, 0))
        // Waits until the reload fills the adapter with the user followed after the page opened.
        StubSession.settleClock { adapter.data.isNotEmpty() }
        assertEquals(listOf("Other"), adapter.data.map { it.nick })
    }

    /** Who likes me: a user who followed the signed-in user is listed. */
    @Test
    fun likeMePageListsTheFan() {
        // The like has to come from `other`, so `me` has a fan to list.
        signIn(other)
        runBlocking { assertTrue(social.likeUser(mapOf("likedUid" to "${me.uid}", "type" to "1")).isSuccess) }
        signIn(me)
        goOnline()
        val screen = Robolectric.buildActivity(LikeMeListActivity::class.java).setup().get()
        StubSession.settle { screen.getAdapter().data.isNotEmpty() }
        assertEquals(listOf("Other"), screen.getAdapter().data.map { it.nick })
    }

    /** Someone who reported a visit to my profile is listed on my visitors page. */
    @Test
    fun visitorsPageListsTheVisitor() {
        signIn(other)
        val userService = RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java)
        // `other` records a visit to `me`; the call's result is not checked.
        runBlocking { userService.saveVisitor(mapOf("beVisitorUid" to "${me.uid}")).executeApiOnResultMsgSuspend() }
        signIn(me)
        goOnline()
        val screen = Robolectric.buildActivity(NewVisitorListActivity::class.java).setup().visible().get()
        val rv = screen.mViewBinding.rvList
        // Row 0's holder exists only after a frame has laid the list out, and its views are
        // measured below.
        StubSession.settle { frame(); rv.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("Other"), screen.getAdapter().data.map { it.nick })
        // the visitor's ID line reads under the nick, not over it
        val row = ItemImBlackBinding.bind(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        // The id line must start at or below the nick's bottom edge.
        assertTrue(row.tvId.top >= row.userName.bottom)
        // and when they visited, as the server gives it
        val visited = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(java.util.Date(screen.getAdapter().data[0].visitorDate))
        val time = row.root.findViewById<android.widget.TextView>(R.id.tvTime)
        assertEquals(visited, time.text.toString())
        // The time must also be shown and have a width, not just hold the text.
        assertTrue(time.isShown && time.width > 0)
    }

    /** Lets the main looper's clock run one frame, so the lists lay out their rows. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** The lists load only while the device is online. */
    private fun goOnline() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // A network capabilities object that carries only the internet capability.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Attaches those capabilities to the active network, which is what the online check reads
        // here.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }
}
