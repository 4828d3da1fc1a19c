/*
 * Module entry that supplies a new FamilyModuleProvider on each getProvideImpl call and reports
 * BaseFamilyModuleProvider as its provider class.
 */
package com.dorlavo.star.family.provider

import android.app.Application
import com.lannolio.lite.module.provider.BaseProvider
import com.lannolio.lite.module.provider.ModuleInit
import com.lannolio.lite.module.provider.child.BaseFamilyModuleProvider

class ModuleFamilyInit : ModuleInit {
    // 向别人提供服务的类
    override fun getProvideImpl(app: Application): BaseProvider {
        return FamilyModuleProvider()
    }

    override fun getProviderClass(): Class<*> {
        return BaseFamilyModuleProvider::class.java
    }
}
