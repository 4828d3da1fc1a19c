/*
 * Registers the gift module: each getProvideImpl call returns a new GiftModuleProvider, and
 * getProviderClass pairs it with BaseGiftModuleProvider.
 */
package com.dorlavo.star.gift.ui.provider

import android.app.Application
import com.lannolio.lite.module.provider.BaseProvider
import com.lannolio.lite.module.provider.ModuleInit
import com.lannolio.lite.module.provider.child.BaseGiftModuleProvider

class ModuleGiftInit : ModuleInit {
    override fun getProvideImpl(app: Application): BaseProvider = GiftModuleProvider()

    override fun getProviderClass(): Class<*> = BaseGiftModuleProvider::class.java
}
