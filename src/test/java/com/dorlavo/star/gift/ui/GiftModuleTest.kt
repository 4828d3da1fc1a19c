package com.dorlavo.star.gift.ui

import android.app.Application
import com.dorlavo.star.svga.HeadlineSvgaCompletion
import com.lannolio.lite.launchtask.AppStartupTaskQueue
import com.lannolio.lite.revenue.gift.recieve.streamlight.StreamLightItemView
import com.lannolio.lite.module.provider.ProviderManager
import com.mivenix.lib.core.KSAAppBasicConfig
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The gift module registers at start-up, and its effect switch follows GiftUiController; a headline animation gets its pictures;
 * a stream-light row reports each time it is done.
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
