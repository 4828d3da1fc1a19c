package com.lannolio.lite.login.userinfo

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lannolio.lite.dialog.CommonInputLimitDialog
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.config.HxhlAppUrlDelegate
import com.rentelix.lib.api.RetrofitClientManager
import com.tencent.mmkv.MMKV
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

/** The own profile editor saves a nickname typed into its input dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserInfoEditTest {

    @After
    fun tearDown() {
        KSAUserInfoController.getInstance().setCurrentAccount(null, null)
        System.clearProperty(HxhlAppUrlDelegate.BASE_URL_PROPERTY)
    }

    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun nicknameTypedInTheDialogIsSaved() {
        val app: Application = RuntimeEnvironment.getApplication()
        System.setProperty(HxhlAppUrlDelegate.BASE_URL_PROPERTY, StubServer.start(0))
        val server = StubServer.get()
        KSAAppBasicConfig.app = app
        MMKV.initialize(app)
        RetrofitClientManager.getInstance().appContext = app
        val me = server.state.newUser().apply { nick = "Old" }
        val account = server.state.issueTokens(me, "robolectric", false)
        KSAUserInfoController.getInstance().setCurrentAccount(
            Gson().fromJson(Gson().toJson(account), KSAAccountInfo::class.java),
            account["access_token"].toString()
        )

        val activity = Robolectric.buildActivity(UserInfoEditActivity::class.java).setup().get()
        settle { activity.mViewBinding.tvNickname.text.toString() == "Old" }
        activity.mViewBinding.llNickname.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonInputLimitDialog>().single()
        assertEquals("Old", dialog.binding.etContent.text.toString())
        dialog.binding.etContent.setText("New nick")
        dialog.binding.tvConfirm.performClick()
        settle { activity.mViewBinding.tvNickname.text.toString() == "New nick" }
        assertEquals("New nick", me.nick)
        assertEquals("New nick", activity.mViewBinding.tvNickname.text.toString())
    }
}
