/*
 * Reports gift effects as open exactly when the shared GiftUiController instance is enabled.
 */
package com.dorlavo.star.gift.ui.provider

import com.lannolio.lite.module.provider.child.BaseGiftModuleProvider
import com.dorlavo.star.gift.ui.GiftUiController

class GiftModuleProvider : BaseGiftModuleProvider {
    override fun isOpenGiftEffect(): Boolean = GiftUiController.instance.enabled
}
