/*
 * Drives a type-3 room end to end under Robolectric against a StubServer. setUp connects a
 * session, clears the shared room state and earlier event listeners, and opens the room socket.
 * The test enters the room through EnterRoomUtils, waits for the BallRoomFragment, opens the match
 * list from the bottom bar, taps the first row and confirms. It then checks the chosen live id in
 * three places: the server's room, AvRoomDataManager and the fragment's video container. tearDown
 * undoes setUp in reverse order and waits for the socket to close fully.
 */
package com.dorlavo.star.room.ball_fragment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.forgetEarlierListeners
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomActivity
import com.dorlavo.star.room.dialog.RoomFootBallListDialogFragment
import com.lannolio.lite.room.EnterRoomUtils
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager
import com.rentelix.lib.socket.expose.AppWebSocketManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import roomUI.R
import stubserver.StubServer
import stubserver.StubSession
import stubserver.parts.RoomLivePart
import stubserver.parts.RoomPart

/** The live (ball) room, room type 3: its match list (room/live/list) shows the server's matches, and the owner's pick puts that match's live in the room. */
@RunWith(RobolectricTestRunner::class)
class BallRoomTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    /**
     * Stays null until the test builds RoomActivity, so tearDown reaches it through safe calls
     * inside runCatching.
     */
    private var roomScreen: ActivityController<RoomActivity>? = null

    @Before
    fun setUp() {
        server = StubSession.connect(app)
        // AvRoomDataManager is a shared instance, so room info left from an earlier test would
        // otherwise satisfy the roomId check in settle.
        AvRoomDataManager.getInstance().resetRoomState(null)
        SudEventBus.getInstance().forgetEarlierListeners()
        StubSession.startRoomSocket()
    }

    @After
    fun tearDown() {
        HexRtcSdkManager.getInstance().destroy()
        runCatching { roomScreen?.pause()?.stop()?.destroy() }
        // Runs the callbacks the activity's teardown posted to the main looper before the socket
        // is stopped.
        shadowOf(Looper.getMainLooper()).idle()
        AppWebSocketManager.stopConnectionCycle()
        // Waits until the socket is neither connected nor connecting, so the next test's
        // startRoomSocket begins from a closed socket.
        settle { !AppWebSocketManager.isConnected() && !AppWebSocketManager.isConnecting() }
        AvRoomDataManager.getInstance().resetRoomState(null)
        StubSession.disconnect()
    }

    /** The server and socket threads answer in real time: up to 600 turns. */
    private fun settle(done: () -> Boolean) = StubSession.settleClock(600, done)

    private fun ballRoom(): BallRoomFragment? {
        val activity = roomScreen!!.get()
        // The as? cast yields null while no fragment is attached under the activity's tag, or
        // while it has another type, so settle predicates never throw.
        return activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag) as? BallRoomFragment
    }

    @Test
    fun ownerPicksAMatchFromTheLiveListAndTheRoomShowsIt() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Match night")
        room.extra[RoomPart.TYPE] = 3
        val now = System.currentTimeMillis()
        // The match began 60_000 ms (one minute) ago and ends 3_600_000 ms (one hour) from now, so
        // the current time lies inside it.
        val live = server.part(RoomLivePart::class.java).add("Lions", "Eagles", now - 60_000, now + 3_600_000)
        StubSession.signIn(owner)

        // The room opens by its type in the ball room.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        EnterRoomUtils.enterRoom(host, owner.uid, room.roomId)
        shadowOf(Looper.getMainLooper()).idle()
        // enterRoom only queues the start from host; idling runs it, and nextStartedActivity hands
        // its intent and extras to the built RoomActivity.
        roomScreen = Robolectric.buildActivity(RoomActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Both conditions are needed: the fragment can be resumed before the room info for this
        // roomId has arrived.
        settle { ballRoom()?.isResumed == true && AvRoomDataManager.getInstance().roomInfo?.roomId == room.roomId }
        val fragment = ballRoom()!!

        // The ball room's live button (its bottom bar listener) asks for the match list, which lists the server's match.
        fragment.mViewBinding.bottomView.bottomViewListener!!.onLiveBtnClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.parentFragmentManager.findFragmentByTag("RoomFootBallListDialogFragment") as RoomFootBallListDialogFragment
        settle { list.matchAdapter.data.isNotEmpty() }
        val rows = list.binding.lvMicro
        // Robolectric does not lay out the list by itself; measuring 1080 px wide and up to 1920
        // px tall binds the rows, so position 0 has a view holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Lions", row.findViewById<TextView>(R.id.tvHomeName).text.toString())
        assertEquals("Eagles", row.findViewById<TextView>(R.id.tvAwayName).text.toString())

        // Picked and confirmed: the room switches to the match (room/extend/switch) and shows its live.
        row.performClick()
        // The row tap shows a confirm dialog, which is the latest one shown.
        ShadowDialog.getLatestDialog().findViewById<View>(obrinex.R.id.tvConfirm).performClick()
        settle { ballRoom()?.liveInfo?.liveId == live.liveId }
        assertEquals(live.liveId, room.extra["liveId"])
        assertEquals(live.liveId, AvRoomDataManager.getInstance().roomInfo!!.liveInfo!!.liveId)
        assertEquals(View.VISIBLE, ballRoom()!!.mViewBinding.liveVideoContainer.visibility)
    }
}
