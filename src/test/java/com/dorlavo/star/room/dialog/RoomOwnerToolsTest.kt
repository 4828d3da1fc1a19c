package com.dorlavo.star.room.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomActivity
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.UserCardDialogFragment
import com.dorlavo.star.room.core.bean.UserCardFunctionBean
import com.dorlavo.star.room.micro.d.MicMenuDialogFragment
import com.dorlavo.star.room.onlinelist.ui.RoomOnlineUserDialogFragment
import com.dorlavo.star.room.rank.ui.RoomRankListFragment
import com.dorlavo.star.room.rank.ui.RoomRankMainDialog
import com.dorlavo.star.room.rank.ui.RoomRankRuleDialog
import com.dorlavo.star.room.rank.view.RoomRankTopUserView
import com.dorlavo.star.room.screenmsg.RoomScreenMessageAdapter
import com.tencent.qcloud.tuikit.tuichat.TimManager
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.dorlavo.star.room.ws.att.RoomClearScreenAttachment
import com.dorlavo.star.room.ws.att.TalkMsgAttachment
import roomUI.databinding.PopupWindowRoomSettingBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import com.dorlavo.star.room.setting.RoomNameActivity
import com.dorlavo.star.room.setting.RoomSettingActivity
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import roomUI.RoomUiResources
import stubserver.Room
import stubserver.StubServer
import stubserver.StubSession
import stubserver.User
import stubserver.parts.RoomManagePart
import stubserver.parts.RoomRankPart

/** The owner's tools inside the room: the seat menu; kicking out, blacklisting, making admin and muting from a user's card; clearing the public chat; the room's members and rank. */
@RunWith(RobolectricTestRunner::class)
class RoomOwnerToolsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var owner: User
    private lateinit var guest: User
    private lateinit var room: Room
    private var roomScreen: ActivityController<RoomActivity>? = null

    @Before
    fun setUp() {
        server = StubSession.connect(app)
        AvRoomDataManager.getInstance().resetRoomState(null)
        StubSession.startRoomSocket()
        owner = server.state.newUser().apply { nick = "Owner" }
        guest = server.state.newUser().apply { nick = "Guest" }
        room = server.state.openRoom(owner.uid, "Hall")
        // The guest is inside, on seat 2.
        synchronized(room) { room.members[guest.uid] = System.currentTimeMillis(); room.seats[2].uid = guest.uid }
        StubSession.signIn(owner)
        StubSession.goOnline(app)
    }

    @After
    fun tearDown() {
        // The room screen goes, and with it its observers of the room's shared events.
        StubSession.leaveRoom(roomScreen)
    }

    private fun settle(tries: Int = 100, done: () -> Boolean) = StubSession.settleClock(tries, done)

    /** The owner enters the room as the app does; answers its fragment once the seats are in. */
    private fun enter(): RoomFragment {
        roomScreen = StubSession.enterRoom(app, owner.uid, room.roomId) { owner.uid in room.memberUids() && AvRoomDataManager.getInstance().getRoomQueueInfo(2)?.member != null }
        val activity = roomScreen!!.get()
        Thread.sleep(500) // taps closer than 500 ms are dropped as double clicks, the last test's taps too (a static clock)
        return activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag) as RoomFragment
    }

    private fun <T : DialogFragment> dialog(fragment: RoomFragment, tag: String): T {
        settle { fragment.childFragmentManager.findFragmentByTag(tag) != null }
        @Suppress("UNCHECKED_CAST")
        return (fragment.childFragmentManager.findFragmentByTag(tag) as T).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun RecyclerView.lay() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /** Taps the row at [position], then lets the list redraw (the dialogs read the choice from the redrawn row). */
    private fun RecyclerView.clickRow(position: Int) {
        lay()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        lay()
    }

    private fun micInfo(position: Int) = AvRoomDataManager.getInstance().getRoomQueueInfo(position)?.micInfo

    @Test
    fun ownerLocksAndMutesASeatFromTheSeatMenu() {
        val fragment = enter()
        fun choose(menuType: String) {
            // A long press on seat 1 opens the owner's seat menu.
            fragment.getMicDelegate().microItemClickListener.onItemLongClick(1)
            val menu = dialog<MicMenuDialogFragment>(fragment, "micMenuDialog")
            menu.mViewBinding.lvList.clickRow(menu.mAdapter.data.indexOfFirst { it.menuType == menuType })
        }
        choose("lock_mic")
        // The server locks the seat and tells the room, whose seat 1 is then locked.
        settle { micInfo(1)?.isMicLock == true }
        assertTrue(room.seats[1].locked)
        assertTrue(micInfo(1)!!.isMicLock)

        Thread.sleep(600) // the seat menu drops a second press within half a second
        choose("mute_mic")
        settle { micInfo(1)?.isMicMute == true }
        assertTrue(room.seats[1].muted)
        assertTrue(micInfo(1)!!.isMicMute)
    }

    /** Opens the seated guest's card as a tap on its seat does. */
    private fun guestCard(fragment: RoomFragment): UserCardDialogFragment {
        fragment.getMicDelegate().microItemClickListener.onItemClick(2)
        val card = dialog<UserCardDialogFragment>(fragment, "userInfoDialog")
        settle { card.mViewBinding.lvFunction.adapter?.itemCount ?: 0 > 0 }
        return card
    }

    @Test
    fun ownerKicksAGuestOutFromItsCard() {
        val fragment = enter()
        val card = guestCard(fragment)
        @Suppress("UNCHECKED_CAST")
        val items = (card.mViewBinding.lvFunction.adapter as com.chad.library.adapter.base.BaseQuickAdapter<Any, *>).data
        card.mViewBinding.lvFunction.clickRow(items.indexOfFirst { (it as UserCardFunctionBean).position == 8 })

        // The kick dialog offers the times; the first (ten minutes) is chosen.
        val kick = dialog<RoomBlackListManagerDialogFragment>(fragment, "RoomBlackListManager")
        kick.mViewBinding.tvConfirm.performClick()
        settle { guest.uid !in room.memberUids() && AvRoomDataManager.getInstance().getRoomQueueInfo(2)?.member == null }
        assertFalse(guest.uid in room.memberUids())
        assertEquals(0L, room.seats[2].uid)
        assertTrue(server.part(RoomManagePart::class.java).kicked[room.roomId]!!.containsKey(guest.uid))
        // Seat 2 is empty again in the room.
        assertEquals(null, AvRoomDataManager.getInstance().getRoomQueueInfo(2)?.member)
    }

    /** A guest kicked out for ten minutes who opens the room again is turned away: the room closes with the kick's details. */
    @Test
    fun aKickedOutGuestCannotComeBackWhileTheKickLasts() {
        synchronized(room) { room.members.remove(guest.uid); room.seats[2].uid = 0 }
        val now = System.currentTimeMillis()
        server.part(RoomManagePart::class.java).kicked[room.roomId] = ConcurrentHashMap(mapOf(guest.uid to guest.profile(false, server.state).apply {
            putAll(mapOf("operatorNick" to "Owner", "date" to now, "expireDate" to now + 600_000, "createTimeStr" to "2026-01-01 10:00", "releaseTimeStr" to "2026-01-01 10:10"))
        }))
        RoomDialogUtils.kickOutInfo = null
        StubSession.signIn(guest)
        roomScreen = StubSession.enterRoom(app, owner.uid, room.roomId) { RoomDialogUtils.kickOutInfo != null }
        val info = RoomDialogUtils.kickOutInfo!!
        assertEquals(listOf("Hall", "Owner", "2026-01-01 10:10"), listOf(info.title, info.operator, info.releaseTimeStr))
        assertTrue(roomScreen!!.get().isFinishing)
        assertFalse(guest.uid in room.memberUids())
    }

    /** The owner renames the room from its settings while inside: the room's header shows the new name. */
    @Test
    fun renamedRoomShowsItsNewNameInTheHeader() {
        val fragment = enter()
        val settings = Robolectric.buildActivity(RoomSettingActivity::class.java).setup().get()
        settings.mViewBinding.layoutRoomName.performClick()
        val editor = Robolectric.buildActivity(RoomNameActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        editor.mViewBinding.etInput.setText("New hall")
        editor.mViewBinding.titleBar.getRightText().performClick()
        val title = fragment.mViewBinding.includeTop.binding!!.tvRoomTitle
        settle { title.text.toString() == "New hall" }
        assertEquals("New hall", room.title)
        assertEquals("New hall", title.text.toString())
    }

    @Test
    fun ownerBlacklistsAGuestFromItsCard() {
        val fragment = enter()
        val card = guestCard(fragment)
        card.mViewBinding.ivUserManagement.performClick()

        val roles = dialog<UserRoleManagerDialogFragment>(fragment, "UserInfoMoreManagerDialog")
        val blackList = app.getString(RoomUiResources.string.msg_tab_black_list)
        roles.mViewBinding.lvList.clickRow(roles.adapter.data.indexOf(blackList))
        roles.mViewBinding.tvConfirm.performClick()

        // The black list dialog offers the times; the first (for good) is chosen.
        val black = dialog<RoomBlackListManagerDialogFragment>(fragment, "RoomBlackListManager")
        black.mViewBinding.tvConfirm.performClick()
        val blacklist = server.part(RoomManagePart::class.java).blacklist
        settle { blacklist[room.roomId]?.containsKey(guest.uid) == true && guest.uid !in room.memberUids() }
        assertEquals(0L, blacklist[room.roomId]!![guest.uid]!!["expireDate"])
        assertFalse(guest.uid in room.memberUids())
    }

    @Test
    fun ownerMakesAGuestAdminFromItsCard() {
        val fragment = enter()
        guestCard(fragment).mViewBinding.ivUserManagement.performClick()
        val roles = dialog<UserRoleManagerDialogFragment>(fragment, "UserInfoMoreManagerDialog")
        roles.mViewBinding.lvList.clickRow(roles.adapter.data.indexOf(app.getString(RoomUiResources.string.room_function_manager)))
        roles.mViewBinding.tvConfirm.performClick()
        settle { guest.uid in room.admins }
        assertTrue(guest.uid in room.admins)
    }

    private fun roomMessages(fragment: RoomFragment) =
        (fragment.mViewBinding.messageView.mBinding.lvMessage.adapter as RoomScreenMessageAdapter).messages

    @Test
    fun ownerMutesAGuestFromItsCard() {
        val fragment = enter()
        val card = guestCard(fragment)
        @Suppress("UNCHECKED_CAST")
        val items = (card.mViewBinding.lvFunction.adapter as com.chad.library.adapter.base.BaseQuickAdapter<Any, *>).data
        card.mViewBinding.lvFunction.clickRow(items.indexOfFirst { (it as UserCardFunctionBean).position == 9 })

        // The mute dialog offers the times; the first (ten minutes) is chosen.
        dialog<RoomBlackListManagerDialogFragment>(fragment, "RoomBlackListManager").mViewBinding.tvConfirm.performClick()
        val manage = server.part(RoomManagePart::class.java)
        settle { roomMessages(fragment).any { (it.attachment as? TalkMsgAttachment)?.targetUid == guest.uid } }
        assertTrue(manage.isMuted(room.roomId, guest.uid))
        // The room tells of it in its public chat.
        assertEquals(0, roomMessages(fragment).map { it.attachment }.filterIsInstance<TalkMsgAttachment>().single().talkType)
    }

    @Test
    fun ownerClearsThePublicChatFromTheRoomMenu() {
        val fragment = enter()
        settle { roomMessages(fragment).isNotEmpty() }
        assertTrue(roomMessages(fragment).isNotEmpty())
        // Clear screen asks first.
        roomMenu(fragment).llClearScreen.performClick()
        val confirm = dialog<RoomCCDialogFragment>(fragment, "roomClearMsg").mViewBinding.tvRight
        assertTrue(confirm.width > 0 && confirm.text.isNotBlank()) // the confirm button shows its word
        confirm.performClick()

        // The server tells the room, whose public chat then holds only the notice of who cleared it.
        settle { roomMessages(fragment).firstOrNull()?.attachment is RoomClearScreenAttachment }
        assertEquals(listOf(owner.uid), roomMessages(fragment).map { (it.attachment as RoomClearScreenAttachment).operatorUid })
    }

    /** The room menu, as the top bar's settings button opens it. */
    private fun roomMenu(fragment: RoomFragment): PopupWindowRoomSettingBinding {
        fragment.mViewBinding.includeTop.binding!!.ivSettingOperate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.getFragmentDelegate().morePopupWindow!!.binding!!
    }

    /** The bottom bar's message button opens the private chats over the room, with the guest's message. */
    @Test
    fun bottomBarMessageButtonListsThePrivateChats() {
        TimManager.init(app)
        TimManager.login(guest.uid.toString(), "")
        C2CChatPresenter().apply { setChatInfo(C2CChatInfo().apply { id = owner.uid.toString() }) }
            .sendMessage(ChatMessageBuilder.buildTextMessage("see you inside"), false, false, null)
        TimManager.login(owner.uid.toString(), "")
        val fragment = enter()
        fragment.mViewBinding.bottomView.mBinding!!.ivRoomMsg.performClick()
        val im = dialog<RoomIMDialogFragment>(fragment, "RoomIMDialogFragment")
        fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        settle { "see you inside" in texts(im.requireView()) }
        assertTrue("see you inside" in texts(im.requireView()))
        TimManager.logout()
    }

    /** The room menu's lock row asks for a password, which locks the room at the server and in the room. */
    @Test
    fun ownerLocksTheRoomWithAPasswordFromTheRoomMenu() {
        val fragment = enter()
        roomMenu(fragment).llRoomLock.performClick()
        val pwd = dialog<RoomPwdDialogFragment>(fragment, "roomPwd")
        assertTrue(pwd.mViewBinding.tvConfirm.width > 0 && pwd.mViewBinding.tvConfirm.text.isNotBlank())
        // A password of spaces is not sent: the room stays open and the dialog waits.
        pwd.mViewBinding.etContent.setText("   ")
        pwd.mViewBinding.tvConfirm.performClick()
        settle(tries = 10) { room.extra.containsKey(stubserver.parts.RoomPart.PASSWORD) }
        assertFalse(room.extra.containsKey(stubserver.parts.RoomPart.PASSWORD))
        assertTrue(pwd.isAdded)
        pwd.mViewBinding.etContent.setText("2468")
        pwd.mViewBinding.tvConfirm.performClick()
        // The server's answer closes the dialog, and the room's header shows the lock.
        val lock = fragment.mViewBinding.includeTop.binding!!.ivRoomLock
        settle { lock.visibility == View.VISIBLE && fragment.childFragmentManager.findFragmentByTag("roomPwd") == null }
        assertEquals("2468", room.extra[stubserver.parts.RoomPart.PASSWORD])
        assertTrue(AvRoomDataManager.getInstance().roomInfo.isHasRoomPassword)
        assertEquals(View.VISIBLE, lock.visibility)
        assertEquals(null, fragment.childFragmentManager.findFragmentByTag("roomPwd"))
    }

    /** In a locked room the menu's lock row offers the unlock; its Confirm clears the password at the server and the lock goes. */
    @Test
    fun ownerUnlocksTheRoomFromTheRoomMenu() {
        room.extra[stubserver.parts.RoomPart.PASSWORD] = "2468"
        val fragment = enter()
        val lock = fragment.mViewBinding.includeTop.binding!!.ivRoomLock
        settle { lock.visibility == View.VISIBLE }
        roomMenu(fragment).llRoomLock.performClick()
        dialog<RoomPwdDialogFragment>(fragment, "roomPwd").mViewBinding.tvConfirm.performClick()
        settle { lock.visibility != View.VISIBLE && fragment.childFragmentManager.findFragmentByTag("roomPwd") == null }
        assertEquals("", room.extra[stubserver.parts.RoomPart.PASSWORD])
        assertEquals(View.GONE, lock.visibility)
    }

    /** The bottom bar's change button (the mic functions off) opens the same room menu, whose quit row leaves the room. */
    @Test
    fun ownerQuitsTheRoomFromTheRoomMenu() {
        val fragment = enter()
        fragment.mViewBinding.bottomView.mBinding!!.ivRoomBottomChange.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = fragment.getFragmentDelegate().morePopupWindow!!.binding!!
        // The menu's rows can be seen and tapped.
        listOf(menu.llRoomLock, menu.llClearScreen, menu.llClose).forEach { assertTrue("$it has no size", it.width > 0 && it.height > 0) }
        menu.llClose.performClick()
        settle { roomScreen!!.get().isFinishing }
        assertTrue(roomScreen!!.get().isFinishing)
    }

    @Test
    fun onlineCountOpensTheMembersInside() {
        val fragment = enter()
        assertTrue(fragment.mViewBinding.layoutOnlineNum.width > 0) // a tap can reach it with no count shown
        fragment.mViewBinding.layoutOnlineNum.performClick()
        val online = dialog<RoomOnlineUserDialogFragment>(fragment, "onlineUserDialog")
        settle { online.adapter.data.size == 2 }
        assertEquals(setOf(owner.uid, guest.uid), online.adapter.data.map { it.account.toLong() }.toSet())
    }

    /** The top name on the rank dialog's list of [type] (1 wealth, 2 charm) for today, and its total's title. */
    private fun rankTop(rank: RoomRankMainDialog, type: Int): Pair<String, String>? {
        val list = rank.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<RoomRankListFragment>().firstOrNull { it.rankType == type && it.dataType == 1 } ?: return null
        val header = list.headerView ?: return null
        return header.findViewById<RoomRankTopUserView>(roomUI.R.id.top1User).binding.tvNick.text.toString() to
            header.findViewById<TextView>(roomUI.R.id.tvSumValueTitle).text.toString()
    }

    /** The room's rank button opens the rank: today's wealth page lists who gave, the charm tab who got; the rule button shows the rules. */
    @Test
    fun roomRankListsWhoGaveAndWhoGot() {
        server.part(RoomRankPart::class.java).contribute(owner.uid, guest.uid, owner.uid, 70)
        val fragment = enter()
        fragment.mViewBinding.tvRoomFlow.performClick()
        val rank = dialog<RoomRankMainDialog>(fragment, "RoomRankMainDialog")
        val daily = app.getString(RoomUiResources.string.room_rank_daily_total)
        settle { rankTop(rank, 1)?.first == "Guest" }
        assertEquals("Guest" to daily, rankTop(rank, 1))
        // The top user's name shows, and the page's own tabs lie below the wealth/charm tabs.
        val top1 = rank.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<RoomRankListFragment>()
            .first { it.rankType == 1 && it.dataType == 1 }.headerView!!.findViewById<RoomRankTopUserView>(roomUI.R.id.top1User)
        assertTrue(top1.binding.tvNick.width > 0)
        val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue(y(rank.viewBinding.viewPager) >= y(rank.viewBinding.dslRankMain) + rank.viewBinding.dslRankMain.height)
        // The charm tab lists who got the gold.
        rank.viewBinding.dslRankMain.getChildAt(1).performClick()
        settle { rankTop(rank, 2)?.first == "Owner" }
        assertEquals("Owner" to daily, rankTop(rank, 2))
        // The rule button shows the rules.
        rank.viewBinding.ivRule.performClick()
        settle { fragment.childFragmentManager.fragments.any { it is RoomRankRuleDialog } }
        assertTrue(fragment.childFragmentManager.fragments.any { it is RoomRankRuleDialog })
    }
}
