package com.dorlavo.star.room.treasure

import android.app.Application
import com.dorlavo.star.room.ApartmentMainViewModel
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomActivity
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.bean.RoomTreasureJoinRoundBean
import com.dorlavo.star.room.bean.RoomTreasureLevelBean
import com.dorlavo.star.room.bean.RoomTreasurePanelBean
import com.dorlavo.star.room.dialog.RoomTreasureDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import roomUI.R
import stubserver.Room
import stubserver.StubServer
import stubserver.StubSession
import stubserver.User
import stubserver.parts.TreasurePart

/** The room's treasure box: its icon follows the room's gifts, the panel shows the server's chest, and a user joins the opened chest's round. */
@RunWith(RobolectricTestRunner::class)
class RoomTreasureTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var owner: User
    private lateinit var guest: User
    private lateinit var room: Room
    private var roomScreen: ActivityController<RoomActivity>? = null
    private val box get() = server.part(TreasurePart::class.java)

    @Before
    fun setUp() {
        server = StubSession.connect(app)
        AvRoomDataManager.getInstance().resetRoomState(null)
        StubSession.startRoomSocket()
        owner = server.state.newUser()
        guest = server.state.newUser()
        room = server.state.openRoom(owner.uid, "Box room")
        StubSession.goOnline(app)
    }

    @After
    fun tearDown() {
        StubSession.leaveRoom(roomScreen)
    }

    /** [user] enters the room as the app does; answers its fragment. */
    private fun enter(user: User): RoomFragment {
        StubSession.signIn(user)
        roomScreen = StubSession.enterRoom(app, owner.uid, room.roomId) { user.uid in room.memberUids() && AvRoomDataManager.getInstance().micQueue.size() == room.seats.size }
        val activity = roomScreen!!.get()
        return activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag) as RoomFragment
    }

    @Test
    fun panelOpensFromTheRoomAndTheOpenedChestIsJoined() {
        // The room's gifts fill chest 1 (1000) and 500 of chest 2.
        box.contribute(room.roomId, owner.uid, 1500)
        val fragment = enter(guest)
        fragment.mViewBinding.roomTreasureView.performClick()
        StubSession.settleClock { (fragment.parentFragmentManager.findFragmentByTag("RoomTreasureDialogFragment") as RoomTreasureDialogFragment?)?.panel != null }
        val dialog = fragment.parentFragmentManager.findFragmentByTag("RoomTreasureDialogFragment") as RoomTreasureDialogFragment
        // The panel starts on the server's current level, still filling.
        assertEquals(2, dialog.currentLevel)
        assertEquals("500 / 3000", dialog.binding.tvProgress.text.toString())
        assertEquals(app.getString(R.string.room_treasure_accumulating), dialog.binding.tvStatus.text.toString())
        // The progress bar shows, and the raised chest slots lie clear of the rule button above them.
        assertTrue(dialog.binding.flProgress.height > 0)
        val rule = android.graphics.Rect().also { dialog.binding.ivRule.getGlobalVisibleRect(it) }
        val slot = android.graphics.Rect().also { dialog.binding.llLevels.getChildAt(0).getGlobalVisibleRect(it) }
        assertTrue("$slot under the rule button $rule", !android.graphics.Rect.intersects(rule, slot))
        // The raised chest 1 lies inside its row, where a tap reaches it.
        val top = { v: android.view.View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue(top(dialog.binding.llLevels.getChildAt(0)) >= top(dialog.binding.llLevels))

        // Chest 1 takes joins: pick it, tap the status.
        dialog.binding.llLevels.getChildAt(0).performClick()
        assertEquals(app.getString(R.string.room_treasure_tap_to_participate), dialog.binding.tvStatus.text.toString())
        dialog.binding.tvStatus.performClick()
        StubSession.settleClock { dialog.binding.tvStatus.text == app.getString(R.string.room_treasure_joined) }
        assertEquals(app.getString(R.string.room_treasure_joined), dialog.binding.tvStatus.text.toString())
        assertTrue(guest.uid in box.box(room.roomId).joined)
    }

    /** Gifts sent in the room (the gift part feeds the box) move the room's box icon on, with no panel opened. */
    @Test
    fun boxIconFollowsTheGiftsSentInTheRoom() {
        val icon = enter(guest).mViewBinding.roomTreasureView
        assertEquals(0, icon.level)
        box.contribute(room.roomId, owner.uid, 1500)
        StubSession.settleClock { icon.level == 2 && icon.progress > 0f }
        assertEquals(2, icon.level)
        assertEquals(500f / 3000f, icon.progress, 0.001f)
    }

    /** With the box switched off, the icon shows the chest of the user's running round: its level with its gold. */
    @Test
    fun boxOffShowsTheJoinedRoundsChest() {
        val panel = RoomTreasurePanelBean(
            enabled = false, currentLevel = 3, activeJoinRound = RoomTreasureJoinRoundBean("r1", 2),
            levels = listOf(RoomTreasureLevelBean(2, targetGold = 3000, progressGold = 3000), RoomTreasureLevelBean(3, targetGold = 6000, progressGold = 100))
        )
        assertEquals(RoomTreasureProgressState(true, 2, 3000L, 3000L), ApartmentMainViewModel().buildTreasureProgressState(panel))
    }
}
