package com.lannolio.star.lib.resources.cache.constants

object ResourceConstants {

    /**
     * Built once on first read; default lazy locks that first build across threads.
     */
    private val lazyString: Lazy<String> = lazy {
        ""
    }

    @JvmStatic
    val string:String
        get() = lazyString.value


}
