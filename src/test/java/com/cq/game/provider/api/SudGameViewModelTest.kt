/*
 * Drives SudGameViewModel against the stub server through one table's life. The owner creates the
 * table, a start with one seat is refused, a guest joins, and the owner's second start succeeds.
 * Table state is read back through tableOf, which collects gameInfoFlow in the shared Main scope
 * while loadPlayingGameInfo runs. The joins and starts are also confirmed on the server's
 * SudGamePart table. One view model serves both users, and which user acts is set only by
 * StubSession.signIn.
 */
package com.cq.game.provider.api

import android.app.Application
import com.cq.game.provider.bean.SudGameInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.StubSession
import stubserver.parts.SudGamePart

/** A Ludo table in a room: the owner creates it, a second user takes a seat, the owner starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SudGameViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    /**
     * Shared by every tableOf collector and cancelled in tearDown, so no collector outlives a
     * test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        server = StubSession.connect(app)
    }

    @After
    fun tearDown() {
        scope.cancel()
        StubSession.disconnect()
    }

    /** The room's table as the view model hands it to the game room (loadPlayingGameInfo, gameInfoFlow). */
    private fun tableOf(vm: SudGameViewModel, roomId: Long): SudGameInfoBean {
        var info: SudGameInfoBean? = null
        // info holds the latest value the collector received and stays null until one arrives.
        val job = scope.launch { vm.gameInfoFlow.collect { info = it } }
        vm.loadPlayingGameInfo(roomId)
        StubSession.settle { info != null }
        job.cancel()
        // The job is cancelled before returning, so each call reads anew; the !! throws if settle
        // returned with info still null.
        return info!!
    }

    @Test
    fun ownerCreatesLudoSecondUserJoinsAndOwnerStarts() {
        val owner = server.state.newUser().apply { nick = "Owner" }
        val guest = server.state.newUser().apply { nick = "Guest" }
        val room = server.state.openRoom(owner.uid, "Game room")
        val vm = SudGameViewModel()

        StubSession.signIn(owner)
        // The asserts below read these arguments back: 1 as gameId, 2 as gameMode and 4 as pieces,
        // with the room id placing the table.
        vm.createGame(1, 2, room.roomId, 100L, 4)
        StubSession.settle { vm.loadingState.value == false }
        val created = tableOf(vm, room.roomId)
        assertEquals(1, created.gameId)
        assertEquals(2, created.gameMode)
        assertEquals(4, created.pieces)
        assertEquals(1, created.gameStatus)
        // Right after creation the owner holds the only seat and is its captain; single() fails on
        // any other seat count.
        assertEquals(listOf(owner.uid), created.seatInfoList.map { it.uid })
        assertEquals(true, created.seatInfoList.single().captain)

        // Starting alone is refused and the server's error reaches errorState.
        vm.startGame(created.gameRound)
        StubSession.settle { vm.errorState.value != null }
        assertEquals("two players are needed", vm.errorState.value!!.message)
        assertNull(vm.startResult.value)

        StubSession.signIn(guest)
        vm.joinGame(2, created.gameRound)
        // Waits on the server's own seat count, not on the view model, before reading the table
        // back.
        StubSession.settle { server.part(SudGamePart::class.java).table(room.roomId).seats.size == 2 }
        val joined = tableOf(vm, room.roomId)
        // The guest takes seat 2 after the owner's seat 1 and is listed second.
        assertEquals(listOf(1, 2), joined.seatInfoList.map { it.seatNum })
        assertEquals("Guest", joined.seatInfoList[1].nick)

        // The second start is made as the owner again, now with two seats filled.
        StubSession.signIn(owner)
        vm.startGame(created.gameRound)
        StubSession.settle { server.part(SudGamePart::class.java).table(room.roomId).status == SudGamePart.PLAYING }
        // The table read through the view model moves from status 1 at creation to 3 once the
        // server reports playing.
        assertEquals(3, tableOf(vm, room.roomId).gameStatus)
    }
}
