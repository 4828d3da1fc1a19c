package com.lannolio.lite.commom.theme

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A screen's system-bar fitting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KSAThemeExtTest {

    /** The content's bottom padding keeps following the navigation bar after the status bar height is read through the same view. */
    @Test
    fun bottomPaddingFollowsTheNavigationBarAfterTheStatusBarIsRead() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val content = activity.findViewById<View>(android.R.id.content)
        content.setPadding(0, 0, 0, 30)
        activity.navigationPaddingBottom()
        activity.lifecycleScope.launch { activity.getStatusBarTop() }
        shadowOf(Looper.getMainLooper()).idle()

        // The navigation bar goes away (no bottom inset).
        ViewCompat.dispatchApplyWindowInsets(content, WindowInsetsCompat.Builder().build())
        assertEquals(0, content.paddingBottom)
    }
}
