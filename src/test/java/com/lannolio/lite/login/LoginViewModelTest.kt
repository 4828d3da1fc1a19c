/*
 * Drives LoginViewModel's password and SMS login paths against StubServer under Robolectric. Each
 * result is checked in three places: the server's own state, the stored entries read through
 * KSAMMKVController, and the current uid held by KSAUserInfoController. Every test builds its
 * accounts through server.state and starts a view-model call that returns at once. It then waits
 * in StubSession.settle until a live-data event or stored value shows the call has finished. setUp
 * connects the session and clears the current account, and tearDown disconnects, so no signed-in
 * state carries from one test to the next.
 */
package com.lannolio.lite.login

import android.app.Application
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.DESUtils
import com.mivenix.lib.core.kv.KSAMMKVController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.User
import stubserver.parts.LoginPart
import stubserver.StubSession

/** The login jobs through LoginViewModel against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
        // Clearing the account first sets the uid 0 baseline that the failure and new-phone tests
        // assert on.
        KSAUserInfoController.getInstance().setCurrentAccount(null, null)
    }

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    private fun userWithPassword(phone: String, password: String): User {
        val u = server.state.newUser()
        server.state.setPhone(u, phone, "966")
        // The stored password is passed through DESUtils.DESAndBase64, so the server record holds
        // that encoded form, not the plain text later given to passwordLogin.
        u.password = DESUtils.DESAndBase64(password)
        return u
    }

    @Test
    fun passwordLoginSavesTheAccount() {
        val u = userWithPassword("500100200", "secret12")
        val vm = LoginViewModel()
        // The call only starts the request, so nothing can be asserted until settle sees
        // last_login_type move away from its default of 0.
        vm.passwordLogin("966", "966", "500100200", "secret12", 2)
        StubSession.settle { KSAMMKVController.getInt2("last_login_type", 0) != 0 }

        assertNotNull(KSAMMKVController.getString2("currentUserAccessToken", null))
        assertEquals(u.uid, KSAUserInfoController.getInstance().getCurrentUid())
        // The stored type is expected to be 3, not the 2 passed as the last argument above.
        assertEquals(3, KSAMMKVController.getInt2("last_login_type", 0))
    }

    @Test
    fun passwordLoginCarriesTheAppVersion() {
        userWithPassword("500100201", "secret12")
        LoginViewModel().passwordLogin("966", "966", "500100201", "secret12", 2)
        StubSession.settle { KSAMMKVController.getInt2("last_login_type", 0) != 0 }

        // LoginPart keeps the version sent with the last login request, so this ties the client's
        // reported app version to 1.0.0 in this test setup.
        assertEquals("1.0.0", server.part(LoginPart::class.java).lastVersion)
    }

    @Test
    fun wrongPasswordPostsTheFailedAnswerAndSavesNothing() {
        userWithPassword("500100300", "secret12")
        val vm = LoginViewModel()
        vm.passwordLogin("966", "966", "500100300", "wrong", 2)
        // This waits on the failure event instead of last_login_type, because a refused login
        // never changes that value and that condition would not become true.
        StubSession.settle { vm.loginFailAccountEvent.value != null }

        assertNotNull(vm.loginFailAccountEvent.value)
        // A uid of 0 and no access token together show that the refused attempt stored nothing.
        assertEquals(0L, KSAUserInfoController.getInstance().getCurrentUid())
        assertNull(KSAMMKVController.getString2("currentUserAccessToken", null))
    }

    /** A new phone gets a code, signs in with it, completes its profile and is then signed in; its next SMS login finds it. */
    @Test
    fun smsLoginOfANewPhoneCompletesTheProfile() {
        val vm = LoginViewModel()
        vm.getPhoneCode("500100400", "+966", 1, false)
        StubSession.settle { vm.getPhoneCodeEvent.value != null }
        // The code is read back from the server's record of the last SMS for this phone, so no
        // real message is needed.
        vm.phoneCodeLogin("500100400", server.state.lastSmsCode("500100400"), "+966")
        StubSession.settle { vm.registerPerfectStartActivityEvent.value != null }
        // For an unknown phone the view model posts a temporary uid instead of signing in, which
        // is why the current uid is still 0 here.
        val tempUid = vm.registerPerfectStartActivityEvent.value!!
        assertEquals(0L, KSAUserInfoController.getInstance().getCurrentUid())

        // The map carries the temporary uid back together with the profile fields, and the birth
        // string uses a yyyy.MM.dd HH:mm:ss layout.
        vm.accPhoneLoginActivate(hashMapOf("tempUid" to tempUid, "avatar" to "", "nick" to "Nora", "gender" to "2", "birth" to "2001.02.03 00:00:00"))
        // Both conditions are awaited because the success event alone does not show that the
        // account was stored.
        StubSession.settle { vm.registerSuccessEvent.value == true && KSAUserInfoController.getInstance().getCurrentUid() != 0L }
        val user = server.state.userByPhone("500100400")!!
        assertEquals("Nora", user.nick)
        assertEquals(user.uid, KSAUserInfoController.getInstance().getCurrentUid())

        // Signing out here makes the second login start from a signed-out state.
        KSAUserInfoController.getInstance().setCurrentAccount(null, null)
        val again = LoginViewModel()
        again.getPhoneCode("500100400", "+966", 1, false)
        StubSession.settle { again.getPhoneCodeEvent.value != null }
        again.phoneCodeLogin("500100400", server.state.lastSmsCode("500100400"), "+966")
        StubSession.settle { KSAUserInfoController.getInstance().getCurrentUid() != 0L }
        assertEquals(user.uid, KSAUserInfoController.getInstance().getCurrentUid())
        // A known phone must skip the profile step, so this second view model never posts a
        // temporary uid.
        assertNull(again.registerPerfectStartActivityEvent.value)
    }
}
