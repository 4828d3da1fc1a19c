package com.mivenix.lib.res.version

import java.io.File

object KSAResourceConstants {


    /**
     * Computed once on first call; KsaLibPlugin.context must be set by then.
     */
    private val rootDirLazy = lazy {
        val context = KsaLibPlugin.context
        val sep = File.separator
        context.filesDir.absolutePath + sep + "ksa_resources"
    }

    /** The app's cache directory; the resource caches live under it. */
    val cachePath: String by lazy { KsaLibPlugin.context.cacheDir.path }

    fun getRootDir (): String {
        return rootDirLazy.value
    }
}
