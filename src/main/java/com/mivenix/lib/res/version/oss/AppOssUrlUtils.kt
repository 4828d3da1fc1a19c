package com.mivenix.lib.res.version.oss

import com.mivenix.lib.core.KSAAppBasicConfig

/**
 * The OSS host that relative image paths are joined to.
 */
object AppOssUrlUtils{

    @JvmStatic
    fun getOSS_HOST(): String = KSAAppBasicConfig.getFinalOssHost()
}
