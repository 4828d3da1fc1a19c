/*
 * Opens UserInfoEditActivity for a user signed in through StubSession and checks that profile
 * edits reach the server and come back to the screen. Each test creates its own user in
 * server.state and sets that user's starting values directly. It then waits until the screen shows
 * those values before clicking anything. The nickname path goes through CommonInputLimitDialog,
 * and the birthday path goes through the picker library's dialog, whose submit button is found by
 * its resource id.
 */
package com.lannolio.lite.login.userinfo

import android.app.Application
import android.os.Looper
import com.bigkoo.pickerview.R as PickerR
import com.lannolio.lite.dialog.CommonInputLimitDialog
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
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
        // The nickname is set on the server's user before sign-in, so the screen's first load has
        // to bring Old.
        val me = server.state.newUser().apply { nick = "Old" }
        StubSession.signIn(me)

        val activity = Robolectric.buildActivity(UserInfoEditActivity::class.java).setup().get()
        StubSession.settle { activity.mViewBinding.tvNickname.text.toString() == "Old" }
        activity.mViewBinding.llNickname.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonInputLimitDialog>().single()
        // The dialog opens with the current nickname already filled in.
        assertEquals("Old", dialog.binding.etContent.text.toString())
        dialog.binding.etContent.setText("New nick")
        dialog.binding.tvConfirm.performClick()
        StubSession.settle { activity.mViewBinding.tvNickname.text.toString() == "New nick" }
        // Checking me.nick shows that the change reached the server record, not only the view.
        assertEquals("New nick", me.nick)
        assertEquals("New nick", activity.mViewBinding.tvNickname.text.toString())
    }

    /** A birthday the server refuses is not shown, nor kept for the next visit: the saved one stays. */
    @Test
    fun refusedBirthdayIsNotKept() {
        val app: Application = RuntimeEnvironment.getApplication()
        StubSession.connect(app)
        val server = StubServer.get()
        // Parsing in UTC gives a birth time that does not depend on the test machine's time zone.
        val utc = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val me = server.state.newUser().apply { nick = "Me"; birth = utc.parse("1990-05-20")!!.time }
        StubSession.signIn(me)

        val first = Robolectric.buildActivity(UserInfoEditActivity::class.java).setup()
        val tvBirthday = first.get().mViewBinding.tvBirthday
        StubSession.settle { tvBirthday.text.toString() == "1990-05-20" }
        // The session ends before the pick is saved: the server refuses it.
        server.state.revokeTokens(me.uid)
        // Submitting the picker without changing it sends whatever date it holds, and the server
        // now refuses that because the tokens were revoked.
        first.get().mViewBinding.llBirthday.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(PickerR.id.btnSubmit).performClick()
        // The wait looks for the old date, and the assertion below confirms that the picked date
        // did not replace it.
        StubSession.settle { tvBirthday.text.toString() == "1990-05-20" }
        assertEquals("1990-05-20", tvBirthday.text.toString())
        // The first activity goes through its full shutdown so that the second one starts fresh.
        first.pause().stop().destroy()

        // Signed in again, the editor shows the birthday the server holds.
        StubSession.signIn(me)
        val next = Robolectric.buildActivity(UserInfoEditActivity::class.java).setup().get()
        // Waiting on the nickname, not the birthday, makes sure the new profile load has finished,
        // since the expected birthday would also match a stale value.
        StubSession.settle { next.mViewBinding.tvNickname.text.toString() == me.nick }
        assertEquals("1990-05-20", next.mViewBinding.tvBirthday.text.toString())
    }
}
