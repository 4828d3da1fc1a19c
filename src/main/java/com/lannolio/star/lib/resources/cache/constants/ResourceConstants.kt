package com.lannolio.star.lib.resources.cache.constants

import com.mivenix.lib.core.KSAAppBasicConfig

object ResourceConstants {

    /**
     * Built once on first read; default lazy locks that first build across threads. The resource
     * caches live under the app's files directory.
     */
    private val lazyString: Lazy<String> = lazy {
        KSAAppBasicConfig.app?.filesDir?.path.orEmpty()
    }

    @JvmStatic
    val string:String
        get() = lazyString.value


}
