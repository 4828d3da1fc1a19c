package com.lannolio.ksa.user.ui.medal

import android.app.Application
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import com.lannolio.ksa.user.ui.medal.adapter.MedalsBannerAdapter
import com.lannolio.lite.CacheManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.parts.MedalPart
import stubserver.StubSession
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** The medal detail page shows a medal's gears from the stand-in server, lit up to the gear the user holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MedalInfoActivityTest {
    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    /** Opens medal 7 of [uid] and waits until the banner holds the server's gears. */
    private fun openMedalPage(app: Application, uid: Long): MedalInfoActivity {
        val intent = Intent(app, MedalInfoActivity::class.java).putExtra("queryUid", uid).putExtra("medalId", 7L)
        val activity = Robolectric.buildActivity(MedalInfoActivity::class.java, intent).setup().get()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (activity.medalsBanner.data.size == MedalPart.GEARS) break
            Thread.sleep(50)
        }
        return activity
    }

    @Test
    fun medalDetailShowsTheMedalsGears() {
        val app: Application = RuntimeEnvironment.getApplication()
        StubSession.connect(app)
        val state = StubServer.get().state
        val me = state.newUser()
        me.extra["medal"] = listOf(mapOf("medalId" to 7L, "gears" to 2, "createTime" to 1_700_000_000_000L))
        StubSession.signIn(me)

        val activity = openMedalPage(app, me.uid)
        assertEquals(MedalPart.GEARS, activity.medalList.size)
        assertEquals(MedalPart.GEARS, activity.medalsBanner.data.size)
        // The page opens on the last gear the user holds.
        assertEquals(1, activity.medalsBanner.currentItem)
        val b = activity.mViewBinding
        assertEquals("Medal 7 Lv2", b.tvMedalName.text.toString())
        // The medal's texts are laid out wide enough to show, and the picked gear's button is coloured apart from the others.
        assertTrue(b.tvMedalName.width > 0 && b.tvMedalDesc.width > 0 && b.tvMedalIntroductionContent.width > 0)
        val level = { v: View -> (v.background.current as GradientDrawable).color!!.defaultColor }
        assertNotEquals(level(b.ivMedalLeave1), level(b.ivMedalLeave2))
        assertEquals(level(b.ivMedalLeave1), level(b.ivMedalLeave3))
    }

    /** A medal whose gears were cached as an empty list opens without a crash and then shows the server's gears. */
    @Test
    fun emptyCachedMedalOpensAndShowsTheServersGears() {
        val app: Application = RuntimeEnvironment.getApplication()
        StubSession.connect(app)
        val me = StubServer.get().state.newUser()
        StubSession.signIn(me)
        CacheManager.getMmkv().putString("cache_user_media_${me.uid}_7", "[]")

        val activity = openMedalPage(app, me.uid)
        assertEquals(MedalPart.GEARS, activity.medalsBanner.data.size)
    }

    /** A gear's enter animation plays to its end, then its loop animation follows on the banner. */
    @Test
    fun loopAnimationFollowsTheEnterAnimation() {
        val app: Application = RuntimeEnvironment.getApplication()
        StubSession.connect(app)
        val me = StubServer.get().state.newUser()
        StubSession.signIn(me)
        val activity = openMedalPage(app, me.uid)
        // Two VAP files of 3 frames at 30 fps: just their "vapc" config box.
        val (enter, loop) = listOf("enter", "loop").map { name ->
            val config = """{"info":{"v":2,"f":3,"w":8,"h":8,"fps":30,"videoW":16,"videoH":8}}""".toByteArray()
            File(app.cacheDir, "medal_$name.mp4").apply {
                DataOutputStream(FileOutputStream(this)).use { it.writeInt(8 + config.size); it.writeBytes("vapc"); it.write(config) }
            }
        }
        val adapter = activity.medalsBanner.adapter as MedalsBannerAdapter
        adapter.playAnimation(activity.currentPosition, enter, loop)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(loop.path, adapter.mediaAnimViews[activity.currentPosition]!!.mediaPath)
    }
}
