package com.dorlavo.star.faces

import android.app.Activity
import android.os.Looper
import com.dorlavo.star.faces.fragment.FaceListFragment
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomActivity
import com.dorlavo.star.room.RoomFragment
import com.lannolio.lite.room.EnterRoomUtils
import com.lannolio.star.lib.resources.cache.ResSchedulingManager
import com.lannolio.star.lib.resources.cache.apiService.ApiResourceService
import com.lannolio.star.lib.resources.cache.entity.face.svga.FaceItemEntity
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.socket.expose.AppWebSocketManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubSession

/** The room's face panel, from the room's bottom face button: its game page lists the faces the start's resource check fetched from the server. */
@RunWith(RobolectricTestRunner::class)
class RoomFaceTest {
    private val app = RuntimeEnvironment.getApplication()
    private var roomScreen: ActivityController<RoomActivity>? = null

    @After
    fun tearDown() {
        roomScreen?.pause()?.stop()?.destroy()
        AppWebSocketManager.stopConnectionCycle()
        AvRoomDataManager.getInstance().resetRoomState(null)
        StubSession.disconnect()
    }

    @Test
    fun gamePageListsTheServersGameFaces() {
        val server = StubSession.connect(app)
        AvRoomDataManager.getInstance().resetRoomState(null)
        StubSession.startRoomSocket()
        val owner = server.state.newUser()
        val room = server.state.openRoom(owner.uid, "Faces")
        StubSession.signIn(server.state.newUser())
        // The start's resource check (resource/version) fetches the mic faces (client/faceJsonMic).
        RetrofitClientManager.getInstance().buildService(ApiResourceService::class.java)!!
            .fetchResourceVersion().executeApi(ResSchedulingManager.RemoteSourceCallback(ResSchedulingManager.shared))

        EnterRoomUtils.enterRoom(Robolectric.buildActivity(Activity::class.java).setup().get(), owner.uid, room.roomId)
        shadowOf(Looper.getMainLooper()).idle()
        roomScreen = Robolectric.buildActivity(RoomActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = roomScreen!!.get()
        StubSession.settle { AvRoomDataManager.getInstance().roomInfo?.roomId == room.roomId }
        val fragment = activity.supportFragmentManager.findFragmentByTag(activity.fragmentTag) as RoomFragment
        Thread.sleep(500) // taps closer than 500 ms are dropped as double clicks
        fragment.mViewBinding.bottomView.mBinding!!.ivRoomFace.performClick()
        StubSession.settle { fragment.childFragmentManager.findFragmentByTag("faceDynamic")?.isResumed == true }
        val panel = fragment.childFragmentManager.findFragmentByTag("faceDynamic") as RoomFaceDialogFragment
        panel.mViewBinding.vpFace.currentItem = 3
        val game = panel.pageNames[3] as FaceListFragment
        StubSession.settle { (game.adapter?.data?.size ?: 0) == 4 }
        assertEquals(listOf(21, 22, 23, 24), game.adapter!!.data.map { (it as FaceItemEntity).name })
    }
}
