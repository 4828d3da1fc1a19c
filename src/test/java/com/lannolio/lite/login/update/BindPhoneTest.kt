/*
 * Checks phone binding for an account that is already signed in. It covers the bind and
 * set-password view models, the bind screen's country dialog, and the refusal of a phone another
 * account holds. Every test signs in first through signIn, which has server.state issue tokens for
 * a new user and stores them as the current account, so later requests carry that user's token.
 * Results are read both from the view models' live data and directly from server.state.
 */
package com.lannolio.lite.login.update

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.login.R
import com.lannolio.lite.login.country.CountrySelectDialog
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.google.gson.Gson
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lannolio.lite.login.data.LoginPhoneBean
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

/** A signed-in account binds a phone by SMS code and sets its password (BindPhoneViewModel, then SetPasswordViewModel). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindPhoneTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        StubSession.connect(app)
        server = StubServer.get()
    }

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    private fun signIn(): Long {
        // issueTokens returns a server-side record, and a round trip through Gson turns it into
        // the client's KSAAccountInfo without mapping each field by hand.
        val tokens = server.state.issueTokens(server.state.newUser(), "robolectric", false)
        val account = Gson().fromJson(Gson().toJson(tokens), KSAAccountInfo::class.java)
        KSAUserInfoController.getInstance().setCurrentAccount(account, account.access_token)
        // The uid is returned so that tests can later read this user's record from server.state.
        return account.uid
    }

    @Test
    fun bindPhoneThenSetPassword() {
        val uid = signIn()
        val bind = BindPhoneViewModel()
        bind.sendSmsCode("500100500", 3)
        // sendSmsCode returns before the request finishes, so the test waits until the server
        // holds a code for this phone before reading it.
        StubSession.settle { server.state.lastSmsCode("500100500") != null }
        val code = server.state.lastSmsCode("500100500")
        bind.bindPhone(code, "500100500")
        StubSession.settle { bind.resultBindPhoneLiveData.value != null }
        // On success, the bind live data holds the same code that was used to bind.
        assertEquals(code, bind.resultBindPhoneLiveData.value)

        val set = SetPasswordViewModel()
        // The set-password step reuses the bind's SMS code as deviceVerifyCode, so it relies on
        // the bind above having run with that code.
        set.loginPhoneBean = LoginPhoneBean("+966", "500100500", deviceVerifyCode = code)
        set.phoneBindWithPwd("secret12")
        StubSession.settle { set.finishSingleLiveEvent.value == true }
        assertEquals(true, set.finishSingleLiveEvent.value)
        val user = server.state.user(uid)
        assertEquals("500100500", user.phone)
        // The record is expected to hold the plain secret12, unlike the encoded form that
        // LoginViewModelTest writes directly into server.state.
        assertEquals("secret12", user.password)
    }

    /** The bind screen's area code opens the country dialog: a titled list of rows, flag, name and code in one line; the row tapped sets the code. */
    @Test
    fun areaCodePickedInTheCountryDialog() {
        signIn()
        // The type extra travels in the launching intent, and visible() attaches the window so
        // that the dialog's rows get laid out.
        val screen = Robolectric.buildActivity(BindPhoneActivity::class.java, Intent(app, BindPhoneActivity::class.java).putExtra("type", 1)).setup().visible().get()
        screen.mViewBinding.tvAreaCode.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CountrySelectDialog>().single()
        // The dialog holds exactly one child fragment, and that fragment's root view is the list
        // of countries.
        val rows = dialog.childFragmentManager.fragments.single().requireView() as RecyclerView
        // Rows appear only after an asynchronous load, so each settle round also idles the main
        // looper until the first row is bound.
        StubSession.settle { shadowOf(Looper.getMainLooper()).idle(); rows.findViewHolderForAdapterPosition(0) != null }
        assertTrue(dialog.binding.tvTitle.text.isNotBlank())
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        val flag = row.findViewById<View>(R.id.ivFlag)
        val name = row.findViewById<TextView>(R.id.tvName)
        // The name must begin at or right of the flag's right edge and overlap it vertically,
        // which keeps the flag and the name on one line.
        assertTrue(name.text.isNotBlank() && name.left >= flag.right && name.top < flag.bottom)
        val code = row.findViewById<TextView>(R.id.tvCode).text.toString()
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The area code text gains a leading plus that the row's code text lacks.
        assertEquals("+$code", screen.mViewBinding.tvAreaCode.text.toString())
    }

    /** A phone that already belongs to another account is refused with its own notice, and nothing is bound. */
    @Test
    fun phoneOfAnotherAccountIsRefused() {
        // A different user takes the phone before signIn, so the signed-in account does not own
        // it.
        server.state.setPhone(server.state.newUser(), "500100600", "966")
        val uid = signIn()
        val bind = BindPhoneViewModel()
        bind.sendSmsCode("500100600", 3)
        StubSession.settle { server.state.lastSmsCode("500100600") != null }
        bind.bindPhone(server.state.lastSmsCode("500100600"), "500100600")
        StubSession.settle { bind.requestCodePhoneBoundEvent.value != null }
        // The refusal comes through its own event with the matching string resource, not through
        // the normal bind result.
        assertEquals(app.getString(com.lannolio.lite.login.ResourceIds.string.this_phone_number_has_been_bound_to_another_account), bind.requestCodePhoneBoundEvent.value)
        assertNull(bind.resultBindPhoneLiveData.value)
        // The signed-in user's phone stays null on the server, so the refusal left nothing bound.
        assertNull(server.state.user(uid).phone)
    }
}
