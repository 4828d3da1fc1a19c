package com.lannolio.star.lib.resources.cache.entity

import java.io.Serializable

/**
 * @description 本地缓存
 */
class HwLocalCacheCommonEntity :Serializable, BaseCacheCommonEntity() {


    /*
        本地文件路径
     */
    var localFilePath: String? = null

    /*
        完整性，本地是否下载成功
     */
    var localIntegrality: Boolean = false
}
