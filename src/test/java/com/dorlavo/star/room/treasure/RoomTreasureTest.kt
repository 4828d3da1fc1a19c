package com.dorlavo.star.room.treasure

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.dialog.RoomTreasureDialogFragment
import com.lannolio.lite.data.RoomInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import roomUI.R
import stubserver.StubServer
import stubserver.StubSession
import stubserver.parts.TreasurePart

/** The room's treasure box: the panel shows the server's chest, and a user joins the opened chest's round. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomTreasureTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubSession.connect(app)
    }

    @After
    fun tearDown() {
        AvRoomDataManager.getInstance().setRoomInfo(null)
        StubSession.disconnect()
    }

    @Test
    fun panelOpensAndTheOpenedChestIsJoined() {
        val owner = server.state.newUser()
        val guest = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Box room")
        val box = server.part(TreasurePart::class.java)
        // The room's gifts fill chest 1 (1000) and 500 of chest 2.
        box.contribute(room.roomId, owner.uid, 1500)
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid })
        StubSession.signIn(guest)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RoomTreasureDialogFragment()
        dialog.show(activity.supportFragmentManager, "RoomTreasureDialogFragment")
        StubSession.settle { dialog.panel != null }
        // The panel starts on the server's current level, still filling.
        assertEquals(2, dialog.currentLevel)
        assertEquals("500 / 3000", dialog.binding.tvProgress.text.toString())
        assertEquals(app.getString(R.string.room_treasure_accumulating), dialog.binding.tvStatus.text.toString())

        // Chest 1 takes joins: pick it, tap the status.
        dialog.binding.llLevels.getChildAt(0).performClick()
        assertEquals(app.getString(R.string.room_treasure_tap_to_participate), dialog.binding.tvStatus.text.toString())
        dialog.binding.tvStatus.performClick()
        StubSession.settle { dialog.binding.tvStatus.text == app.getString(R.string.room_treasure_joined) }
        assertEquals(app.getString(R.string.room_treasure_joined), dialog.binding.tvStatus.text.toString())
        assertTrue(guest.uid in box.box(room.roomId).joined)
    }
}
