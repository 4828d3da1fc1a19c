/*
 * Runs the room's game list end to end under Robolectric. The owner opens RoomGameSelectDialog and
 * picks a game; the game's create dialog must lay out its choices and, on confirm, post one
 * SudOperationEvent on SudEventBus. Each test hosts the dialogs in a bare AppCompatActivity, puts
 * the room and its owner in AvRoomDataManager, and records every bus event through a listener
 * registered as "test". Idling the main looper after each tap lets fragment transactions and
 * layout run before views are read. tearDown undoes the shared state in order, so the next test
 * starts with no listener, no activity and no room.
 */
package com.cq.game.sud.ludo.dialog

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cq.game.sud.core.event.ISudEvent
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.core.event.forgetEarlierListeners
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.dialog.RoomGameSelectDialog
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.StubSession

/** The owner picks Ludo in the room's game list: the create dialog shows the server's modes, and its confirm asks for the table with the picked mode and pieces. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LudoCreateDialogFragmentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    /**
     * Filled by the bus listener registered in each test; the tests read only the
     * SudOperationEvent entries from it.
     */
    private val events = mutableListOf<ISudEvent>()
    /**
     * Kept so tearDown can run the activity through pause, stop and destroy; it stays null when a
     * test never builds one.
     */
    private var host: ActivityController<AppCompatActivity>? = null

    @Before
    fun setUp() {
        server = StubSession.connect(app)
        // Clears the listeners and flow that earlier test classes left on the singleton bus,
        // before this test registers its own.
        SudEventBus.instance.forgetEarlierListeners()
    }

    @After
    fun tearDown() {
        // Removes this test's listener before the activity is destroyed, so no later delivery
        // lands in events.
        SudEventBus.instance.unregister("test")
        // The dialogs' event bus listeners end with the screen (and deliveries already posted to
        // them run) before Robolectric drops the looper's pending messages.
        host?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // Empties the room info that each test sets on the AvRoomDataManager instance.
        AvRoomDataManager.getInstance().setRoomInfo(null)
        StubSession.disconnect()
    }

    @Test
    fun ownerCreatesALudoTableFromTheGameList() {
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Game room")
        // The shared room data names this room with the owner as its uid, matching the user signed
        // in next.
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid })
        StubSession.signIn(owner)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().also { host = it }.get()
        // Tied to the activity's lifecycleScope, so the listener also ends when tearDown destroys
        // the activity.
        SudEventBus.instance.register("test", activity.lifecycleScope) { events += it }

        // As the room's "room_game" entry opens it, with no table yet.
        val select = RoomGameSelectDialog().apply { arguments = Bundle().apply { putInt("gameId", 0); putBoolean("emptyTable", true) } }
        select.show(activity.supportFragmentManager, "RoomGameSelectDialog")
        // Runs the show transaction and the first layout, so the widths checked next are real.
        shadowOf(Looper.getMainLooper()).idle()
        // The owner's change button shows, with its word.
        assertTrue(select.mViewBinding.tvChange.width > 0 && select.mViewBinding.tvChange.text.isNotBlank())
        // Position 0 is the entry that opens the Ludo create dialog in this test.
        select.mViewBinding.lvMicro.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var create: LudoCreateDialogFragment? = null
        // The lambda reassigns create on every pass, so it holds the fragment found on the pass
        // where it became added.
        StubSession.settle {
            create = activity.supportFragmentManager.findFragmentByTag("LudoCreateDialogFragment") as LudoCreateDialogFragment?
            create?.isAdded == true
        }
        val dialog = create!!
        // Idles again so the dialog's views are laid out before their text and widths are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Quick", "Classic"), listOf(dialog.mViewBinding.tvQuick.text, dialog.mViewBinding.tvClassic.text).map { it.toString() })
        assertEquals(View.VISIBLE, dialog.mViewBinding.tvCreate.visibility)
        assertTrue(dialog.mViewBinding.tvPieceNumHead.width > 0 && dialog.mViewBinding.tvModeHead.width > 0)

        // Picks the second mode and the four-piece box; the idle after both lets their selection
        // states draw.
        dialog.mViewBinding.tvClassic.performClick()
        dialog.mViewBinding.llPiece4.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The piece boxes each show their count, side by side; the picked one (and mode) has its own colour; all lie on the panel.
        with(dialog.mViewBinding) {
            // Builds each view's bounds in window coordinates, so views in different parents can
            // be compared.
            fun rect(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
            // Reads the colour of the background's current drawable, which must be a
            // GradientDrawable or the cast throws.
            fun colour(v: View) = (v.background.current as GradientDrawable).color
            // Collects the text of each direct TextView child and skips children of other types.
            fun words(v: ViewGroup) = (0 until v.childCount).mapNotNull { (v.getChildAt(it) as? TextView)?.text?.toString() }
            // Worked case: llPiece4 must yield exactly ["4"] and llPiece2 exactly ["2"] for the
            // flattened list to equal ["4", "2"].
            assertEquals(listOf("4", "2"), listOf(llPiece4, llPiece2).flatMap { words(it) })
            assertTrue(llPiece2.width > 0 && !Rect.intersects(rect(llPiece2), rect(llPiece4)))
            // The picked pair, tvClassic and llPiece4, share one colour, and the unpicked pair,
            // tvQuick and llPiece2, share another.
            assertTrue(colour(llPiece4) != colour(llPiece2) && colour(tvClassic) == colour(llPiece4) && colour(tvQuick) == colour(llPiece2))
            // bgView is the panel; every listed view's rectangle must lie fully inside it.
            assertTrue(listOf(ivBack, ivRule, llPiece2, tvQuick, tvModeTips, tvCreate).all { rect(bgView).contains(rect(it)) })
        }
        dialog.mViewBinding.tvCreate.performClick()
        StubSession.settle { events.any { it is SudOperationEvent } }
        // single() also fails if the confirm posted more than one SudOperationEvent.
        val event = events.filterIsInstance<SudOperationEvent>().single()
        // Ludo (1) in this room, the create code, the classic mode (2) and four pieces.
        assertEquals("1 ${room.roomId} ${SudOperationEvent.CREATE_GAME_TO_SERVICE} 2 4",
            "${event.gameId} ${event.gameRoomId} ${event.gameState} ${event.gameMode} ${event.gamePiece}")
    }

    /** Carrom's and Uno's create dialogs open from the same list; Carrom's modes are its own and the last one is kept, Uno has none. */
    @Test
    fun ownerCreatesCarromAndUnoTablesFromTheGameList() {
        // Same setup as the Ludo test: the owner's room in AvRoomDataManager, the owner signed in,
        // a themed activity and a test listener.
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Game room")
        AvRoomDataManager.getInstance().setRoomInfo(RoomInfo().apply { roomId = room.roomId; uid = owner.uid })
        StubSession.signIn(owner)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().also { host = it }.get()
        SudEventBus.instance.register("test", activity.lifecycleScope) { events += it }
        // Opens a fresh select dialog for each pick, taps the entry at position, waits until the
        // fragment under tag is added and idles so it lays out. The unchecked cast fails only
        // where the caller uses the result as T.
        fun <T : androidx.fragment.app.Fragment> pick(position: Int, tag: String): T {
            val select = RoomGameSelectDialog().apply { arguments = Bundle().apply { putInt("gameId", 0); putBoolean("emptyTable", true) } }
            select.show(activity.supportFragmentManager, "RoomGameSelectDialog")
            shadowOf(Looper.getMainLooper()).idle()
            select.mViewBinding.lvMicro.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            StubSession.settle { activity.supportFragmentManager.findFragmentByTag(tag)?.isAdded == true }
            shadowOf(Looper.getMainLooper()).idle()
            @Suppress("UNCHECKED_CAST")
            return activity.supportFragmentManager.findFragmentByTag(tag) as T
        }

        // Position 1 opens Carrom's create dialog.
        val carrom = pick<com.cq.game.sud.carrom.dialog.CarromCreateDialogFragment>(1, "CarromCreateDialogFragment")
        // Its rules open over it, and their close button closes them.
        carrom.mViewBinding.ivRule.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A function, so each call rereads the child fragments instead of keeping the first list.
        val rules = { carrom.childFragmentManager.fragments.filterIsInstance<com.cq.game.sud.carrom.dialog.CarromPoolRulesDialog>() }
        // single() requires exactly one rules dialog to be open at this point.
        rules().single().mViewBinding.ivClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the close and an idle, no rules dialog remains among the child fragments.
        assertTrue(rules().isEmpty())
        carrom.mViewBinding.rbSecond.performClick()
        carrom.mViewBinding.tvCreate.performClick()
        StubSession.settle { events.any { it is SudOperationEvent } }
        // Dismissed and idled so the next pick finds the new dialog under the same tag rather than
        // this one.
        carrom.dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()
        // The 2v2 mode (3) goes with the create, and the dialog opens on it next time.
        assertEquals(listOf(5 to 3), events.filterIsInstance<SudOperationEvent>().map { it.gameId to it.gameMode })
        // A new Carrom dialog opened through pick starts with rbSecond checked.
        assertEquals(true, pick<com.cq.game.sud.carrom.dialog.CarromCreateDialogFragment>(1, "CarromCreateDialogFragment").mViewBinding.rbSecond.isChecked)

        // Cleared so Uno's check sees only the event its own confirm posts.
        events.clear()
        // Position 2 opens Uno's dialog, which is confirmed without any choice made.
        val uno = pick<com.cq.game.sud.uno.dialog.UnoCreateDialogFragment>(2, "UnoCreateDialogFragment")
        uno.mViewBinding.tvCreate.performClick()
        StubSession.settle { events.any { it is SudOperationEvent } }
        // Only gameId, room id and the create code are compared, since Uno's event is checked
        // without a mode.
        assertEquals(listOf("6 ${room.roomId} ${SudOperationEvent.CREATE_GAME_TO_SERVICE}"),
            events.filterIsInstance<SudOperationEvent>().map { "${it.gameId} ${it.gameRoomId} ${it.gameState}" })
    }
}
