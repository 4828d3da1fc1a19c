package com.lannolio.lite.login

import android.app.Application
import android.os.Looper
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.DESUtils
import com.lannolio.lite.commom.utils.MMKVFetcher
import com.lannolio.lite.login.delegate.LoginActivityDelegate
import com.lannolio.lite.login.delegate.LoginIconClickHandler
import com.mivenix.lib.core.kv.KSAMMKVController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.StubSession

/** The login screen: the privacy gate, then the password method signs in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenTest {

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    @Test
    fun privacyGateThenPasswordLoginSavesTheSession() {
        val app: Application = RuntimeEnvironment.getApplication()
        StubSession.connect(app)
        val server = StubServer.get()
        val user = server.state.newUser()
        server.state.setPhone(user, "500100900", "966")
        user.password = DESUtils.DESAndBase64("secret12")

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val icons = LoginIconClickHandler(login, LoginActivityDelegate(login))
        // Terms not accepted: the password method opens nothing.
        icons.onHawaChat()
        assertNull(shadowOf(login).nextStartedActivity)

        login.mViewBinding.checkboxPrivacy.isChecked = true
        assertTrue(MMKVFetcher.fetch().getBoolean("checkboxPrivacy", false))
        icons.onHawaChat()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(PasswordWaliveLoginActivity::class.java.name, next.component?.className)

        val password = Robolectric.buildActivity(PasswordWaliveLoginActivity::class.java, next).setup().get()
        password.mViewBinding.etUsername.setText("500100900")
        password.mViewBinding.etPassword.setText("secret12")
        password.mViewBinding.tvLogin.performClick()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (KSAMMKVController.getString2("currentUserAccessToken", null) != null) break
            Thread.sleep(50)
        }
        assertEquals(user.uid, KSAUserInfoController.getInstance().getCurrentUid())
        assertNotNull(KSAMMKVController.getString2("currentUserAccessToken", null))
    }
}
