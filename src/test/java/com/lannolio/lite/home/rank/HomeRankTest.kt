/*
 * Opens HomeRankActivity against the StubServer with a freshly signed-in user and checks what the
 * wealth ranking shows: sender names with their amounts, a country flag in a list row, a "?" for
 * the user's own place, and the contrast of the picked date tab. Contributions go straight into
 * RoomRankPart before the activity is built. Each test then polls the main looper, advancing its
 * clock 50 ms per round for up to 100 rounds, and fails with the last state seen if the expected
 * view never shows up.
 */
package com.lannolio.lite.home.rank

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.data.CountryBean
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.home.R
import com.lannolio.lite.home.rank.adapter.RankingListAdapter
import java.io.ByteArrayOutputStream
import stubserver.parts.FileStorePart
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
import org.robolectric.annotation.GraphicsMode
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
        // The signed-in user is new and contributes nothing, which is why their own place is
        // expected to read "?".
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
        // Amounts of 900, 500 and 100 fix the order as Richest, Second, Third. The check needs the
        // top two names and their amounts on screen at the same time, the header plus the first
        // list row.
        rank.contribute(owner.uid, rich.uid, owner.uid, 900)
        rank.contribute(owner.uid, second.uid, owner.uid, 500)
        rank.contribute(owner.uid, third.uid, owner.uid, 100)

        val activity = Robolectric.buildActivity(HomeRankActivity::class.java).setup().get()
        var shown = emptyList<String>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shown = texts(activity.window.decorView)
            // Returning here ends the test as a pass; it leaves the test function because repeat
            // is inline.
            if (shown.containsAll(listOf("Richest", "900", "Second", "500"))) return
            Thread.sleep(50)
        }
        // Reached only when all 100 rounds pass without the four texts; the message carries
        // whatever was on screen last.
        assertTrue("shown: $shown", false)
    }

    /** A row of the list shows the flag of the ranked user's country, a picture the file store serves. */
    @Test
    fun rowShowsTheRankedUsersFlag() {
        val server = StubServer.get()
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        server.part(FileStorePart::class.java).files["upload/eg.png"] = png
        // EG is registered in CountryManager with a flag URL the file store serves; the finally
        // block removes it, so later tests see the map unchanged.
        CountryManager.countryMap["EG"] = CountryBean("Egypt", "Egypt", 20, "EG", server.baseUrl() + "storage/upload/eg.png")
        val s = server.state
        val owner = s.newUser()
        val rank = server.part(RoomRankPart::class.java)
        // The top sender has no country and the second is from EG, so the flag is searched for in
        // the list row showing "Second", not in the header.
        rank.contribute(owner.uid, s.newUser().uid, owner.uid, 900)
        rank.contribute(owner.uid, s.newUser().apply { nick = "Second"; countryCode = "EG" }.uid, owner.uid, 500)
        try {
            val activity = Robolectric.buildActivity(HomeRankActivity::class.java).setup().get()
            // the pages' own lists lie inside the pager's
            fun lists(v: View): List<RecyclerView> = listOfNotNull(v as? RecyclerView) +
                if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
            // Glide cross-fades from the placeholder: the picture is the top layer
            val flag = {
                lists(activity.window.decorView).filter { it.adapter is RankingListAdapter }
                    .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                    .firstOrNull { "Second" in texts(it) }?.findViewById<ImageView>(R.id.ivCountryFlag)?.drawable
                    .let { if (it is TransitionDrawable) it.getDrawable(1) else it }
            }
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (flag() is BitmapDrawable) return
                Thread.sleep(50)
            }
            assertTrue("flag: ${flag()}", false)
        } finally {
            // Runs whether the loop returned or the assertion threw, undoing the shared
            // CountryManager entry.
            CountryManager.countryMap.remove("EG")
        }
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

    /** The wealth page's Daily / Weekly / Monthly bar marks the picked one apart from the page behind it (at least 3:1 contrast). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedDateMarkStandsApartFromThePage() {
        // visible() attaches the window, so layout gives the decor view real sizes and drawing
        // gives real pixels.
        val activity = Robolectric.buildActivity(HomeRankActivity::class.java).setup().visible().get()
        // The wealth page is looked up as the pager fragment with the tag "f0", and its date bar
        // by id.
        val bar = { activity.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<com.angcyo.tablayout.DslTabLayout>(com.lannolio.lite.home.R.id.tbDateLab) }
        // Waits until the bar reports index 0 as current, so the first tab, Daily, is the picked
        // one when the screen is drawn.
        StubSession.settleClock(20) { bar()?.currentItemIndex == 0 }
        val root = activity.window.decorView
        val picture = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(picture))
        val at = IntArray(2).also { bar()!!.getLocationInWindow(it) }
        // Samples one pixel 2 px above the bar's bottom edge at the horizontal centre of a tab,
        // converted to window coordinates, where the picked mark is expected.
        fun foot(tab: View) = picture.getPixel(at[0] + (tab.left + tab.right) / 2, at[1] + bar()!!.height - 2)
        // Relative luminance of a colour: red, green and blue are taken from bit shifts 16, 8 and
        // 0, scaled to 0–1, linearized, weighted 0.2126, 0.7152 and 0.0722, with 0.05 added. The
        // ratio of two such values is their contrast; for example, white gives 1.05 and black
        // 0.05, a ratio of 21.
        fun lum(c: Int) = listOf(16, 8, 0).map { ((c shr it) and 255) / 255.0 }.map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
            .let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] + 0.05 }
        // Tab 0 is the picked one and tab 1 is not, so their foot pixels compare the mark against
        // the plain page.
        val (mark, page) = bar()!!.tabs().let { lum(foot(it[0])) to lum(foot(it[1])) }
        // Dividing the larger by the smaller makes the check independent of which colour is
        // lighter; the ratio must reach 3.
        assertTrue("contrast ${maxOf(mark, page) / minOf(mark, page)}", maxOf(mark, page) / minOf(mark, page) >= 3)
    }
}
