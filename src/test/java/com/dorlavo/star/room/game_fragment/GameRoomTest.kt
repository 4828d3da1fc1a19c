package com.dorlavo.star.room.game_fragment

import android.app.Activity
import android.os.Looper
import com.cq.game.provider.api.SudGameApi
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.core.event.SudOtherEvent
import com.cq.game.sud.core.event.forgetEarlierListeners
import com.cq.game.sud.databinding.LudoGameLayoutBinding
import com.cq.game.sud.databinding.LudoSeatViewBinding
import com.cq.game.sud.ludo.LudoSeatView
import com.cq.game.sud.ludo.LudoLayout
import com.cq.game.sud.ludo.dialog.LudoGameResultDialogFragment
import com.cq.game.sud.carrom.dialog.CarromResultDialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomActivity
import com.dorlavo.star.room.dialog.RoomGameDialogFragment
import com.dorlavo.star.room.room_activity.bean.ActionDialogInfo
import com.lannolio.lite.webview.dialog.GameWebDialogFragment
import com.dorlavo.star.room.game_fragment.invite.GameInviteResponseDialogFragment
import com.lannolio.lite.room.EnterRoomUtils
import com.mivenix.lib.core.kv.KSAMMKVController
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.socket.expose.AppWebSocketManager
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.StubSession
import stubserver.User
import stubserver.all
import stubserver.parts.HomePart
import stubserver.parts.RoomPart
import stubserver.parts.SudGamePart

/** The owner enters a game room (roomType 1) as the app opens rooms; a Ludo round is created, joined, started, and its result reaches the room. */
@RunWith(RobolectricTestRunner::class)
class GameRoomTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private var roomScreen: ActivityController<RoomActivity>? = null

    @Before
    fun setUp() {
        server = StubSession.connect(app)
        AvRoomDataManager.getInstance().resetRoomState(null)
        AvRoomDataManager.getInstance().setSudManager(null)
        SudEventBus.getInstance().forgetEarlierListeners()
        StubSession.startRoomSocket()
    }

    @After
    fun tearDown() {
        HexRtcSdkManager.getInstance().destroy() // the room's engine stand-in, joined on entry, is a singleton the next class would get
        // A room screen left started would take the next test's room events.
        runCatching { roomScreen?.pause()?.stop()?.destroy() }
        // The screen's event bus listeners end (and deliveries already posted to them run) before
        // Robolectric drops the looper's pending messages.
        shadowOf(Looper.getMainLooper()).idle()
        // The stop runs on the socket's own thread: wait for it, so the next set-up does not
        // forget the client under it and leave this connection open.
        AppWebSocketManager.stopConnectionCycle()
        settle { !AppWebSocketManager.isConnected() && !AppWebSocketManager.isConnecting() }
        AvRoomDataManager.getInstance().setSudManager(null)
        AvRoomDataManager.getInstance().resetRoomState(null)
        StubSession.disconnect()
    }

    /** The server and socket threads answer in real time: up to 600 turns. */
    private fun settle(done: () -> Boolean) = StubSession.settleClock(600, done)

    /** Opens the room from a host screen as the app does; answers the room screen's fragment once it is up. */
    private fun enter(ownerUid: Long, roomId: Long): GameRoomFragment {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        EnterRoomUtils.enterRoom(host, ownerUid, roomId)
        shadowOf(Looper.getMainLooper()).idle()
        roomScreen = Robolectric.buildActivity(RoomActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = roomScreen!!.get()
        var fragment: GameRoomFragment? = null
        settle { (activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag) as? GameRoomFragment).also { fragment = it } != null }
        return fragment!!
    }

    /** Another player's app calls the server as [user]; this app's user is [me] again after. */
    private fun fromAppOf(user: User, me: User, call: suspend SudGameApi.() -> Unit) {
        StubSession.signIn(user)
        runBlocking { RetrofitClientManager.create<SudGameApi>().call() }
        StubSession.signIn(me)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone screen, on which the chat shows under the board
    fun ownerStartsALudoRoundAndItsResultReachesTheRoom() {
        val owner = server.state.newUser().apply { nick = "Owner" }
        val guest = server.state.newUser().apply { nick = "Guest" }
        val room = server.state.openRoom(owner.uid, "Ludo night")
        room.extra[RoomPart.TYPE] = 1
        val games = server.part(SudGamePart::class.java)
        StubSession.signIn(owner)

        val fragment = enter(owner.uid, room.roomId)
        settle { fragment.sudViewDelegate?.gameLayout != null && owner.uid in room.memberUids() }
        // The public chat keeps the room left under the board (the tabs' top margin, set in code, takes none of it).
        assertTrue(fragment.mViewBinding.messageView.mBinding.lvMessage.height > 0)

        // The owner creates a round (as the Ludo create dialog sends it); the room takes up the server's table.
        SudEventBus.getInstance().emit(SudOperationEvent.ofGameId1(SudOperationEvent.CREATE_GAME_TO_SERVICE, room.roomId).apply { gameMode = 1; gamePiece = 2 })
        settle { AvRoomDataManager.getInstance().sudManager?.gameRound.let { it != null && it == games.table(room.roomId)?.round } }
        // A second player sits down from their own app.
        fromAppOf(guest, owner) { joinGame(mapOf("gameRound" to games.table(room.roomId).round, "seatNum" to "2")) }
        val board = LudoLayout::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(fragment.sudViewDelegate!!.gameLayout) as LudoGameLayoutBinding
        // The seats sit beside the board and the start button under it, each with a size and none over another.
        settle { board.seat2.width > 0 }
        fun rect(v: android.view.View) = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        assertTrue(board.btnStartOrJoin.width > 0 && board.seat2.height > 0)
        assertTrue(!android.graphics.Rect.intersects(rect(board.seat2), rect(board.btnStartOrJoin)) && !android.graphics.Rect.intersects(rect(board.seat1), rect(board.seat2)))

        // The captain's start: the server starts the round and the room hears it.
        SudEventBus.getInstance().emit(SudOperationEvent.ofGameId1(160006, room.roomId))
        settle { board.gameContainer.childCount == 1 }
        assertEquals(SudGamePart.PLAYING, games.table(room.roomId).status)
        assertEquals(1, board.gameContainer.childCount)

        // The game's server reports the round; the room shows the result, the winner first.
        games.finish(room.roomId, guest.uid, server.state)
        var result: LudoGameResultDialogFragment? = null
        settle {
            result = fragment.childFragmentManager.findFragmentByTag("LudoGameResultDialogFra") as? LudoGameResultDialogFragment
            result?.isAdded == true
        }
        assertEquals(listOf(guest.uid, owner.uid), result!!.resultAdapter.data.map { it.uid })
        assertResultShown(result!!.dialog!!, "Guest", "Owner")
    }

    /**
     * A result dialog drawn after its rows came: a panel under the whole dialog, one row a player with its name
     * readable and its row marked (the win or loss look the code gives it).
     */
    private fun assertResultShown(dialog: android.app.Dialog, vararg nicks: String) {
        settle { (dialog.findViewById<RecyclerView>(com.cq.game.sud.R.id.rvResultDialog)?.childCount ?: 0) == nicks.size }
        val root = dialog.window!!.decorView
        val panel = dialog.findViewById<android.view.View>(com.cq.game.sud.R.id.ivResultDialogBg)
        val rows = dialog.findViewById<RecyclerView>(com.cq.game.sud.R.id.rvResultDialog)
        assertTrue(panel.width * 2 > root.width && panel.height >= rows.height && rows.height > 0)
        assertEquals(nicks.toList(), (0 until rows.childCount).map {
            val row = rows.getChildAt(it)
            val nick = row.findViewById<android.widget.TextView>(com.cq.game.sud.R.id.tvUnoItemResultDialogNick)
            assertTrue(row.background != null && nick.width > 0)
            nick.text.toString()
        })
    }

    /** A Carrom round in a Carrom game room: created and joined from the players' apps, started by the captain, its result opens with the players' rows. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun carromRoundResultOpensWithItsRows() {
        val owner = server.state.newUser().apply { nick = "Owner" }
        val guest = server.state.newUser().apply { nick = "Guest" }
        val room = server.state.openRoom(owner.uid, "Carrom night")
        room.extra[RoomPart.TYPE] = 1
        room.extra["gameId"] = 5
        val games = server.part(SudGamePart::class.java)
        fromAppOf(owner, owner) { createGame(mapOf("gameId" to "5", "gameMode" to "1", "roomId" to room.roomId.toString(), "pieces" to "0")) }
        fromAppOf(guest, owner) { joinGame(mapOf("gameRound" to games.table(room.roomId).round, "seatNum" to "2")) }
        val fragment = enter(owner.uid, room.roomId)
        settle { AvRoomDataManager.getInstance().sudManager?.gameRound == games.table(room.roomId).round }

        SudEventBus.getInstance().emit(SudOperationEvent.ofGameId5(SudOperationEvent.CLICK_START, room.roomId))
        settle { games.table(room.roomId).status == SudGamePart.PLAYING }
        games.finish(room.roomId, owner.uid, server.state)
        var result: CarromResultDialogFragment? = null
        settle {
            result = fragment.childFragmentManager.findFragmentByTag("CarromResultDialogFragm") as? CarromResultDialogFragment
            result?.isAdded == true
        }
        assertResultShown(result!!.dialog!!, "Owner", "Guest")
    }

    /** A player in the game room is invited to a seat: the invite shows in their room, and joining seats them. */
    @Test
    fun invitedPlayerJoinsTheTable() {
        val owner = server.state.newUser().apply { nick = "Owner" }
        val guest = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Ludo night")
        room.extra[RoomPart.TYPE] = 1
        val games = server.part(SudGamePart::class.java)
        fromAppOf(owner, guest) { createGame(mapOf("gameId" to "1", "gameMode" to "1", "roomId" to room.roomId.toString(), "pieces" to "2")) }
        val fragment = enter(owner.uid, room.roomId)
        settle { AvRoomDataManager.getInstance().sudManager?.gameRound == games.table(room.roomId).round && guest.uid in room.memberUids() }

        fromAppOf(owner, guest) { inviteUser(games.table(room.roomId).round, guest.uid, 3) }
        var invite: GameInviteResponseDialogFragment? = null
        settle {
            invite = fragment.childFragmentManager.findFragmentByTag("SudGameInviteResponseDialogFragment") as? GameInviteResponseDialogFragment
            invite?.isAdded == true
        }
        assertEquals("Owner", invite!!.mViewBinding.tvNick.text.toString())
        invite!!.mViewBinding.btnJoin.performClick()
        settle { games.table(room.roomId).seats.size == 2 }
        assertEquals(guest.uid, games.table(room.roomId).seats[3])
    }

    /** The owner, who created the table and so is its captain, kicks a seated player with the seat's reduce button; confirmed, the server frees the seat. */
    @Test
    fun ownerKicksAPlayerFromTheirSeat() {
        val owner = server.state.newUser()
        val guest = server.state.newUser().apply { nick = "Guest" }
        val room = server.state.openRoom(owner.uid, "Ludo night")
        room.extra[RoomPart.TYPE] = 1
        val games = server.part(SudGamePart::class.java)
        StubSession.signIn(owner)
        val fragment = enter(owner.uid, room.roomId)
        settle { fragment.sudViewDelegate?.gameLayout != null && owner.uid in room.memberUids() }
        SudEventBus.getInstance().emit(SudOperationEvent.ofGameId1(SudOperationEvent.CREATE_GAME_TO_SERVICE, room.roomId).apply { gameMode = 1; gamePiece = 2 })
        settle { AvRoomDataManager.getInstance().sudManager?.gameRound.let { it != null && it == games.table(room.roomId)?.round } }
        fromAppOf(guest, owner) { joinGame(mapOf("gameRound" to games.table(room.roomId).round, "seatNum" to "2")) }

        val board = LudoLayout::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(fragment.sudViewDelegate!!.gameLayout) as LudoGameLayoutBinding
        val seat = LudoSeatView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(board.seat2) as LudoSeatViewBinding
        settle { seat.ivGameUserSeatReduce.visibility == android.view.View.VISIBLE }
        val before = ShadowDialog.getLatestDialog() // an earlier test's dialog is not the one to confirm
        // The kick goes over the game's event bus to the room, which asks to confirm. The room collects only the
        // latest event: one of the join's game events still on its way replaces the tap's, so the user taps again.
        for (tap in 1..3) {
            seat.ivGameUserSeatReduce.performClick()
            StubSession.settleClock(100) { ShadowDialog.getLatestDialog().let { it !== before && it?.findViewById<android.view.View>(obrinex.R.id.tvConfirm) != null } }
            if (ShadowDialog.getLatestDialog() !== before) break
        }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(obrinex.R.id.tvConfirm).performClick()
        settle { guest.uid !in games.table(room.roomId).seats.values }
        assertEquals(listOf(owner.uid), games.table(room.roomId).seats.values.toList())
    }

    /** A seated player who is not the captain leaves with the board's Leave button; confirmed, the server frees their seat. */
    @Test
    fun seatedPlayerLeavesTheTableWithTheLeaveButton() {
        val owner = server.state.newUser()
        val guest = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Ludo night")
        room.extra[RoomPart.TYPE] = 1
        val games = server.part(SudGamePart::class.java)
        fromAppOf(owner, guest) { createGame(mapOf("gameId" to "1", "gameMode" to "1", "roomId" to room.roomId.toString(), "pieces" to "2")) }
        fromAppOf(guest, guest) { joinGame(mapOf("gameRound" to games.table(room.roomId).round, "seatNum" to "2")) }
        val fragment = enter(owner.uid, room.roomId)
        settle { fragment.sudViewDelegate?.gameLayout != null && AvRoomDataManager.getInstance().sudManager?.onSeat == true }
        val board = LudoLayout::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(fragment.sudViewDelegate!!.gameLayout) as LudoGameLayoutBinding
        settle { board.btnLeave.isShown }
        val before = ShadowDialog.getLatestDialog()
        // As with the kick, a game event still on its way can take the tap's place: the user taps again.
        for (tap in 1..3) {
            board.btnLeave.performClick()
            StubSession.settleClock(100) { ShadowDialog.getLatestDialog().let { it !== before && it?.findViewById<android.view.View>(obrinex.R.id.tvConfirm) != null } }
            if (ShadowDialog.getLatestDialog() !== before) break
        }
        assertTrue(ShadowDialog.getLatestDialog() !== before)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(obrinex.R.id.tvConfirm).performClick()
        settle { guest.uid !in games.table(room.roomId).seats.values }
        assertEquals(listOf(owner.uid), games.table(room.roomId).seats.values.toList())
    }

    /** The game page is switched off (as the board's minimize does): the game's picture leaves the room's background. */
    @Test
    fun gamePictureLeavesTheRoomBackgroundWhenTheGamePageIsOff() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Ludo night")
        room.extra[RoomPart.TYPE] = 1
        fromAppOf(owner, owner) { createGame(mapOf("gameId" to "1", "gameMode" to "1", "roomId" to room.roomId.toString(), "pieces" to "2")) }
        val bg = enter(owner.uid, room.roomId).mViewBinding.ivRoomBg
        settle { bg.drawable != null } // the game page's picture
        val off = SudOtherEvent(1, room.roomId, SudOtherEvent.GAME_LAYOUT_STATE_CHANGE).apply { isShowGameLayout = false }
        for (tap in 1..3) {
            SudEventBus.getInstance().emit(off)
            StubSession.settleClock(50) { bg.drawable == null }
            if (bg.drawable == null) break
        }
        // The room has no picture of its own.
        assertEquals(null, bg.drawable)
    }

    /** The owner's table waits alone: when its countdown ends the seats, Start and Leave show again, and stay once a player joins. */
    @Test
    fun loneTableShowsItsSeatsAgainWhenTheCountdownEnds() {
        val owner = server.state.newUser()
        val guest = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Ludo night")
        room.extra[RoomPart.TYPE] = 1
        val games = server.part(SudGamePart::class.java)
        StubSession.signIn(owner)
        val fragment = enter(owner.uid, room.roomId)
        settle { fragment.sudViewDelegate?.gameLayout != null && owner.uid in room.memberUids() }
        SudGamePart.countdownSeconds = 2
        try {
            SudEventBus.getInstance().emit(SudOperationEvent.ofGameId1(SudOperationEvent.CREATE_GAME_TO_SERVICE, room.roomId).apply { gameMode = 1; gamePiece = 2 })
            settle { AvRoomDataManager.getInstance().sudManager?.gameRound.let { it != null && it == games.table(room.roomId)?.round } }
        } finally {
            SudGamePart.countdownSeconds = 30
        }
        val board = LudoLayout::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(fragment.sudViewDelegate!!.gameLayout) as LudoGameLayoutBinding
        val ended = System.currentTimeMillis() + 2500
        fun ready() = board.seat1.isShown && board.btnStartOrJoin.isShown && board.btnLeave.isShown && !board.llProgress.isShown
        settle { System.currentTimeMillis() > ended && !board.llCountdown.isShown && ready() }
        assertTrue(ready())

        fromAppOf(guest, owner) { joinGame(mapOf("gameRound" to games.table(room.roomId).round, "seatNum" to "2")) }
        StubSession.settleClock(40) { false } // the join's news arrives; the countdown, had it begun again, would end
        assertEquals(2, games.table(room.roomId).seats.size)
        assertTrue(ready())
    }

    /** In a room the game icon lists the games tab's games and the one picked opens its page; a banner an operator added shows. */
    @Test
    fun roomGameIconPicksAGameAndTheOperatorsBannerShows() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Ludo night")
        room.extra[RoomPart.TYPE] = 1
        val game = mapOf("gameId" to 7, "gameName" to "Greedy", "url" to "http://127.0.0.1/greedy.html", "sort" to 1, "enabled" to true)
        val banner = mapOf("actId" to "3", "actName" to "Week event", "alertWinPic" to "http://127.0.0.1/event.png")
        server.part(HomePart::class.java).games.add(game)
        server.part(RoomPart::class.java).banners.add(banner)
        try {
            StubSession.signIn(owner)
            KSAMMKVController.putInt("version_state", 0) // the main screen's version check: not the store-review build
            val fragment = enter(owner.uid, room.roomId)
            val icon = fragment.mViewBinding.bottomView.mBinding!!.ivH5Game
            settle { icon.isShown && fragment.mViewBinding.bannerAc.isShown }
            assertEquals(listOf("Week event"), fragment.mViewBinding.bannerAc.data.map { (it as ActionDialogInfo).actName })

            // A game event still on its way from the class's earlier tables closes the room's dialogs: the user taps again.
            var page: GameWebDialogFragment? = null
            for (tap in 1..3) {
                icon.performClick()
                var row: android.view.View? = null
                StubSession.settleClock(100) {
                    val dialog = fragment.childFragmentManager.findFragmentByTag("RoomGameDialogFragment") as? RoomGameDialogFragment
                    row = dialog?.dialog?.window?.decorView?.all()?.firstOrNull { it.id == roomUI.R.id.root && it.all().any { v -> (v as? android.widget.TextView)?.text?.toString() == "Greedy" } }
                    row?.isShown == true
                }
                row?.performClick()
                StubSession.settleClock(50) { (fragment.parentFragmentManager.findFragmentByTag("GameWebDialog") as? GameWebDialogFragment).also { page = it } != null }
                if (page != null) break
            }
            assertEquals("http://127.0.0.1/greedy.html?gameId=7", page!!.requireArguments().getString("game_web_url"))
            // The page fills its panel, which sits at the bottom of the dimmed screen.
            val web = page!!.binding
            settle { web.gameWebPanel.height > 0 }
            // (A WebView here keeps no frame of its own: its measure is the room its parent gives it.)
            assertTrue(web.webView in web.gameWebPanel.all())
            assertEquals(listOf(web.gameWebPanel.width, web.gameWebPanel.height), listOf(web.webView.measuredWidth, web.webView.measuredHeight))
            assertEquals(web.gameWebRoot.height, web.gameWebPanel.bottom)
        } finally {
            server.part(HomePart::class.java).games.remove(game)
            server.part(RoomPart::class.java).banners.remove(banner)
        }
    }
}
