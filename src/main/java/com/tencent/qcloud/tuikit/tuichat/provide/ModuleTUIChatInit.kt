/*
 * Registers the chat module: it hands out a new TUIChatModuleProvider instance on each call and
 * names BaseTUIChatModuleProvider as its provider class.
 */
package com.tencent.qcloud.tuikit.tuichat.provide

import android.app.Application
import com.lannolio.lite.module.provider.BaseProvider
import com.lannolio.lite.module.provider.ModuleInit
import com.lannolio.lite.module.provider.child.BaseTUIChatModuleProvider

class ModuleTUIChatInit : ModuleInit {
    override fun getProvideImpl(app: Application): BaseProvider {
        return TUIChatModuleProvider()
    }

    override fun getProviderClass(): Class<out BaseProvider> = BaseTUIChatModuleProvider::class.java
}
