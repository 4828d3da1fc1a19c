package com.dorlavo.star.gift.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.dorlavo.star.svga.HeadlineSvgaCompletion
import com.lannolio.lite.launchtask.AppStartupTaskQueue
import com.lannolio.lite.revenue.gift.recieve.biganim.AnimViewFetchUtil
import com.lannolio.lite.revenue.gift.recieve.streamlight.StreamLightItemView
import com.lannolio.lite.module.provider.ProviderManager
import com.mivenix.lib.core.KSAAppBasicConfig
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.valtavel.media.video.AnimView
import com.valtavel.media.video.inter.IFetchResource
import com.valtavel.media.video.mix.Resource
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The gift module registers at start-up, and its effect switch follows GiftUiController; a headline animation gets its pictures,
 * a VAP animation's picture and text tags their own picture and text; a stream-light row reports each time it is done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftModuleTest {

    @Test
    fun giftEffectSwitchFollowsTheController() {
        val app: Application = RuntimeEnvironment.getApplication()
        KSAAppBasicConfig.app = app
        AppStartupTaskQueue.getInstance().startConfigInit(app)
        val provider = ProviderManager.findGiftModuleProvider()!!
        try {
            assertTrue(provider.isOpenGiftEffect())
            GiftUiController.instance.enabled = false
            assertFalse(provider.isOpenGiftEffect())
        } finally {
            GiftUiController.instance.enabled = true
        }
    }

    /** A headline animation puts the two avatars and the gift picture in their layers. */
    @Test
    fun headlinePutsTheAvatarsAndTheGiftInTheirLayers() {
        val view = SVGAImageView(RuntimeEnvironment.getApplication())
        HeadlineSvgaCompletion("a1.png", view, "a2.png", "gift.png", null, null).onComplete(SVGAVideoEntity(JSONObject("{}"), null, 0, 0))
        assertEquals(mapOf("binmo_avatar1" to "a1.png", "binmo_avatar2" to "a2.png", "binmo_gift" to "gift.png"),
            (view.drawable as SVGADrawable).dynamicItem.dynamicImageUrl)
    }

    /** An animation's picture tag mapped to a picture gets that picture, once, when it has loaded. */
    @Test
    fun animationTagGetsItsPictureOnce() {
        val app: Application = RuntimeEnvironment.getApplication()
        KSAAppBasicConfig.app = app
        val file = File(app.cacheDir, "avatar.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val fetch = fetcherOf { AnimViewFetchUtil.setAnimFetch(it, mapOf("avatar" to file.path)) }
        val answers = mutableListOf<Bitmap?>()
        fetch.fetchImage(Resource("1", "img", "avatar")) { answers += it }
        idleUntil { answers.any { it != null } }
        assertEquals(1, answers.size)
        assertTrue(answers[0] != null)
    }

    /** The AnimView's resource fetcher that [install] sets. */
    private fun fetcherOf(install: (AnimView) -> Unit): IFetchResource {
        var fetch: IFetchResource? = null
        install(object : AnimView(RuntimeEnvironment.getApplication()) {
            override fun setFetchResource(fetchResource: IFetchResource?) {
                fetch = fetchResource
                super.setFetchResource(fetchResource)
            }
        })
        return fetch!!
    }

    /** Runs the main looper until [done] holds (a picture loads on Glide's threads), at most 5 s. */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
            Thread.sleep(50)
        }
    }

    /** Each picture tag of an animation gets its own picture, not the first one in the map. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun animationPictureTagsGetTheirOwnPictures() {
        val app: Application = RuntimeEnvironment.getApplication()
        KSAAppBasicConfig.app = app
        val picture = { name: String, color: Int -> File(app.cacheDir, name).apply { outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path }
        val fetch = fetcherOf { AnimViewFetchUtil.setAnimFetch(it, mapOf("avatar1" to picture("red.png", Color.RED), "avatar" to picture("blue.png", Color.BLUE)), null) }
        var answer: Bitmap? = null
        fetch.fetchImage(Resource("1", "img", "avatar")) { answer = it }
        idleUntil { answer != null }
        assertEquals(Color.BLUE, answer!!.getPixel(0, 0))
    }

    /** Each text tag of an animation gets its own text, not the first one in the map. */
    @Test
    fun animationTextTagsGetTheirOwnTexts() {
        val fetch = fetcherOf { AnimViewFetchUtil.setAnimFetch(it, null, mapOf("textId" to "Ann", "textId1" to "Bob")) }
        var answer: String? = null
        fetch.fetchText(Resource("2", "txt", "textId1")) { answer = it }
        assertEquals("Bob", answer)
    }

    /**
     * A stream-light row reports each time it is done (its exit's end), so the area takes the next queued gift each
     * time. The rows' data-binding layouts have no module mapper here, so their animations do not run: the exit's
     * end is called as it is.
     */
    @Test
    fun streamLightRowReportsEachTimeItIsDone() {
        KSAAppBasicConfig.app = RuntimeEnvironment.getApplication()
        val row = StreamLightItemView(RuntimeEnvironment.getApplication())
        var done = 0
        row.giftAnimCallback = { done++ }
        repeat(2) { row.resetParam() }
        assertEquals(2, done)
    }
}
