/*
 * Plays files through `MediaAnimView` in a Robolectric activity and records each
 * `Renderer.Listener` callback as a string in `events`, so every test checks the exact order of
 * callbacks. Test media are built by hand in a `TemporaryFolder`: a minimal MP4 box layout for
 * VAP, and a deflated protobuf for SVGA. `play` advances the main looper clock by a fixed time.
 * `playLoaded` polls for media loaded off the main thread. Both call `reset` before `setMedia`.
 */
package com.mivenix.star.lib.player.view

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import com.mivenix.lib.core.KSAAppBasicConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.opensource.svgaplayer.SVGAImageView
import view.ImageRenderer
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.zip.DeflaterOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaAnimViewTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The view is set as the activity's content so it is attached to a window during playback.
     */
    private val view = MediaAnimView(activity).also { activity.setContentView(it) }

    private val events = mutableListOf<String>()
    private val listener = object : Renderer.Listener {
        override fun onStart() {
            events += "start"
        }

        override fun onComplete() {
            events += "complete"
        }

        override fun onFailed() {
            events += "failed"
        }
    }

    /** An MP4-style file: an ftyp box, then a "vapc" box holding [config] when given. */
    private fun vapFile(config: String?): File {
        val file = tmp.newFile("gift.vap")
        DataOutputStream(FileOutputStream(file)).use { out ->
            val ftyp = "isom".toByteArray()
            // A box's size counts its 8-byte header (4 size bytes plus 4 type bytes) and its body,
            // so this "ftyp" box is 8 + 4 = 12 bytes.
            out.writeInt(8 + ftyp.size)
            out.writeBytes("ftyp")
            out.write(ftyp)
            if (config != null) {
                val body = config.toByteArray()
                out.writeInt(8 + body.size)
                out.writeBytes("vapc")
                out.write(body)
            }
        }
        return file
    }

    /** An SVGA 2 movie: its params (10x10 view box, 20 fps, [frames] frames) as protobuf, deflated. */
    private fun svgaFile(frames: Int): File {
        // Encodes a float as four little-endian bytes.
        val f = { v: Float -> ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(v).array() }
        // `frames.toByte()` keeps only the low 8 bits, so this helper fits small frame counts such
        // as the 3 used below.
        val params = byteArrayOf(0x0d) + f(10f) + byteArrayOf(0x15) + f(10f) + byteArrayOf(0x18, 20, 0x20, frames.toByte())
        val file = tmp.newFile("gift.svga")
        // The length prefix is also a single byte, so the params must stay short;
        // `DeflaterOutputStream` writes zlib-compressed data.
        DeflaterOutputStream(FileOutputStream(file)).use { it.write(byteArrayOf(0x12, params.size.toByte()) + params) }
        return file
    }

    private fun play(path: String) {
        view.listener = listener
        MediaAnimView.reset(view)
        MediaAnimView.setMedia(view, path, loopCount = 1)
        // Moves the looper clock ahead by two seconds, running every delayed post due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun picksTheRendererByMediaType() {
        // None of these files exist; the renderer is checked right after `setMedia`, so the path's
        // extension alone must decide the renderer.
        val expected = mapOf(
            tmp.root.path + "/a.pag" to PAGRenderer::class.java,
            tmp.root.path + "/a.svga" to SVGARenderer::class.java,
            tmp.root.path + "/a.vap" to VapRenderer::class.java,
            tmp.root.path + "/a.mp4" to VideoRenderer::class.java,
            tmp.root.path + "/a.png" to ImageRenderer::class.java,
        )
        for ((path, type) in expected) {
            MediaAnimView.reset(view)
            MediaAnimView.setMedia(view, path)
            // The path is used as the failure message, so a mismatch names the extension that
            // picked the wrong renderer.
            assertEquals(path, type, view.renderer?.javaClass)
        }
    }

    @Test
    fun vapAnimationReportsStartThenCompletion() {
        // A file with a "vapc" config box plays through, giving start and then complete.
        play(vapFile("""{"info":{"v":2,"f":3,"w":8,"h":8,"fps":30,"videoW":16,"videoH":8}}""").path)

        assertEquals(listOf("start", "complete"), events)
    }

    @Test
    fun videoPlaysToTheEndAndAMissingFileFails() {
        // An empty .mp4 file still gives start and complete, while a missing file gives only
        // failed, with no start before it.
        KSAAppBasicConfig.app = activity.application
        play(tmp.newFile("gift.mp4").path)
        assertEquals(listOf("start", "complete"), events)

        events.clear()
        play(tmp.root.path + "/missing.mp4")
        assertEquals(listOf("failed"), events)
    }

    @Test
    fun fileWithoutVapConfigReportsFailure() {
        play(vapFile(null).path)

        // The recorded events are the failure message, so a wrong sequence shows up in full.
        assertTrue(events.toString(), events == listOf("failed"))
    }

    /** Sets [path] playing once; runs the main looper until the file, loaded off the main thread, has started. */
    private fun playLoaded(path: String) {
        KSAAppBasicConfig.app = activity.application
        view.listener = listener
        MediaAnimView.reset(view)
        MediaAnimView.setMedia(view, path, loopCount = 1)
        // Up to 100 rounds of 50 ms, about five seconds, and stops at the first recorded event;
        // the sleep gives the background loader time while the main looper is idle.
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.isNotEmpty()) break
            Thread.sleep(50)
        }
    }

    @Test
    fun svgaMovieIsLoadedThroughGlidePlaysItsFramesAndReportsCompletion() {
        playLoaded(svgaFile(3).path)
        // The SVGA movie is shown in the view's first child.
        val svga = view.getChildAt(0) as SVGAImageView

        assertEquals(3, svga.videoItem?.frames)
        assertTrue(svga.isAnimating)
        // Three frames at 20 fps last 150 ms, so one second of looper time takes the single loop
        // to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(!svga.isAnimating)
        assertEquals(listOf("start", "complete"), events)
    }

    @Test
    fun svgaFileThatCannotBeLoadedReportsFailure() {
        playLoaded(tmp.root.path + "/missing.svga")

        assertEquals(listOf("failed"), events)
    }

    /** The PAG renderer plays each file as many times as asked (here once), then reports completion. */
    @Test
    fun pagAnimationReportsItsStart() {
        // A three-byte file holding "PAG"; after three more seconds of looper time the test
        // expects both start and complete.
        playLoaded(tmp.newFile("gift.pag").apply { writeText("PAG") }.path)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(listOf("start", "complete"), events)
    }
}
