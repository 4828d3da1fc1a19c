/*
 * Returns a value chosen by type: resource cache paths under KSAResourceConstants.cachePath, the
 * app cache directory, or a new manager or file-util instance for types 1, 2 and 4; any type other
 * than 0 to 5 gives the sensitive-word config path.
 */
package com.mivenix.lib.res.version

import com.mivenix.lib.core.KSAAppBasicConfig

/**
 * des：资源管理相关对象及路径的延迟取值
 * */
class LazyValueFactory(private val type: Int) : () -> Any {
    override fun invoke(): Any {
       return when (type) {
            //公共缓存目录
            0 -> KSAResourceConstants.cachePath + "/ksaResourceCaChe/preloadBaseCache/file"
            1 -> BaseDataCacheLocalManager()
            2 -> KSAResSchedulingManager()
            3 -> KSAAppBasicConfig.app!!.cacheDir.path
            4 -> KSAResourceFileUtil()
            5 -> KSAResourceConstants.cachePath + "/ksaResourceCaChe/sensitiveWordResource"
            else -> KSAResourceConstants.cachePath + "/ksaResourceCaChe/sensitiveWordResource/sensitiveWordConfig"
        }
    }
}
