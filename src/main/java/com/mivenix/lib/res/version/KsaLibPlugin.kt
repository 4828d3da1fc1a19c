package com.mivenix.lib.res.version

import android.content.Context
import com.mivenix.lib.core.KSAAppBasicConfig

/** The application context the resource manager works in. */
object KsaLibPlugin {
    val context: Context
        get() = KSAAppBasicConfig.app!!
}
