/*
 * Drives the user-report screen end to end against the StubServer. Each test connects a
 * StubSession, signs in a user and builds `UserReportActivity` through Robolectric with the
 * reported user's uid as an extra. Asynchronous work is awaited with `StubSession.settle` before
 * any assertion. `tearDown` disconnects afterwards.
 */
package com.lannolio.lite.ui.report

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lannolio.lite.ui.report.adapter.UserReportTypeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.parts.SocialPart
import stubserver.StubSession
import java.io.File

/** A user report with a reason, a text and a picture reaches the stand-in server and closes the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserReportTest {

    @After
    fun tearDown() {
        // JUnit runs this even when an assertion fails, so the session each test connects is
        // always ended before the next test connects again.
        StubSession.disconnect()
    }

    @Test
    fun reportWithAReasonIsSubmitted() {
        val app: Application = RuntimeEnvironment.getApplication()
        StubSession.connect(app)
        val server = StubServer.get()
        val me = server.state.newUser()
        val other = server.state.newUser()
        StubSession.signIn(me)

        // The `uid` extra names the reported user, which the server records as the report's `uid`.
        val intent = Intent(app, UserReportActivity::class.java).putExtra("uid", other.uid)
        val activity = Robolectric.buildActivity(UserReportActivity::class.java, intent).setup().get()
        // The picture the picker hands back is uploaded by the screen's view model.
        val picture = File(app.cacheDir, "proof.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // `ViewModelProvider` returns the instance already stored for this activity, so the upload
        // lands in the view model the screen submits from.
        val vm = ViewModelProvider(activity)[UserReportViewModel::class.java]
        vm.uploadImage(picture.absolutePath)
        // Submit only after an uploaded URL exists; otherwise `imgArray` could not match
        // `picUrls.single()`.
        StubSession.settle { vm.picUrls.isNotEmpty() }

        // The second reason in the list (id 2) is picked.
        val types = activity.mViewBinding.rvUserReportTypes.adapter as UserReportTypeAdapter
        types.onItemClickListener.onItemClick(types, activity.mViewBinding.rvUserReportTypes, 1)
        activity.mViewBinding.edUserReportContent.setText("  spam  ")
        activity.mViewBinding.btnUserReportSubmit.performClick()
        val reports = server.part(SocialPart::class.java).reports
        // The screen finishes once the submission is answered, so the report has reached the
        // server by then.
        StubSession.settle { activity.isFinishing }

        // `single()` fails on zero or several reports, so the click must send exactly one.
        val report = reports.single()
        assertEquals(other.uid.toString(), report["uid"])
        assertEquals(me.uid.toString(), report["reportUid"])
        assertEquals("2", report["reportType"])
        assertEquals("spam", report["content"])
        assertEquals(vm.picUrls.single(), report["imgArray"])
        assertTrue(activity.isFinishing)
    }

    /** The report screen shows the add-picture cell and a worded submit button. */
    @Test
    fun pictureCellAndSubmitButtonShow() {
        val app: Application = RuntimeEnvironment.getApplication()
        StubSession.connect(app)
        val server = StubServer.get()
        StubSession.signIn(server.state.newUser())
        val intent = Intent(app, UserReportActivity::class.java).putExtra("uid", server.state.newUser().uid)
        // `visible()` attaches and lays out the window; without it every width and height stays 0.
        val activity = Robolectric.buildActivity(UserReportActivity::class.java, intent).setup().visible().get()
        // The add-picture cell is row 0 even though no picture has been picked.
        StubSession.settle { activity.mViewBinding.rvUserReportPics.childCount > 0 }
        val cell = activity.mViewBinding.rvUserReportPics.getChildAt(0).findViewById<View>(obrinex.R.id.iv_user_report_pic)
        assertTrue(cell.width > 0 && cell.height > 0)
        val submit = activity.mViewBinding.btnUserReportSubmit
        assertTrue(submit.width > 0 && submit.text.isNotBlank())
    }
}
