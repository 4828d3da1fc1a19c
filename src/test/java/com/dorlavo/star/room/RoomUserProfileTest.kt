/*
 * Checks that a guest's card in a voice room reaches the seated user it shows, through the profile
 * page, the private chat, the gift panel and the report page. Before each test, setUp builds a
 * room on the stub server with the guest on seat 2 as its admin, and signs in a third user who
 * views that card. Each test enters the room with enter(), taps through the card or the room card,
 * and then reads the intent the router started from the application's shadow. The room screen's
 * controller is kept so that tearDown can leave the room again.
 */
package com.dorlavo.star.room

import android.os.Looper
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorlavo.star.room.core.bean.UserCardFunctionBean
import com.dorlavo.star.room.dialog.RoomCardDialogFragment
import com.lannolio.lite.tim.BcP2PMessageActivity
import com.lannolio.lite.ui.report.UserReportActivity
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.dialog.GiftPanelDialogFragment
import com.lin.router.generated.AppRouterLoader
import com.lin.router.generated.Feature_ObrinexRouterLoader
import com.dorlavo.star.room.micro.view.RoomMicroView
import com.dorlavo.star.room.micro.v.sit.MicroSitNineView
import com.dorlavo.star.room.view2.ApartmentHeaderLayout
import com.lannolio.ksa.user.ui.UserInfoActivity
import com.lannolio.lite.room.EnterRoomUtils
import com.lin.router.api.LinRouter
import com.lin.router.generated.KsaModule_KsaUser_UiRouterLoader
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
import org.robolectric.android.controller.ActivityController
import roomUI.R
import stubserver.Room
import stubserver.StubServer
import stubserver.StubSession
import stubserver.User

/** A seated user's card in a voice room, seen by another guest: its avatar opens the profile (as the room card's admin row does), its chat, gift and report buttons reach that user. */
@RunWith(RobolectricTestRunner::class)
class RoomUserProfileTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var owner: User
    private lateinit var guest: User
    private lateinit var room: Room
    /**
     * Stays null until enter() runs; tearDown passes it to leaveRoom as it is.
     */
    private var roomScreen: ActivityController<RoomActivity>? = null

    @Before
    fun setUp() {
        server = StubSession.connect(app)
        AvRoomDataManager.getInstance().resetRoomState(null)
        StubSession.startRoomSocket()
        // Registers the user module's routes, so the profile page that avatar taps open can be
        // resolved by the router; the tests for other pages load their own route tables.
        KsaModule_KsaUser_UiRouterLoader().loadInto(LinRouter.routes)
        owner = server.state.newUser().apply { nick = "Owner" }
        guest = server.state.newUser().apply { nick = "Guest" }
        room = server.state.openRoom(owner.uid, "Hall")
        // The guest is inside, on seat 2, and is the room's admin.
        synchronized(room) { room.members[guest.uid] = System.currentTimeMillis(); room.seats[2].uid = guest.uid; room.admins.add(guest.uid) }
        // A third user, neither owner nor guest, so every card opened here is another user's card.
        StubSession.signIn(server.state.newUser())
        // The seats answer taps only while the device is online.
        StubSession.goOnline(app)
    }

    @After
    fun tearDown() {
        StubSession.leaveRoom(roomScreen)
    }

    private fun settle(done: () -> Boolean) = StubSession.settleClock(done = done)

    /** Enters the room as EnterRoomUtils does; answers its fragment once the guest sits on seat 2. */
    private fun enter(): RoomFragment {
        // The wait ends only once seat 2's queue info holds a member; before that, the seat view
        // at index 2 has no user to open a card for.
        roomScreen = StubSession.enterRoom(app, owner.uid, room.roomId) { AvRoomDataManager.getInstance().getRoomQueueInfo(2)?.member != null }
        val activity = roomScreen!!.get()
        return activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag) as RoomFragment
    }

    /** The page the room started last opens; answers it once it shows a nick. */
    private fun openedProfile(): UserInfoActivity {
        shadowOf(Looper.getMainLooper()).idle() // the router starts the page from the main looper
        // Pops the next started intent, so each test can read it only once.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, started.component!!.className)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, started).setup().get()
        // The profile's nick arrives after the page is set up, so the wait goes on until the title
        // shows text.
        settle { profile.mViewBinding.tvTitleNick.text.isNotEmpty() }
        return profile
    }

    @Test
    fun seatedUsersCardAvatarOpensTheirProfile() {
        val fragment = enter()
        val seat = fragment.requireActivity().findViewById<RoomMicroView>(R.id.vRoomMicro).microView!!.viewList[2] as MicroSitNineView
        Thread.sleep(500) // taps closer than 500 ms are dropped as double clicks
        seat.mBinding.ivAvatar.performClick()
        val card = { fragment.userCardDialog }
        // The card's avatar only leads somewhere once the card's user data has been loaded.
        settle { card()?.userCardViewModel?.userCardLiveData?.value != null }
        card()!!.mViewBinding.ivAvatarMe.performClick()

        assertEquals("Guest", openedProfile().mViewBinding.tvTitleNick.text.toString())
    }

    /** Opens the seated guest's card as a tap on its seat does; answers it once its functions are in. */
    private fun guestCard(fragment: RoomFragment): UserCardDialogFragment {
        val seat = fragment.requireActivity().findViewById<RoomMicroView>(R.id.vRoomMicro).microView!!.viewList[2] as MicroSitNineView
        Thread.sleep(500) // taps closer than 500 ms are dropped as double clicks
        seat.mBinding.ivAvatar.performClick()
        // A missing dialog, binding or adapter counts as zero items, so the wait simply goes on
        // until the function rows are in.
        settle { fragment.userCardDialog?.mViewBinding?.lvUserFunction?.adapter?.itemCount ?: 0 > 0 }
        return fragment.userCardDialog!!
    }

    /** Taps the card's user function [key] (UserCardFunctionBean.position). */
    private fun UserCardDialogFragment.tapFunction(key: Int) {
        val list = mViewBinding.lvUserFunction
        // A RecyclerView that has not been laid out has no view holders, so the list is measured
        // and laid out at 1080 wide and at most 400 high before a row is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        @Suppress("UNCHECKED_CAST")
        val items = (list.adapter as BaseQuickAdapter<Any, *>).data
        // Rows are found by their position key, not by their index; for example, tapFunction(3)
        // taps whichever row carries key 3. If no row has the key, indexOfFirst gives -1, and the
        // !! lookup throws.
        list.findViewHolderForAdapterPosition(items.indexOfFirst { (it as UserCardFunctionBean).position == key })!!.itemView.performClick()
        // Runs what the click posted, such as the router's start of a page or the showing of a
        // dialog.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cardsChatButtonOpensThePrivateChatWithTheUser() {
        // The private chat page is resolved through the app's own route table.
        AppRouterLoader().loadInto(LinRouter.routes)
        guestCard(enter()).tapFunction(1)
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(BcP2PMessageActivity::class.java.name, chat.component!!.className)
        // The chat is addressed by the user's uid, passed as a string under "account".
        assertEquals(guest.uid.toString(), chat.getStringExtra("account"))
    }

    @Test
    fun cardsGiftButtonOpensTheGiftPanelForTheUser() {
        val fragment = enter()
        guestCard(fragment).tapFunction(3)
        settle { fragment.childFragmentManager.findFragmentByTag("GiftPanelDialogFragment") != null }
        assertTrue(fragment.childFragmentManager.findFragmentByTag("GiftPanelDialogFragment") is GiftPanelDialogFragment)
        // The gift panel's recipients hold exactly the guest, taken from the card.
        assertEquals(listOf(guest.uid), GiftPanelController.membersState.value.members.map { it.uid })
    }

    @Test
    fun cardsReportButtonOpensTheReportOnTheUser() {
        // The report page is resolved through this feature's route table.
        Feature_ObrinexRouterLoader().loadInto(LinRouter.routes)
        guestCard(enter()).mViewBinding.ivReport.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val report = shadowOf(app).nextStartedActivity
        assertEquals(UserReportActivity::class.java.name, report.component!!.className)
        // A missing extra reads as 0, which never equals a user's uid.
        assertEquals(guest.uid, report.getLongExtra("uid", 0))
    }

    @Test
    fun roomCardAdminRowOpensTheAdminsProfile() {
        val fragment = enter()
        Thread.sleep(500)
        // Tapping the header's room info opens the room card under the tag "myRoomInfoDialog".
        fragment.requireActivity().findViewById<ApartmentHeaderLayout>(R.id.includeTop).binding!!.layoutRoomInfo.performClick()
        // The room card's admin list fills after it opens; setUp made the guest the room's only
        // admin.
        settle { (fragment.childFragmentManager.findFragmentByTag("myRoomInfoDialog") as RoomCardDialogFragment?)?.adminsAdapter?.data?.isNotEmpty() == true }
        val roomCard = fragment.childFragmentManager.findFragmentByTag("myRoomInfoDialog") as RoomCardDialogFragment
        val admins = roomCard.viewBinding.rvAdmins
        admins.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        // As with the card's function list, the admin list needs a layout pass before its first
        // row has a view holder.
        admins.layout(0, 0, 1080, admins.measuredHeight)
        // Row 0 is the guest, the room's only admin.
        admins.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals("Guest", openedProfile().mViewBinding.tvTitleNick.text.toString())
    }
}
