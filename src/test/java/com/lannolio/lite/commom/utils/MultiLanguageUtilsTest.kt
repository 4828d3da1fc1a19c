/*
 * Exercises the language switch end to end. fetchLanguageType reads the stored choice or falls
 * back to the default locale. setLocal wraps a context in the chosen locale and layout direction.
 * changeAppLanguage stores the choice and restarts into a given activity class. setUp pins the
 * default locale to US so the fallback reads "en", and tearDown restores the locale captured when
 * the test object was built.
 */
package com.lannolio.lite.commom.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import com.lannolio.lite.commom.base.fetchTextByLanguage
import com.lannolio.lite.commom.base.isArLanguage
import com.mivenix.lib.core.KSAAppBasicConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** The language switch in Me: stored choice, localized contexts, restart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiLanguageUtilsTest {
    /**
     * The class handed to changeAppLanguage as its restart target; the started intent's component
     * is checked against its name.
     */
    class RestartTarget : Activity()

    private val saved = Locale.getDefault()

    @Before
    fun setUp() {
        KSAAppBasicConfig.app = null
        Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() = Locale.setDefault(saved)

    @Test
    fun withoutChoiceTheDeviceLanguageApplies() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("en", MultiLanguageUtils.fetchLanguageType(app))
        // With no stored choice and an English default, fetchTextByLanguage gives back its
        // receiver and ignores the Arabic text.
        assertEquals("name", "name".fetchTextByLanguage(null, "اسم"))
    }

    @Test
    fun switchingStoresLocalizesAndRestarts() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        MultiLanguageUtils.changeAppLanguage("ar", "ar", activity, RestartTarget::class.java)

        assertEquals("ar", MultiLanguageUtils.fetchLanguageType(activity))
        val localized = MultiLanguageUtils.setLocal(RuntimeEnvironment.getApplication())!!
        assertEquals("ar", localized.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, localized.resources.configuration.layoutDirection)
        // After the switch to "ar", the Arabic text wins, but an empty Arabic text falls back to
        // the receiver rather than showing blank.
        assertEquals("اسم", "name".fetchTextByLanguage("name-en", "اسم"))
        assertEquals("name", "name".fetchTextByLanguage("name-en", ""))

        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(RestartTarget::class.java.name, restart.component!!.className)
        // The restart intent must clear the task, and the calling activity must be finishing, so
        // the old screen does not stay behind in the old language.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)

        // Switching back to "en" must turn isArLanguage off again.
        MultiLanguageUtils.changeAppLanguage("en", "en", activity, RestartTarget::class.java)
        assertFalse(isArLanguage())
    }
}
