/*
 * Opens LevelActivity against StubServer after adding wealth and charm points through LevelPart.
 * The test polls the main looper until the wealth page shows the level the server computed. It
 * then checks the next-need and score texts, switches to the charm tab, and reads the charm level
 * from the activity's loaded detail. Texts are collected by walking the whole view tree, and the
 * first match is used.
 */
package com.dorlavo.star.level.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.parts.LevelPart
import stubserver.StubSession
import com.dorneren.ksa.level.ui.R_2 as R

/** The level screen shows the levels level/get computes from what the user spent and received. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LevelActivityTest {
    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    @Test
    fun wealthAndCharmPagesShowServerLevels() {
        val app: Application = RuntimeEnvironment.getApplication()
        StubSession.connect(app)
        val state = StubServer.get().state
        val me = state.newUser()
        StubSession.signIn(me)
        // Per the assertions below, 5000 wealth points put the user at Lv.2, and 1000 charm points
        // put the user at charm level 1.
        LevelPart.add(me, LevelPart.WEALTH, 5000)
        LevelPart.add(me, LevelPart.CHARM, 1000)

        val activity = Robolectric.buildActivity(LevelActivity::class.java).setup().get()
        var levels = emptyList<String>()
        // Polls up to 100 times, 50 ms apart (about 5 s in all), idling the main looper each time,
        // until a Lv.2 text appears.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            levels = texts(activity.window.decorView, R.id.tvCurrentLevel)
            if (levels.contains("Lv.2")) return@repeat
            Thread.sleep(50)
        }
        // first() throws NoSuchElementException, not an assertion failure, if no level text was
        // found.
        assertEquals("Lv.2", levels.first())
        // level 3 needs 9000: 4000 to go
        assertEquals("Level wealth next need: 4,000", texts(activity.window.decorView, R.id.tvNextNeed).first())
        // The score shows the raw 5000 points with a grouping separator.
        assertEquals("Level wealth score: 5,000", texts(activity.window.decorView, R.id.tvScore).first())
        // A positive width shows that setup() measured and laid out the charm tab.
        assertTrue(activity.findViewById<View>(R.id.tvCharmTab).width > 0)
        activity.findViewById<View>(R.id.tvCharmTab).performClick()
        // Idling runs the work posted by the click before levelType is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LevelActivity.LevelType.CHARM, activity.levelType)
        // Read from levelDetail rather than from the screen; the !! calls fail if the detail or
        // its charm part is null.
        assertEquals(1, activity.levelDetail!!.charm!!.level)
    }

    /**
     * Collects, depth first and in tree order, the text of every TextView with the given id;
     * returns an empty list when none match.
     */
    private fun texts(root: View, id: Int): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.id == id && v is TextView) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
