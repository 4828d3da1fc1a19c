/*
 * Tests that AppEngineManager drives room voice under Robolectric, signed in to a stub server with
 * a fresh user per test. Each test first subscribes to the room event processor, then joins room
 * 1001, then idles the main looper so posted work runs before it asserts. Tear-down leaves the RTC
 * room, then destroys the engine singleton, then disconnects, so the next test starts with no
 * joined engine.
 */
package com.dorlavo.star.room.engine

import android.app.Application
import android.os.Looper
import com.dorlavo.star.room.RoomConstants
import com.dorlavo.star.room.service.NotificationService
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.lannolio.lite.data.RoomInfo
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager
import io.agora.rtc2.Constants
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
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.StubSession
import java.io.File
import java.time.Duration

/** The room's voice through AppEngineManager, over the Agora engine stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppEngineManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The manager is a singleton shared by every test; tearDown's leaveRtcRoom is what returns it
     * to a not-joined state.
     */
    private val manager = AppEngineManager.getInstance()

    @Before
    fun setUp() {
        StubSession.connect(app)
        StubSession.signIn(StubServer.get().state.newUser())
    }

    @After
    fun tearDown() {
        manager.leaveRtcRoom()
        HexRtcSdkManager.getInstance().destroy()
        StubSession.disconnect()
    }

    /** Enters room 1001's voice as room entry does; answers the room events posted from then on. */
    private fun enter(): List<Int> {
        val roomEvents = mutableListOf<Int>()
        // Subscribing before initAndJoinRoom captures events posted during the join; the
        // subscription is never disposed, so the returned list keeps growing afterward.
        SocketHandleMsgManager.getInstance().getEventProcessor().source.subscribe { roomEvents += it.event }
        AppEngineManager.initAndJoinRoom(RoomInfo().apply { roomId = 1001; agoraToken = "token" }, manager.rtcCloudService)
        return roomEvents
    }

    @Test
    fun enteringJoinsTheEngineAndTakingAMicMakesAnAnchorThatCanMute() {
        val roomEvents = enter()
        manager.setUserRole(RoomConstants.typeOne)
        // Advancing one second of main-looper time lets the join and role-change callbacks run
        // before the engine is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val engine = HexRtcSdkManager.getInstance().getRtcAgoraAdapter()!!.mRtcEngine!!
        assertEquals(Constants.CLIENT_ROLE_BROADCASTER, engine.clientRole)
        assertFalse(manager.isAudienceRole())
        assertEquals(NotificationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue("the joined engine reports speakers to the room", 115 in roomEvents)

        manager.setLocalMicMuted(true)
        // Muting is checked on the engine itself, whose recording signal volume drops to 0, not
        // only on the manager's flag.
        assertEquals(0, engine.recordingSignalVolume)
        assertTrue(manager.isLocalMicClosed())
    }

    /** A song mixed into the room's audio ends: the room is told (event 40), so its music player goes on. */
    @Test
    fun theEndOfASongReachesTheRoom() {
        val roomEvents = enter()
        // The file is created empty, so only its path reaches startBackgroundMusic.
        val song = File.createTempFile("song", ".mp3", app.cacheDir)

        manager.startBackgroundMusic(song.path)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(roomEvents.toString(), 40 in roomEvents)
    }
}
