package com.lannolio.lite.view

import android.app.Application
import android.widget.TextView
import com.mivenix.lib.core.KSAAppBasicConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
}
