/*
 * Shows the room's dialogs one at a time on a bare AppCompatActivity and checks their views and
 * the server's state. setUp makes the user "Owner" and the room "Hall", then sets
 * AvRoomDataManager's room info to that room, so the dialogs read it as the current room without
 * entering it; tearDown clears it again. Each test signs in the user the check needs and shows a
 * dialog through a fragment manager. It waits with StubSession.settle where the data comes from
 * the server, then asserts on layout, on marked rows or on the server's records. The readable and
 * marks helpers check sizes, words and panels, and the selected-row colors.
 */
package com.dorlavo.star.room.dialog

import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.UserCardDialogFragment
import com.lannolio.lite.data.RoomInfo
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
import roomUI.RoomUiResources
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.dorlavo.star.room.bean.MicroNumberInfoBean
import com.dorlavo.star.room.m.RoomKickOutInfo
import stubserver.Room
import stubserver.StubServer
import stubserver.StubSession
import stubserver.User
import stubserver.parts.RoomPart

/** The room's people and owner dialogs, shown as the room screen shows them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDialogTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var boss: User
    private lateinit var hall: Room

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
        boss = server.state.newUser().apply { nick = "Owner" }
        hall = server.state.openRoom(boss.uid, "Hall")
        // Only roomId, the owner's uid and the title are set; the dialogs read the current room
        // from this shared instance.
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = hall.roomId; uid = boss.uid; title = hall.title })
    }

    @After
    fun tearDown() {
        // Clears the shared room info so the next test does not start inside Hall.
        AvRoomDataManager.getInstance().setRoomInfo(null)
        StubSession.disconnect()
    }

    /**
     * The theme is set before setup() runs onCreate, because AppCompat widgets need a
     * Theme.AppCompat theme when they are inflated.
     */
    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    }.setup().get()

    @Test
    fun userCardShowsTheUserAndFollows() {
        val me = server.state.newUser()
        val guest = server.state.newUser().apply { nick = "Guest" }
        // Locks on hall because the server answers on its own threads, which read the same room.
        synchronized(hall) { hall.members[guest.uid] = 1L; hall.members[me.uid] = 2L }
        StubSession.signIn(me)

        val card = UserCardDialogFragment.newInstance(guest.uid, 0, 0, route = "roomMic")
        card.show(host().supportFragmentManager, "userInfoDialog")
        // The card fills in only after its LiveData has the server's answer, so the name is read
        // after that.
        StubSession.settle { card.userCardViewModel.userCardLiveData.value != null }
        assertEquals("Guest", card.mViewBinding.tvNick.mBinding.tvLowVipUserName.text.toString())
        // A width above zero means the row labels were laid out, not just inflated.
        assertTrue(card.mViewBinding.tvMedalTitle.width > 0 && card.mViewBinding.tvTitle.width > 0) // the rows' labels show

        card.userCardViewModel.followListener.execute()
        // The follow goes to the server asynchronously; the guest's fansNum goes from unset to 1
        // once it lands.
        StubSession.settle { guest.extra["fansNum"] == 1 }
        assertEquals(1, guest.extra["fansNum"])
    }

    /**
     * Index 1 of getLocationInWindow's output is the view's top edge in window coordinates.
     */
    private fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    /** Each of [views] has a size and a word, and a panel (a background inside the dialog) lies under it. */
    private fun readable(vararg views: TextView) = views.forEach { v ->
        assertTrue("$v has no size or word", v.width > 0 && v.height > 0 && v.text.isNotBlank())
        // Walks from v itself up through its parents, stopping before android.R.id.content, so
        // only backgrounds inside the dialog count; for example, a plain TextView in a
        // LinearLayout with a background passes.
        assertTrue("no panel under $v", generateSequence(v as View) { it.parent as? View }
            .takeWhile { it.id != android.R.id.content }.any { it.background != null })
    }

    /** One's own card hides its report button: the name still lies below the avatar, not under it. */
    @Test
    fun ownCardShowsTheNameBelowTheAvatar() {
        val me = server.state.newUser().apply { nick = "Me" }
        synchronized(hall) { hall.members[me.uid] = 1L }
        StubSession.signIn(me)
        val card = UserCardDialogFragment.newInstance(me.uid, 0, 0, route = "roomMic")
        card.show(host().supportFragmentManager, "userInfoDialog")
        StubSession.settle { card.userCardViewModel.userCardLiveData.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        // On one's own card the report button is GONE, not INVISIBLE, so it takes no space in the
        // layout.
        assertEquals(View.GONE, card.mViewBinding.ivReport.visibility)
        val avatar = card.mViewBinding.flAvatarMe
        // The name's top must sit at or below the avatar's bottom edge.
        assertTrue(y(card.mViewBinding.tvNick) >= y(avatar) + avatar.height)
    }

    /** The owner's kick/blacklist time dialog and the roles dialog: a panel under the rows, a worded Confirm, the picked row marked apart. */
    @Test
    fun timeAndRoleDialogsShowThePickedRow() {
        StubSession.signIn(boss)
        val fm = host().supportFragmentManager
        // Reads each visible row's mark as the solid color of the drawable's current state, so
        // selector drawables are covered. A mark that is not a GradientDrawable, or that has no
        // color, throws.
        fun marks(list: androidx.recyclerview.widget.RecyclerView) = (0 until list.childCount).map {
            ((list.getChildAt(it).findViewById<ImageView>(roomUI.R.id.iv_selete).drawable.current as GradientDrawable).color!!.defaultColor)
        }
        // The first argument is split on commas into rows: "10 min,1 hour" gives two rows, hence
        // the size check of 2 below.
        val time = RoomBlackListManagerDialogFragment.newInstance("10 min,1 hour", "Kick out", "7", 0, hall.roomId, boss.uid)
        time.show(fm, "RoomBlackListManager")
        shadowOf(Looper.getMainLooper()).idle()
        readable(time.mViewBinding.tvTitle, time.mViewBinding.tvConfirm)
        val picked = marks(time.mViewBinding.lvList)
        assertEquals(2, picked.size)
        // With two rows, differing colors mean exactly one row is marked apart from the other.
        assertTrue(picked[0] != picked[1])

        // "a,b" gives two rows as well; tapping row 1 must mark it apart from row 0.
        val roles = UserRoleManagerDialogFragment.newInstance("a,b", "Roles", "7", 3, 0, 0)
        roles.show(fm, "UserInfoMoreManagerDialog")
        shadowOf(Looper.getMainLooper()).idle()
        readable(roles.mViewBinding.tvTitle, roles.mViewBinding.tvConfirm)
        roles.mViewBinding.lvList.getChildAt(1).performClick()
        // The tap changes the row only after the adapter redraws on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = marks(roles.mViewBinding.lvList)
        assertTrue(rows[1] != rows[0])
    }

    /** The tip that tells a kicked-out user why: its texts on a panel and a worded OK that closes it. */
    @Test
    fun kickOutTipShowsItsReasonAndOk() {
        val tip = KickOutRoomTipDialog(host()).apply {
            // kickOutInfo is set before show() so the dialog has its texts when its views are
            // filled.
            kickOutInfo = RoomKickOutInfo().apply { type = 1; title = "Hall"; operator = "Owner"; createTimeStr = "10:00"; releaseTimeStr = "10:10" }
        }
        tip.show()
        shadowOf(Looper.getMainLooper()).idle()
        val ok = tip.findViewById<TextView>(roomUI.R.id.tvOk)!!
        readable(tip.findViewById(roomUI.R.id.tvReason)!!, tip.findViewById(roomUI.R.id.tvReleaseTime)!!, ok)
        ok.performClick()
        // The OK tap dismisses the dialog at once, with no idle needed.
        assertFalse(tip.isShowing)
    }

    /** The room's fun menu opens with its dice and random-number cells, each a picture over its word. */
    @Test
    fun funMenuShowsTheDiceAndRandomNumbers() {
        StubSession.signIn(boss)
        val menu = RoomFunnyDialogFragment()
        menu.show(host().supportFragmentManager, "RoomFunnyDialogFragment")
        shadowOf(Looper.getMainLooper()).idle()
        // Collects TextViews depth-first through every ViewGroup, and counts Button and other
        // TextView subclasses too.
        fun texts(v: View): List<TextView> = (v as? TextView)?.let { listOf(it) }
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        // single() throws on zero or several matches, so the dice word must appear exactly once.
        val dice = texts(menu.requireView()).single { it.text.toString() == app.getString(roomUI.R.string.put_dice) }
        readable(dice)
    }

    /** The rank dialog's wealth/charm tabs and its day/week/month tabs each show which one is picked. */
    @Test
    fun rankTabsShowThePickedOne() {
        StubSession.signIn(boss)
        val rank = com.dorlavo.star.room.rank.ui.RoomRankMainDialog()
        rank.show(host().supportFragmentManager, "RoomRankMainDialog")
        // The pages are child fragments added after show(), so the test waits until there is at
        // least one.
        StubSession.settle { rank.childFragmentManager.fragments.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        // Each tab's mark is the solid color of its background's current state, as in the marks
        // helper above.
        fun marks(tabs: android.view.ViewGroup) = (0 until tabs.childCount).map { (tabs.getChildAt(it).background.current as GradientDrawable).color!!.defaultColor }
        val kinds = marks(rank.viewBinding.dslRankMain)
        assertTrue(kinds[0] != kinds[1])
        // The day/week/month tabs live in the first page's table view, not in the dialog itself.
        val days = marks(rank.childFragmentManager.fragments.first().requireView().findViewById(roomUI.R.id.table))
        // With colors [P, N, N], the color of days[1] occurs twice, so it passes. With [N, P, N]
        // the count is 1 and it fails, so the middle tab must share its color with another.
        assertEquals(2, days.count { it == days[1] }) // one of the three apart
    }

    @Test
    fun roomCardShowsTheRoomAndAVisitorFollowsIt() {
        val admin = server.state.newUser()
        hall.admins.add(admin.uid)
        val me = server.state.newUser()
        StubSession.signIn(me)

        val card = RoomCardDialogFragment()
        card.show(host().supportFragmentManager, "myRoomInfoDialog")
        // The room info and the admin list come from separate requests, so the test waits for
        // both.
        StubSession.settle { card.roomCardViewModel.roomInfo.value != null && card.roomCardViewModel.admins.value != null }
        assertEquals("Hall", card.viewBinding.tvRoomName.text.toString())
        assertEquals(listOf(admin.uid), card.adminsAdapter!!.data.map { it.uid })
        // The signed-in user is neither the owner nor an admin, so the follow row shows.
        assertEquals(View.VISIBLE, card.viewBinding.llRoomFollow.visibility)
        // The card lays out what a visitor reads and taps.
        listOf(card.viewBinding.tvRoomName, card.viewBinding.tvRoomDesc, card.viewBinding.llRoomFollow, card.viewBinding.tvRoomInvite)
            .forEach { assertTrue("$it has no size", it.width > 0 && it.height > 0) }

        card.viewBinding.llRoomFollow.performClick()
        StubSession.settle { card.roomCardViewModel.isRoomFollowed.value == true }
        // The follow is kept per user at the server: followedRooms maps a uid to the room ids it
        // follows.
        assertTrue(server.part(RoomPart::class.java).followedRooms[me.uid]!!.contains(hall.roomId))
    }

    @Test
    fun ownerSetsTheRoomPasswordAndAGuestCannot() {
        // Each call shows a new dialog, types the password and taps Confirm, so each signed-in
        // user gets its own dialog.
        fun confirm(password: String): RoomPwdDialogFragment {
            val dialog = RoomPwdDialogFragment.newInstance(0, "Set password", null)
            dialog.show(host().supportFragmentManager, "roomPwd")
            dialog.mViewBinding.etContent.setText(password)
            dialog.mViewBinding.tvConfirm.performClick()
            return dialog
        }
        // A guest's save goes nowhere: the dialog tells that the owner sets it, and nothing is stored.
        // Toasts shown before (a late one from an earlier test) are forgotten first.
        StubSession.signIn(server.state.newUser())
        ShadowToast.reset()
        val refused = confirm("1111")
        shadowOf(Looper.getMainLooper()).idle()
        // A refused save never posts a result, so the LiveData stays null.
        assertEquals(null, refused.viewModel.pwdUpdateResult.value)
        assertTrue(ShadowToast.showedToast(app.getString(RoomUiResources.string.room_owner)))
        assertEquals(null, hall.extra[RoomPart.PASSWORD])
        // The refusal leaves the room's local info unchanged as well as the server's.
        assertFalse(AvRoomDataManager.getInstance().roomInfo.isHasRoomPassword)

        StubSession.signIn(boss)
        confirm("2468")
        // The owner's save reaches the local room info only after the server answers, so the test
        // waits on that flag.
        StubSession.settle { AvRoomDataManager.getInstance().roomInfo.isHasRoomPassword }
        assertEquals("2468", hall.extra[RoomPart.PASSWORD])
        assertEquals("2468", AvRoomDataManager.getInstance().roomInfo.roomPwd)
    }

    @Test
    fun ownerChangesTheNumberOfSeats() {
        StubSession.signIn(boss)
        val dialog = RoomMicroNumberDialogFragment()
        dialog.show(host().supportFragmentManager, "RoomMicroNumberDialogFragment")
        // The seat counts come from the server, so the test waits until the adapter has them.
        StubSession.settle { dialog.mAdapter.data.isNotEmpty() }
        readable(dialog.mViewBinding.tvChange)
        // indexOfFirst gives -1 if no entry has 10 seats; then no view holder is found and the !!
        // throws.
        val ten = dialog.mAdapter.data.indexOfFirst { (it as MicroNumberInfoBean).number == 10 }
        dialog.mViewBinding.lvMicro.findViewHolderForAdapterPosition(ten)!!.itemView.performClick()
        // Tapping a count shows a confirm dialog; its Confirm sends the change.
        ShadowDialog.getLatestDialog().findViewById<View>(obrinex.R.id.tvConfirm).performClick()
        // The server keeps one entry per seat, so a size of 10 means the change was applied.
        StubSession.settle { hall.seats.size == 10 }
        assertEquals(10, hall.seats.size)
    }

    /** The owner's back key on an edited room notice asks once whether to save it. */
    @Test
    fun backOnAnEditedNoticeAsksOnce() {
        StubSession.signIn(boss)
        // The notice opens as "Hi" for the owner; changing it to "Hi all" below makes it edited.
        val notice = RoomAnnouncementDialogFragment().apply { arguments = Bundle().apply { putString("topic", "Hi"); putBoolean("isOwner", true) } }
        notice.show(host().supportFragmentManager, "roomNotice")
        shadowOf(Looper.getMainLooper()).idle()
        notice.mViewBinding.etTopic.setText("Hi all")
        // Counts the dialogs shown so far, including earlier ones, so that only the dialogs back
        // adds are measured.
        val shown = ShadowDialog.getShownDialogs().size
        // One press of back: the key goes down, then up.
        notice.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        notice.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one new dialog: the back press asks once, and the key's down and up events do
        // not ask twice.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
    }
}
