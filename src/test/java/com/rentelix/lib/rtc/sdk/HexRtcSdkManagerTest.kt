/*
 * Drives HexRtcSdkManager's Agora adapter under Robolectric. @Before joins channel "1001" as uid 7
 * with an event handler that records callbacks as strings in events, and @After destroys the
 * singleton manager so the next test joins again. Tests change the seat and mic state through the
 * manager, then read the effect back from the engine's fields.
 */
package com.rentelix.lib.rtc.sdk

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.rentelix.lib.rtc.agora.sdk.HexAgoraConfig
import com.rentelix.lib.rtc.sdk.base.HexRtcCloudService
import com.rentelix.lib.rtc.sdk.base.HexRtcTypeEnum
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HexRtcSdkManagerTest {

    private val manager = HexRtcSdkManager.getInstance()
    private val events = mutableListOf<String>()

    /**
     * Fixed answers: wifi, -1 for every uid's mic seat, and no renewed token.
     */
    private val cloudService = object : HexRtcCloudService {
        override fun onAudioMixingFinished() {}
        override val mobileNetWorkType = "wifi"
        override fun checkIsOnMicWithUid(uid: String) = -1
        override fun checkGhostWheatNotify(uid: String, pos: Int) {}
        override suspend fun renewToken(type: HexRtcTypeEnum): String? = null
    }

    @Before
    fun joinAgoraRoom() {
        manager.create(HexRtcTypeEnum.agora)
        val adapter = manager.getRtcAgoraAdapter()!!
        adapter.create(HexAgoraConfig("test-app-id", cloudService), RuntimeEnvironment.getApplication(),
            object : IRtcEngineEventHandler() {
                override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
                    events += "joined $channel as $uid"
                }

                override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
                    events += "role $oldRole->$newRole"
                }
            })
        // Idling the main looper runs the work the join left posted, so the join is recorded
        // before a test starts.
        adapter.joinRoom("token", "1001", 7, false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun leave() {
        manager.destroy()
    }

    /**
     * A getter, so each use reads the engine the current adapter holds.
     */
    private val engine get() = manager.getRtcAgoraAdapter()!!.mRtcEngine!!

    @Test
    fun takingAMicSeatMakesTheEngineAnAnchor() {
        // true takes a mic seat: the engine turns broadcaster, and events show the change from the
        // audience role the join left.
        manager.setRoleWithAnchorState(true)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Constants.CLIENT_ROLE_BROADCASTER, engine.clientRole)
        assertTrue(manager.getRoleWithAnchorState())
        assertEquals(
            listOf("joined 1001 as 7", "role ${Constants.CLIENT_ROLE_AUDIENCE}->${Constants.CLIENT_ROLE_BROADCASTER}"),
            events
        )
    }

    @Test
    fun mutingTheMicSilencesTheRecordingAndUnmutingRestoresIt() {
        // Closing the mic sets the recording volume to 0, and opening it sets 255 again.
        manager.setLocalCloseMic(true)
        assertEquals(0, engine.recordingSignalVolume)
        assertTrue(manager.getCurrentLocalCloseMic())

        manager.setLocalCloseMic(false)
        assertEquals(255, engine.recordingSignalVolume)
        assertFalse(manager.getCurrentLocalCloseMic())
    }
}
