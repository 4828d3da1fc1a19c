package com.lannolio.lite.login.userinfo

import android.app.Application
import android.os.Looper
import com.lannolio.lite.dialog.CommonInputLimitDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.StubSession

/** The own profile editor saves a nickname typed into its input dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserInfoEditTest {

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    @Test
    fun nicknameTypedInTheDialogIsSaved() {
        val app: Application = RuntimeEnvironment.getApplication()
        StubSession.connect(app)
        val server = StubServer.get()
        val me = server.state.newUser().apply { nick = "Old" }
        StubSession.signIn(me)

        val activity = Robolectric.buildActivity(UserInfoEditActivity::class.java).setup().get()
        StubSession.settle { activity.mViewBinding.tvNickname.text.toString() == "Old" }
        activity.mViewBinding.llNickname.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonInputLimitDialog>().single()
        assertEquals("Old", dialog.binding.etContent.text.toString())
        dialog.binding.etContent.setText("New nick")
        dialog.binding.tvConfirm.performClick()
        StubSession.settle { activity.mViewBinding.tvNickname.text.toString() == "New nick" }
        assertEquals("New nick", me.nick)
        assertEquals("New nick", activity.mViewBinding.tvNickname.text.toString())
    }
}
