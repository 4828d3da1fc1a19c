package com.dorlavo.star.room

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import com.dorlavo.star.room.screenmsg.RoomScreenMessageAdapter
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.view2.RoomMessageView
import android.os.Looper
import android.graphics.Rect
import com.dorlavo.star.room.bottom.RoomBottomView
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.dorlavo.star.room.view2.ApartmentHeaderLayout
import com.dorlavo.star.room.micro.view.RoomMicroView
import com.dorlavo.star.room.micro.v.sit.MicroSitNineView
import com.lannolio.lite.room.EnterRoomUtils
import com.rentelix.lib.socket.expose.AppWebSocketManager
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager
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
import roomUI.R
import stubserver.Room
import stubserver.SocketHub
import stubserver.StubServer
import stubserver.StubSession
import stubserver.parts.RoomPart
import com.dorlavo.star.room.family_fragment.FamilyRoomFragment
import com.dorlavo.star.room.dialog.RoomEntryPasswordDialogFragment
import com.lannolio.lite.MainActivity
import com.dorlavo.star.room.game_fragment.GameRoomFragment
import com.dorlavo.star.room.ball_fragment.BallRoomFragment
import java.time.Duration
import com.google.gson.Gson
import com.lannolio.lite.data.RoomInfo

/** Entering a voice room as the app does it: EnterRoomUtils, the route, RoomActivity and the chat room's fragment. */
@RunWith(RobolectricTestRunner::class)
class RoomEntryTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private val defaultTitle get() = app.getString(obrinex.R.string.app_name) + " Room"

    @Before
    fun setUp() {
        server = StubSession.connect(app)
        AvRoomDataManager.getInstance().resetRoomState(null)
        StubSession.startRoomSocket()
    }

    @After
    fun tearDown() {
        // The next test signs its own user in over a new connection.
        AppWebSocketManager.stopConnectionCycle()
        AvRoomDataManager.getInstance().resetRoomState(null)
        StubSession.disconnect()
    }

    /** Opens the room of [ownerUid] from a host screen; answers the room screen once its fragment is up. */
    private fun enter(ownerUid: Long, roomId: Long, host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()): RoomActivity {
        val activity = open(ownerUid, roomId, host)
        settle { AvRoomDataManager.getInstance().roomInfo?.roomId == roomId && title(activity) != defaultTitle }
        return activity
    }

    /** Opens the room screen as EnterRoomUtils does from [host], without waiting for the room. */
    private fun open(ownerUid: Long, roomId: Long, host: Activity): RoomActivity {
        EnterRoomUtils.enterRoom(host, ownerUid, roomId)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RoomActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(RoomActivity::class.java, intent).setup().get()
    }

    private fun title(activity: RoomActivity) =
        activity.findViewById<ApartmentHeaderLayout>(R.id.includeTop)?.binding?.tvRoomTitle?.text?.toString()

    private fun settle(done: () -> Boolean) = StubSession.settleClock(done = done)

    private fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    @Test
    fun userEntersAChatRoomAndSeesItsTitle() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Evening chat")
        val me = server.state.newUser()
        StubSession.signIn(me)
        HexRtcSdkManager.getInstance().destroy() // no engine left in a channel by an earlier test

        val activity = enter(owner.uid, room.roomId)
        val fragment = activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag)
        assertTrue(fragment is RoomFragment && fragment.isResumed)
        assertEquals("Evening chat", title(activity))
        // The room's websocket entered the user at the server and answered the room's seats.
        settle { me.uid in room.memberUids() && AvRoomDataManager.getInstance().micQueue.size() == room.seats.size }
        assertTrue(me.uid in room.memberUids())
        assertEquals(room.seats.size, AvRoomDataManager.getInstance().micQueue.size())
        // The server's member-in for the entrant itself shows the user's own entry line.
        val messages = (activity.findViewById<RoomMessageView>(R.id.message_view).mBinding.lvMessage.adapter as RoomScreenMessageAdapter).messages
        settle { messages.any { it.route == "chatRoomMemberIn" && it.member?.uid == me.uid } }
        assertTrue(messages.any { it.route == "chatRoomMemberIn" && it.member?.uid == me.uid })
        // The room's audio channel (1) is Agora's: its engine stand-in is in the room's channel, so joining it again is refused.
        val engine = HexRtcSdkManager.getInstance().getRtcAgoraAdapter()!!.mRtcEngine!!
        assertEquals(-17, engine.joinChannel("token", "${room.roomId}", null, me.uid.toInt()))
    }

    /** Another member coming in reaches the room over its websocket; then a public chat text typed in the input is sent and shows in the message list. */
    @Test
    fun memberInAndPublicChatTextShowInTheMessageList() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Chat")
        StubSession.signIn(server.state.newUser())
        val activity = enter(owner.uid, room.roomId)
        settle { room.memberUids().isNotEmpty() }
        val messages = (activity.findViewById<RoomMessageView>(R.id.message_view).mBinding.lvMessage.adapter as RoomScreenMessageAdapter).messages

        // The server tells the room that a guest came in (as ImSocketPart's enterChatRoom does).
        val guest = server.state.newUser()
        synchronized(room) { room.members[guest.uid] = System.currentTimeMillis() }
        server.socket().toRoom(room, SocketHub.push("chatRoomMemberIn", room.roomId,
            mapOf("room_id" to room.roomId, "member" to guest.member(Room.ROLE_MEMBER, server.state))), guest.uid)
        settle { messages.any { it.member?.uid == guest.uid } }
        assertTrue(messages.any { it.member?.uid == guest.uid })

        // Sending waits until the server has said whether the user may speak (asked on entry).
        settle { SocketHandleMsgManager.getInstance().flag != null }
        activity.findViewById<EditText>(R.id.inputEdit).setText("Hello room")
        activity.findViewById<View>(R.id.inputSend).performClick()
        settle { messages.any { it.content == "Hello room" } }
        assertTrue(messages.any { it.content == "Hello room" })
    }

    /** A guest collects the room with the room's collect command: the server keeps the room followed, and the guest is told it is collected. */
    @Test
    fun guestCollectsTheRoomAndIsToldItIsCollected() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Collect")
        val me = server.state.newUser()
        StubSession.signIn(me)
        val activity = enter(owner.uid, room.roomId)
        val fragment = activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag) as RoomFragment
        settle { fragment.getApartmentMainViewModel().isRoomEntered() }
        fragment.getFragmentDelegate().handleClickCommand("room_collect")
        val collectToasts = setOf(app.getString(R.string.collect_success), app.getString(R.string.cancel_collect_success))
        settle { room.roomId in server.part(RoomPart::class.java).followedRooms[me.uid].orEmpty() && ShadowToast.getTextOfLatestToast() in collectToasts }
        assertTrue(room.roomId in server.part(RoomPart::class.java).followedRooms[me.uid].orEmpty())
        assertEquals(app.getString(R.string.collect_success), ShadowToast.getTextOfLatestToast())
    }

    /** A tap on an empty seat puts the user up on it; a tap on the own seat opens the user's card, whose down-mic item takes the user off. */
    @Test
    fun userTakesAnEmptySeatByTappingItAndLeavesIt() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Seats")
        val me = server.state.newUser().apply { nick = "Seated" }
        StubSession.signIn(me)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Seat taps go ahead only while the device has a network.
        StubSession.goOnline(app)
        val activity = enter(owner.uid, room.roomId)
        settle { AvRoomDataManager.getInstance().micQueue.size() == room.seats.size }
        val seat = { activity.findViewById<RoomMicroView>(R.id.vRoomMicro).microView!!.viewList[2] as MicroSitNineView }
        val nick = { seat().mBinding.tvMicroNick.mBinding.tvNick.text.toString() }
        Thread.sleep(500) // taps closer than 500 ms are dropped as double clicks

        seat().mBinding.ivUpMicro.performClick()
        settle { room.seats[2].uid == me.uid && AvRoomDataManager.getInstance().isOnMic(me.uid) }
        assertEquals(me.uid, room.seats[2].uid)
        settle { nick() == "Seated" }
        assertEquals("Seated", nick())

        Thread.sleep(500)
        seat().mBinding.ivAvatar.performClick()
        val fragment = activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag) as RoomFragment
        settle { (fragment.userCardDialog?.mViewBinding?.lvFunction?.adapter?.itemCount ?: 0) > 0 }
        Thread.sleep(500)
        fragment.userCardDialog!!.mViewBinding.lvFunction.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle { room.seats[2].uid == 0L && !AvRoomDataManager.getInstance().isOnMic(me.uid) }
        assertEquals(0L, room.seats[2].uid)
    }

    /** The room screen lays out what a user reads and taps: each seat, the chat lines and the bottom bar's buttons have a size and lie whole inside the window. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun roomScreenLaysOutSeatsChatLinesAndBottomBar() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Layout")
        val bob = server.state.newUser()
        synchronized(room) { room.members[bob.uid] = System.currentTimeMillis(); room.seats[2].uid = bob.uid }
        StubSession.signIn(server.state.newUser())
        val activity = enter(owner.uid, room.roomId)
        settle { AvRoomDataManager.getInstance().getRoomQueueInfo(2)?.member != null }
        val list = activity.findViewById<RoomMessageView>(R.id.message_view).mBinding.lvMessage
        settle { list.childCount > 0 }
        val window = Rect(0, 0, activity.window.decorView.width, activity.window.decorView.height)
        fun laidOut(view: View) {
            val shown = Rect()
            assertTrue("$view is not shown whole inside the window",
                view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(shown) &&
                    shown.width() == view.width && shown.height() == view.height && window.contains(shown))
        }
        val seats = activity.findViewById<RoomMicroView>(R.id.vRoomMicro).microView!!.viewList
        assertEquals(room.seats.size, seats.size)
        seats.forEach { laidOut((it as MicroSitNineView).mBinding.layoutAvatar) }
        laidOut((seats[2] as MicroSitNineView).mBinding.ivAvatar)
        laidOut((seats[0] as MicroSitNineView).mBinding.ivUpMicro)
        // The list shows its newest line whole; older ones may scroll out at its top.
        laidOut(list.getChildAt(list.childCount - 1))
        val bar = activity.findViewById<RoomBottomView>(R.id.bottomView).mBinding!!
        listOf(bar.tvRoomScreen, bar.ivRoomFace, bar.ivRoomMsg, bar.ivRoomBottomChange, bar.ivRoomSendGift).forEach { laidOut(it) }
    }

    /** A family room (room type 2) opens in the family room's fragment, which shows the room's title. */
    @Test
    fun userEntersAFamilyRoom() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Family hall")
        room.extra[RoomPart.TYPE] = 2
        StubSession.signIn(server.state.newUser())
        val activity = enter(owner.uid, room.roomId)
        val fragment = activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag)
        assertTrue(fragment is FamilyRoomFragment)
        assertEquals("Family hall", title(activity))
        // The family's nine seats are set up from the room's mic count.
        val seats = (fragment as FamilyRoomFragment).mViewBinding.vRoomMicro
        settle { seats.microView != null }
        assertEquals(9, seats.microView!!.viewList.size)
    }

    /** A game room (room type 1) opens in the game room's fragment, which shows the room's title. */
    @Test
    fun userEntersAGameRoom() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Game hall")
        room.extra[RoomPart.TYPE] = 1
        StubSession.signIn(server.state.newUser())
        val activity = enter(owner.uid, room.roomId)
        val fragment = activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag)
        assertTrue(fragment is GameRoomFragment && fragment.isResumed)
        assertEquals("Game hall", title(activity))
    }

    /** A live (ball) room (room type 3) opens in the ball room's fragment, which shows the room's title. */
    @Test
    fun userEntersALiveRoom() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Live match")
        room.extra[RoomPart.TYPE] = 3
        StubSession.signIn(server.state.newUser())
        val activity = enter(owner.uid, room.roomId)
        val fragment = activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag)
        assertTrue(fragment is BallRoomFragment && fragment.isResumed)
        assertEquals("Live match", title(activity))
    }

    /** A guest entering a locked room is asked for its password: a wrong one shows the error in the dialog, the right one opens the room. */
    @Test
    fun guestEntersALockedRoomWithItsPassword() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Locked")
        room.extra[RoomPart.PASSWORD] = "2468"
        StubSession.signIn(server.state.newUser())
        val activity = open(owner.uid, room.roomId, Robolectric.buildActivity(Activity::class.java).setup().get())
        val dialog = { activity.supportFragmentManager.findFragmentByTag(activity.entryPasswordDialogTag) as RoomEntryPasswordDialogFragment? }
        settle { dialog()?.isAdded == true }
        // The dialog reads top down on its panel: the title, the field, then Cancel and Confirm.
        with(dialog()!!.binding) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(root.background != null && btnConfirm.width > 0 && btnCancel.width > 0)
            assertTrue(y(picLoginTitle) < y(picLoginInput) && y(picLoginInput) < y(btnConfirm))
        }
        fun confirm(password: String) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps closer than 500 ms (the looper's clock) are dropped
            dialog()!!.binding.picLoginInput.setText(password)
            dialog()!!.binding.btnConfirm.performClick()
        }

        confirm("1111")
        settle { dialog()!!.binding.picLoginFailMsg.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, dialog()!!.binding.picLoginFailMsg.visibility)
        assertEquals(null, AvRoomDataManager.getInstance().roomInfo)

        confirm("2468")
        settle { title(activity) == "Locked" && dialog() == null }
        assertEquals("Locked", title(activity))
        assertEquals(null, dialog())
    }

    /**
     * A switch to another room while the room socket is down: the old room's exit fails, the new room's enter is
     * sent all the same, and its failure closes the screen with the network hint.
     */
    @Test
    fun switchWhoseExitFailsStillSendsTheNewRoomsEnter() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "First")
        val next = server.state.openRoom(server.state.newUser().uid, "Next")
        StubSession.signIn(server.state.newUser())
        val activity = enter(owner.uid, room.roomId)
        // Entered, and the entry modules (the games allowed) applied, which hand the room to the fragment once more.
        settle { AvRoomDataManager.getInstance().getMJoinedRoomFlag() != 0L && AvRoomDataManager.getInstance().roomInfo?.allowPlayGame == 1 }
        val fragment = activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag) as RoomFragment
        val nextInfo = Gson().fromJson(Gson().toJson(AvRoomDataManager.getInstance().roomInfo), RoomInfo::class.java)
            .apply { setUid(next.ownerUid); setRoomId(next.roomId) }
        AppWebSocketManager.stopConnectionCycle()
        settle { !AppWebSocketManager.isConnected() }
        fragment.enterRoom(nextInfo)
        settle { activity.isFinishing && ShadowToast.getTextOfLatestToast() != null }
        assertTrue(activity.isFinishing)
        assertEquals("-1101:" + app.getString(obrinex.R.string.toask_network_tips), ShadowToast.getTextOfLatestToast())
    }

    /** The header's minimize button leaves the room running as the main screen's mini window; the window's close takes the user out of the room. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the tab bar's words measured as drawn
    fun userMinimizesTheRoomAndClosesItFromTheMiniWindow() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Mini")
        val me = server.state.newUser()
        StubSession.signIn(me)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val activity = enter(owner.uid, room.roomId, main.get())
            settle { me.uid in room.memberUids() }
            activity.findViewById<ApartmentHeaderLayout>(R.id.includeTop).binding!!.ivSmallOperate.performClick()
            assertTrue(activity.isFinishing)
            assertTrue(me.uid in room.memberUids())

            main.pause().resume()
            settle { main.get().cusRoomMiniPop?.isShowing == true }
            assertTrue(main.get().cusRoomMiniPop!!.isShowing)
            // The window shows one close button and lies above the tab bar, inside the screen.
            val mini = main.get().cusRoomMiniPop!!.contentView
            val card = mini.findViewById<View>(R.id.layoutCard)
            val at = mini.rootView.layoutParams as android.view.WindowManager.LayoutParams
            assertEquals(View.GONE, mini.findViewById<View>(R.id.ivClose1).visibility)
            assertTrue(at.x + card.width <= main.get().window.decorView.width && at.y + card.height <= y(main.get().mViewBinding.tabLayout))
            main.get().cusRoomMiniPop!!.contentView.findViewById<View>(R.id.ivClose2).performClick()
            settle { me.uid !in room.memberUids() }
            assertTrue(me.uid !in room.memberUids())
        } finally {
            main.destroy()
        }
    }
}
