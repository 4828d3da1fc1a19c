package com.dorlavo.star.room.micro

import android.Manifest
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomActivity
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.UserCardDialogFragment
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.core.bean.UserCardFunctionBean
import com.dorlavo.star.room.dialog.InvitedMemberUpMicroDialogFragment
import com.dorlavo.star.room.dialog.InvitedMicDialogFragment
import com.dorlavo.star.room.dialog.MicroApplyDialogFragment
import com.dorlavo.star.room.dialog.RoomBlackListManagerDialogFragment
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.family_fragment.FamilyRoomFragment
import com.dorlavo.star.room.micro.d.MicMenuDialogFragment
import com.dorlavo.star.room.micro.v.sit.MicroSitNineView
import com.dorlavo.star.room.onlinelist.ui.RoomOnlineUserDialogFragment
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import roomUI.R
import stubserver.Room
import stubserver.StubServer
import stubserver.SocketHub
import stubserver.StubSession
import stubserver.Wire
import stubserver.User
import stubserver.parts.RoomManagePart
import stubserver.parts.RoomPart
import java.time.Duration

/** Mic seats beyond a plain tap: the owner's seat menu and own mute, the mic queue of a room in apply mode, and the owner's invite to a seat. */
@RunWith(RobolectricTestRunner::class)
class RoomMicTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var owner: User
    private lateinit var guest: User
    private lateinit var room: Room
    private var roomScreen: ActivityController<RoomActivity>? = null
    private val part get() = server.part(RoomPart::class.java)

    @Before
    fun setUp() {
        server = StubSession.connect(app)
        AvRoomDataManager.getInstance().resetRoomState(null)
        StubSession.startRoomSocket()
        owner = server.state.newUser().apply { nick = "Owner" }
        guest = server.state.newUser().apply { nick = "Guest" }
        room = server.state.openRoom(owner.uid, "Queue")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Seat taps go ahead only while the device has a network.
        StubSession.goOnline(app)
    }

    @After
    fun tearDown() {
        StubSession.leaveRoom(roomScreen)
    }

    private fun settle(done: () -> Boolean) = StubSession.settleClock(done = done)

    /** A panel (a background inside the dialog) lies under [v]. */
    private fun onPanel(v: android.view.View) = generateSequence(v) { it.parent as? android.view.View }
        .takeWhile { it.id != android.R.id.content }.any { it.background != null }

    /** [user] enters the room as the app does; answers its fragment once the seats are in. */
    private fun enter(user: User): RoomFragment {
        StubSession.signIn(user)
        roomScreen = StubSession.enterRoom(app, owner.uid, room.roomId) { user.uid in room.memberUids() && AvRoomDataManager.getInstance().micQueue.size() == room.seats.size }
        val activity = roomScreen!!.get()
        Thread.sleep(500) // taps closer than 500 ms are dropped as double clicks
        return activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag) as RoomFragment
    }

    private fun <T : DialogFragment> dialog(fragment: RoomFragment, tag: String): T {
        settle { fragment.childFragmentManager.findFragmentByTag(tag)?.isResumed == true }
        @Suppress("UNCHECKED_CAST")
        return (fragment.childFragmentManager.findFragmentByTag(tag) as T).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun RecyclerView.lay() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    private fun inside(user: User) = synchronized(room) { room.members[user.uid] = System.currentTimeMillis() }

    private fun RecyclerView.tapRow(position: Int) {
        lay()
        Thread.sleep(1100) // the card's rows drop a second tap within a second
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * The owner takes seat 1 from the seat menu (a tap on an empty seat), mutes its own seat from its card, so its
     * voice goes silent in the engine, opens it again, and leaves the seat from the card.
     */
    @Test
    fun ownerTakesASeatFromTheSeatMenuMutesItselfAndLeaves() {
        val fragment = enter(owner)
        val seat = { fragment.mViewBinding.vRoomMicro.microView!!.viewList[1] as MicroSitNineView }
        seat().mBinding.ivUpMicro.performClick()
        val menu = dialog<MicMenuDialogFragment>(fragment, "micMenuDialog")
        menu.mViewBinding.lvList.tapRow(menu.mAdapter.data.indexOfFirst { it.menuType == "take_mic" })
        // The seat's socket notice and the up-mic answer (which opens the mic) may come in either order.
        settle { room.seats[1].uid == owner.uid && !AppEngineManager.getInstance().isAudienceRole() && !AppEngineManager.getInstance().isLocalMicClosed() }
        assertEquals(owner.uid, room.seats[1].uid)
        val engine = HexRtcSdkManager.getInstance().getRtcAgoraAdapter()!!.mRtcEngine!!
        assertEquals(false, AppEngineManager.getInstance().isLocalMicClosed())

        // The own card (a tap on the own seat's avatar) holds the seat's mute switch and its down-mic item.
        Thread.sleep(500)
        seat().mBinding.ivAvatar.performClick()
        val card = dialog<UserCardDialogFragment>(fragment, "userInfoDialog")
        settle { (card.mViewBinding.lvFunction.adapter?.itemCount ?: 0) > 0 }
        // The card may set a new list when the seat changes: each tap looks its row up in the current one.
        @Suppress("UNCHECKED_CAST")
        fun item(position: Int) = (card.mViewBinding.lvFunction.adapter as BaseQuickAdapter<Any, *>).data
            .indexOfFirst { (it as UserCardFunctionBean).position == position }
        card.mViewBinding.lvFunction.tapRow(item(7))
        settle { room.seats[1].muted && AppEngineManager.getInstance().isLocalMicClosed() }
        assertTrue(room.seats[1].muted)
        assertTrue(AppEngineManager.getInstance().isLocalMicClosed())
        assertEquals(0, engine.recordingSignalVolume)

        Thread.sleep(500) // taps closer than 500 ms are dropped as double clicks
        card.mViewBinding.lvFunction.tapRow(item(7))
        settle { !room.seats[1].muted && !AppEngineManager.getInstance().isLocalMicClosed() }
        assertEquals(false, room.seats[1].muted)
        assertEquals(false, AppEngineManager.getInstance().isLocalMicClosed())
        assertEquals(255, engine.recordingSignalVolume)

        Thread.sleep(500) // taps closer than 500 ms are dropped as double clicks
        card.mViewBinding.lvFunction.tapRow(item(4))
        settle { room.seats[1].uid == 0L && AppEngineManager.getInstance().isAudienceRole() }
        assertEquals(0L, room.seats[1].uid)
        assertTrue(AppEngineManager.getInstance().isAudienceRole())
    }

    /** In a family room the owner on a seat closes its own mic with the bottom bar's mic button, and a second tap opens it. */
    @Test
    fun ownerOnAFamilyRoomSeatClosesAndOpensItsMicFromTheBottomBar() {
        room.extra[RoomPart.TYPE] = 2
        room.seats[1].uid = owner.uid
        StubSession.signIn(owner)
        roomScreen = StubSession.enterRoom(app, owner.uid, room.roomId) {
            AvRoomDataManager.getInstance().isOnMic(owner.uid) && !AppEngineManager.getInstance().isAudienceRole()
        }
        val activity = roomScreen!!.get()
        val mic = (activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag) as FamilyRoomFragment)
            .mViewBinding.bottomView.mBinding!!.ivRoomOpenMic
        assertEquals(false, AppEngineManager.getInstance().isLocalMicClosed())
        mic.performClick()
        StubSession.settleClock { AppEngineManager.getInstance().isLocalMicClosed() }
        assertTrue(AppEngineManager.getInstance().isLocalMicClosed())
        // An update of its own seat (here the seat is locked) keeps the mic the user closed closed.
        server.socket().toRoom(room, SocketHub.push("QueueMicUpdateNotice", room.roomId, mapOf("room_id" to room.roomId,
            "mic_info" to Wire.GSON.toJson(mapOf("position" to 1, "isMicLock" to true, "isMicMute" to false, "micState" to 0)))), 0)
        StubSession.settleClock { AvRoomDataManager.getInstance().getRoomQueueInfo(1)?.micInfo?.isMicLock == true }
        assertTrue(AppEngineManager.getInstance().isLocalMicClosed())
        // The button drops a tap within 500 ms of the last on the device's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        mic.performClick()
        StubSession.settleClock { !AppEngineManager.getInstance().isLocalMicClosed() }
        assertEquals(false, AppEngineManager.getInstance().isLocalMicClosed())
    }

    /** In the chat room a seated guest closes its own mic with the bottom bar's mic button, and a second tap opens it. */
    @Test
    fun guestOnAChatRoomSeatClosesAndOpensItsMicFromTheBottomBar() {
        val fragment = enter(guest)
        (fragment.mViewBinding.vRoomMicro.microView!!.viewList[2] as MicroSitNineView).mBinding.ivUpMicro.performClick()
        settle { room.seats[2].uid == guest.uid && !AppEngineManager.getInstance().isAudienceRole() && !AppEngineManager.getInstance().isLocalMicClosed() }
        val mic = fragment.mViewBinding.bottomView.mBinding!!.ivRoomOpenMic
        assertEquals(false, AppEngineManager.getInstance().isLocalMicClosed())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        mic.performClick()
        StubSession.settleClock { AppEngineManager.getInstance().isLocalMicClosed() }
        assertTrue(AppEngineManager.getInstance().isLocalMicClosed())
        // The button drops a tap within 500 ms of the last on the device's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        mic.performClick()
        StubSession.settleClock { !AppEngineManager.getInstance().isLocalMicClosed() }
        assertEquals(false, AppEngineManager.getInstance().isLocalMicClosed())
    }

    /** In a room that seats by queue, the guest's tap on a seat applies; the owner lets it up, and the guest's accepting the invite seats it. */
    @Test
    fun guestAppliesForAMicAndTakesTheSeatTheOwnerGivesIt() {
        room.extra["applyMicrophone"] = 1
        val fragment = enter(guest)
        (fragment.mViewBinding.vRoomMicro.microView!!.viewList[2] as MicroSitNineView).mBinding.ivUpMicro.performClick()

        // The seat tap opens the queue dialog instead, which reads the queue: the guest is not in it.
        val apply = dialog<MicroApplyDialogFragment>(fragment, "wheatRowModeDialog")
        settle { apply.applyState == 0 }
        assertEquals(0, apply.applyState)
        assertTrue(onPanel(apply.mViewBinding.tvTitle)) // the queue's texts lie on the dialog's panel, not over the seats
        assertEquals(0L, room.seats[2].uid)
        apply.mViewBinding.tvButton.performClick()
        settle { guest.uid in part.queueOf(room) && apply.applyState == 1 }
        assertEquals(listOf(guest.uid), part.queueOf(room))

        // The owner lets the guest up (as the owner's queue dialog does): the guest is invited to the first free seat.
        part.acceptQueued(room, owner, guest)
        val invited = dialog<InvitedMicDialogFragment>(fragment, "invitedMic")
        assertTrue(onPanel(invited.mViewBinding.tvContent) && invited.mViewBinding.tvContent.text.isNotBlank())
        invited.mViewBinding.tvAgree.performClick()
        settle { room.seats[1].uid == guest.uid && AvRoomDataManager.getInstance().isOnMic(guest.uid) }
        assertEquals(guest.uid, room.seats[1].uid)
        assertTrue(AvRoomDataManager.getInstance().isOnMic(guest.uid))
        assertEquals(emptyList<Long>(), part.queueOf(room))
        assertEquals(1, part.inviteAnswers["${room.roomId}:${guest.uid}"])
    }

    /** The owner's seat menu puts a member up: the member picked in its list takes the seat. */
    @Test
    fun ownerPutsTheGuestItPicksOnASeatFromTheSeatMenu() {
        inside(guest)
        val fragment = enter(owner)
        (fragment.mViewBinding.vRoomMicro.microView!!.viewList[1] as MicroSitNineView).mBinding.ivUpMicro.performClick()
        val menu = dialog<MicMenuDialogFragment>(fragment, "micMenuDialog")
        menu.mViewBinding.lvList.tapRow(menu.mAdapter.data.indexOfFirst { it.menuType == "invited_mic" })
        val members = dialog<InvitedMemberUpMicroDialogFragment>(fragment, "InvitedMemberListBottomDialog")
        val row = { members.getAdapter().data.indexOfFirst { it.account == guest.uid.toString() } }
        settle { row() >= 0 }
        members.mViewBinding.lvList.lay()
        members.mViewBinding.lvList.findViewHolderForAdapterPosition(row())!!.itemView.findViewById<View>(R.id.ivAvatar).performClick()
        settle { room.seats[1].uid != 0L }
        assertEquals(guest.uid, room.seats[1].uid)
    }

    /** The owner's queue button lists the guests waiting; inviting one takes it off the queue and invites it to a free seat. */
    @Test
    fun ownerSeesTheQueueAndLetsAGuestUp() {
        room.extra["applyMicrophone"] = 1
        inside(guest)
        part.micQueues.getOrPut(room.roomId) { java.util.concurrent.CopyOnWriteArrayList() }.add(guest.uid)
        val fragment = enter(owner)
        fragment.mViewBinding.bottomView.ivQueue!!.performClick()

        val apply = dialog<MicroApplyDialogFragment>(fragment, "wheatRowModeDialog")
        val list = apply.mViewBinding.lvList
        settle { (list.adapter as BaseQuickAdapter<*, *>?)?.data?.size == 1 }
        assertEquals(listOf(guest.uid), (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as com.dorlavo.star.room.dialog.m.WaitListBean).uid })
        list.lay()
        Thread.sleep(500)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivInvited).performClick()
        settle { part.queueOf(room).isEmpty() }
        assertEquals(emptyList<Long>(), part.queueOf(room))
        assertEquals(1, part.micInvites["${room.roomId}:${guest.uid}"])
    }

    /** From a guest's card (opened from the online list) the owner invites the guest up to a free seat. */
    @Test
    fun ownerInvitesAGuestToASeatFromItsCard() {
        inside(guest)
        val fragment = enter(owner)
        fragment.mViewBinding.layoutOnlineNum.performClick()
        val online = dialog<RoomOnlineUserDialogFragment>(fragment, "onlineUserDialog")
        settle { online.adapter.data.size == 2 }
        // A row's tap hands its member to the room, which opens the member's card.
        online.memberClickListener!!.invoke(online.adapter.data.single { it.account == guest.uid.toString() })

        val card = dialog<UserCardDialogFragment>(fragment, "userInfoDialog")
        settle { (card.mViewBinding.lvFunction.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val items = (card.mViewBinding.lvFunction.adapter as BaseQuickAdapter<Any, *>).data
        card.mViewBinding.lvFunction.lay()
        // The card tints these controls alike: each is told apart by the shape of its art.
        val looks = items.indices.map { i -> (card.mViewBinding.lvFunction.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<ImageView>(R.id.ivContent).drawable as GradientDrawable).let { listOf(it.shape, it.intrinsicWidth, it.intrinsicHeight) } }
        assertEquals(items.size, looks.toSet().size)
        Thread.sleep(500)
        card.mViewBinding.lvFunction.findViewHolderForAdapterPosition(items.indexOfFirst { (it as UserCardFunctionBean).position == 5 })!!
            .itemView.performClick()
        settle { part.micInvites.containsKey("${room.roomId}:${guest.uid}") }
        // The first free seat: the owner's own seat 0 is free too, and the app picks it by the seats' order.
        assertTrue(part.micInvites.containsKey("${room.roomId}:${guest.uid}"))
        assertEquals(0L, room.seats[part.micInvites["${room.roomId}:${guest.uid}"]!!].uid)
    }

    /** The owner's invite to a seat (as the card's invite sends it) tells the server the app's version. */
    @Test
    fun ownersSeatInviteCarriesTheAppVersion() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        inside(guest)
        enter(owner)
        ApiRoomController.inviteMicroPhoneBySdk(guest.uid, 0, 3, null)
        settle { part.micInvites.containsKey("${room.roomId}:${guest.uid}") }
        assertEquals("1.0.0", part.inviteVersions["${room.roomId}:${guest.uid}"])
    }

    /** The row of the card's function [type]. */
    private fun UserCardDialogFragment.row(type: Int) =
        (mViewBinding.lvFunction.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as UserCardFunctionBean).position == type }

    /** Where the card's control for function [type] is painted as drawn (native graphics). */
    private fun UserCardDialogFragment.control(type: Int): List<Boolean>? = mViewBinding.lvFunction.findViewHolderForAdapterPosition(row(type))
        ?.itemView?.findViewById<ImageView>(R.id.ivContent)?.drawToBitmap()?.let { b -> (0 until b.width * b.height).map { b.getPixel(it % b.width, it / b.width) ushr 24 > 128 } }

    /** Two drawn controls differ in shape, by more than their smoothed edges. */
    private fun differ(a: List<Boolean>, b: List<Boolean>) = a.indices.count { a[it] != b[it] } > a.count { it } / 10

    /** On a seated guest's card the owner mutes its mic, then bans its speech and lets it speak again: each control shows its new state. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the controls drawn
    fun ownerMutesASeatedGuestAndLetsItSpeakAgainFromItsCard() {
        inside(guest)
        synchronized(room) { room.seats[2].uid = guest.uid }
        val fragment = enter(owner)
        fun card(): UserCardDialogFragment {
            (fragment.mViewBinding.vRoomMicro.microView!!.viewList[2] as MicroSitNineView).mBinding.ivAvatar.performClick()
            return dialog<UserCardDialogFragment>(fragment, "userInfoDialog").also { c -> settle { c.control(9) != null } }
        }
        fun UserCardDialogFragment.tap(type: Int) = mViewBinding.lvFunction.tapRow(row(type))
        var card = card()
        val open = card.control(7)!!
        card.tap(7)
        settle { room.seats[2].muted && differ(card.control(7)!!, open) }
        assertTrue(room.seats[2].muted)
        assertTrue(differ(card.control(7)!!, open))

        val manage = server.part(RoomManagePart::class.java)
        card.tap(9) // the card closes for the ban's times
        dialog<RoomBlackListManagerDialogFragment>(fragment, "RoomBlackListManager").mViewBinding.tvConfirm.performClick()
        settle { manage.isMuted(room.roomId, guest.uid) }
        Thread.sleep(500) // taps closer than 500 ms are dropped as double clicks
        card = card()
        val banned = card.control(9)!!
        card.tap(9)
        ShadowDialog.getLatestDialog().findViewById<TextView>(obrinex.R.id.tvConfirm).performClick()
        // The answer is taken in while the screen stands still, as it comes (on the network's thread).
        val http = RetrofitClientManager.getInstance().okHttpClient.dispatcher
        for (i in 0 until 100) if (manage.isMuted(room.roomId, guest.uid) || http.runningCallsCount() > 0) Thread.sleep(50) else break
        settle { differ(card.control(9)!!, banned) }
        assertFalse(manage.isMuted(room.roomId, guest.uid))
        assertTrue(differ(card.control(9)!!, banned))
    }

    /** The room menu's charm row turns the seats' charm display on at the server and in the room, and a second tap off again. */
    @Test
    fun ownerTurnsTheRoomsCharmOnAndOffFromTheRoomMenu() {
        val fragment = enter(owner)
        fun tapCharm() {
            fragment.mViewBinding.includeTop.binding!!.ivSettingOperate.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            fragment.getFragmentDelegate().morePopupWindow!!.binding!!.llMicCharm.performClick()
        }
        assertEquals(false, AvRoomDataManager.getInstance().isCharmOpen)
        tapCharm()
        // The switch goes out a second after the last tap; 2 is on, as the room info reads it.
        settle { room.extra["charmOpen"] == 2 && AvRoomDataManager.getInstance().isCharmOpen }
        assertEquals(2, room.extra["charmOpen"])
        assertTrue(AvRoomDataManager.getInstance().isCharmOpen)

        Thread.sleep(500)
        tapCharm()
        settle { room.extra["charmOpen"] == 1 && !AvRoomDataManager.getInstance().isCharmOpen }
        assertEquals(1, room.extra["charmOpen"])
        assertEquals(false, AvRoomDataManager.getInstance().isCharmOpen)
    }
}
