package com.lannolio.lite.home.rank

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.lannolio.lite.home.rank.ui.HomeRankActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.parts.RoomRankPart
import stubserver.StubSession

/** The rank page lists the app's biggest gift senders from the stand-in server: the first in the header, the next in the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRankTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubSession.connect(app)
        val server = StubServer.get()
        StubSession.signIn(server.state.newUser())
    }

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun wealthPageShowsTodaysSenders() {
        val s = StubServer.get().state
        val owner = s.newUser()
        val rich = s.newUser().apply { nick = "Richest" }
        val second = s.newUser().apply { nick = "Second" }
        val third = s.newUser().apply { nick = "Third" }
        val rank = StubServer.get().part(RoomRankPart::class.java)
        rank.contribute(owner.uid, rich.uid, owner.uid, 900)
        rank.contribute(owner.uid, second.uid, owner.uid, 500)
        rank.contribute(owner.uid, third.uid, owner.uid, 100)

        val activity = Robolectric.buildActivity(HomeRankActivity::class.java).setup().get()
        var shown = emptyList<String>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shown = texts(activity.window.decorView)
            if (shown.containsAll(listOf("Richest", "900", "Second", "500"))) return
            Thread.sleep(50)
        }
        assertTrue("shown: $shown", false)
    }

    /** The signed-in user, who sent nothing, reads "?" for their own place under the list. */
    @Test
    fun myPlaceWithoutGiftsShowsAQuestionMark() {
        val activity = Robolectric.buildActivity(HomeRankActivity::class.java).setup().get()
        var shown = emptyList<String>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shown = texts(activity.window.decorView)
            if ("?" in shown) return
            Thread.sleep(50)
        }
        assertTrue("shown: $shown", false)
    }
}
