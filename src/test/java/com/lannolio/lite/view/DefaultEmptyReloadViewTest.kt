package com.lannolio.lite.view

import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.mivenix.lib.core.KSAAppBasicConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The empty/reload view inflates its merge layout through the obrinex data-binding mapper; with
 * the mapper out of the build the binding is null and the view can't be made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultEmptyReloadViewTest {

    @Test
    fun emptyViewIsBoundThroughTheModuleMapper() {
        KSAAppBasicConfig.app = RuntimeEnvironment.getApplication()
        val view = DefaultEmptyReloadView(RuntimeEnvironment.getApplication())
        view.setContentText("Nothing here yet")
        val texts = (0 until view.childCount).map { view.getChildAt(it) }
            .filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(true, texts.contains("Nothing here yet"))
    }

    /** A tap on the view's empty area reaches its view listener. */
    @Test
    fun tapOnTheViewReachesItsListener() {
        KSAAppBasicConfig.app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = DefaultEmptyReloadView(activity).also { activity.setContentView(it) }
        var taps = 0
        view.onViewClickListener = { taps++ }
        shadowOf(Looper.getMainLooper()).idle()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, 1f, 1f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, taps)
    }
}
