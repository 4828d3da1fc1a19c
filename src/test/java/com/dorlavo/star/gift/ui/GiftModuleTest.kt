package com.dorlavo.star.gift.ui

import android.app.Application
import com.lannolio.lite.launchtask.AppStartupTaskQueue
import com.lannolio.lite.module.provider.ProviderManager
import com.mivenix.lib.core.KSAAppBasicConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The gift module registers at start-up, and its effect switch follows GiftUiController. */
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
}
