package com.lannolio.lite.login

import android.app.Application
import com.lannolio.lite.login.view.LoginEditView
import com.mivenix.lib.core.KSAAppBasicConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The login edit box inflates its layout through the login module's data-binding mapper, which the
 * root mapper loads by name; with the mapper out of the build the binding is null and the view
 * can't be made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginEditViewTest {

    @Test
    fun editBoxIsBoundThroughTheModuleMapper() {
        KSAAppBasicConfig.app = RuntimeEnvironment.getApplication()
        val view = LoginEditView(RuntimeEnvironment.getApplication())
        view.setContent("12345")
        assertEquals("12345", view.getContent())
    }
}
