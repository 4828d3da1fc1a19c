package com.lannolio.lite.commom.utils

import android.content.Context
import com.mivenix.lib.core.KSAAppBasicConfig
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store: the "<package>_preferences" MMKV file, read and written through Proxy.
 */
object MMKVFetcher {
    private val proxy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Proxy(provideMmkv()) }

    @JvmStatic
    @JvmOverloads
    fun provideMmkv(context: Context = KSAAppBasicConfig.app!!): MMKV {
        MMKV.initialize(context)
        return MMKV.mmkvWithID(context.packageName + "_preferences")!!
    }

    @JvmStatic
    fun fetch(): Proxy = proxy
}
