package com.dorlavo.star.faces

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorlavo.star.faces.fragment.FaceListFragment
import com.lannolio.star.lib.resources.cache.ResSchedulingManager
import com.lannolio.star.lib.resources.cache.apiService.ApiResourceService
import com.lannolio.star.lib.resources.cache.entity.face.svga.FaceItemEntity
import com.rentelix.lib.api.RetrofitClientManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubSession

/** The room's face panel: its game page lists the faces the start's resource check fetched from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomFaceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    @Test
    fun gamePageListsTheServersGameFaces() {
        val server = StubSession.connect(app)
        StubSession.signIn(server.state.newUser())
        // The start's resource check (resource/version) fetches the mic faces (client/faceJsonMic).
        RetrofitClientManager.getInstance().buildService(ApiResourceService::class.java)!!
            .fetchResourceVersion().executeApi(ResSchedulingManager.RemoteSourceCallback(ResSchedulingManager.shared))

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // As the room's face button opens it.
        RoomFaceDialogFragment().show(host.childFragmentManager, "faceDynamic")
        StubSession.settle { host.childFragmentManager.findFragmentByTag("faceDynamic")?.isResumed == true }
        val panel = host.childFragmentManager.findFragmentByTag("faceDynamic") as RoomFaceDialogFragment
        panel.mViewBinding.vpFace.currentItem = 3
        val game = panel.pageNames[3] as FaceListFragment
        StubSession.settle { (game.adapter?.data?.size ?: 0) == 4 }
        assertEquals(listOf(21, 22, 23, 24), game.adapter!!.data.map { (it as FaceItemEntity).name })
    }
}
