/*
 * A Robolectric test that seats an owner and a guest at a Ludo table through SudGameViewModel and
 * the stub server. It then installs a LudoManager for the guest and confirms the leave dialog. The
 * order matters: the owner creates the table while signed in, and the game round is read from
 * gameInfoFlow. The guest then signs in and joins with that round. The test asserts that the
 * callback receives true and that only the owner is left seated.
 */
package com.dorlavo.star.room.game_fragment.sud

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cq.game.provider.api.SudGameViewModel
import com.cq.game.sud.ludo.LudoManager
import com.dorlavo.star.room.AvRoomDataManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.StubSession
import stubserver.parts.SudGamePart

/** A seated player confirms the leave dialog of a Ludo table: the seat is freed and the caller hears true. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SudGameLeaveDialogTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    /**
     * Collectors run on Dispatchers.Main, which Robolectric drives from its main looper; tearDown
     * cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        server = StubSession.connect(app)
    }

    @After
    fun tearDown() {
        // Clears the singleton's Sud manager so that the next test does not see it.
        AvRoomDataManager.getInstance().setSudManager(null)
        scope.cancel()
        StubSession.disconnect()
    }

    @Test
    fun confirmingTheLeaveDialogFreesTheSeat() {
        val owner = server.state.newUser()
        val guest = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Game room")
        val vm = SudGameViewModel()
        StubSession.signIn(owner)
        vm.createGame(1, 2, room.roomId, 0L, 4)
        // Waits until the server holds a table for the room before the game info is loaded.
        StubSession.settle { server.part(SudGamePart::class.java).table(room.roomId) != null }
        var round: String? = null
        val job = scope.launch { vm.gameInfoFlow.collect { round = it?.gameRound } }
        vm.loadPlayingGameInfo(room.roomId)
        StubSession.settle { round != null }
        // Stops the collector once the round is known, so later emissions cannot change round.
        job.cancel()
        StubSession.signIn(guest)
        // Signing in the guest first makes this join count as the guest's.
        vm.joinGame(2, round!!)
        StubSession.settle { server.part(SudGamePart::class.java).table(room.roomId).seats.size == 2 }

        // The manager carries the guest's uid, the room id and the round read earlier. It is
        // installed before the dialog opens.
        AvRoomDataManager.getInstance().setSudManager(LudoManager(guest.uid, room.roomId, false).apply { gameRound = round })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var left: Boolean? = null
        SudDialogUtils.showLeaveDialog(activity, 1, { left = it })
        ShadowDialog.getLatestDialog().findViewById<TextView>(obrinex.R.id.tvConfirm).performClick()
        StubSession.settle { left != null }

        assertEquals(true, left)
        // After the leave, the seat map's values should hold only the owner's uid.
        assertEquals(listOf(owner.uid), server.part(SudGamePart::class.java).table(room.roomId).seats.values.toList())
    }
}
