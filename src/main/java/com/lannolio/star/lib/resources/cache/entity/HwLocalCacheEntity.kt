/*
 * Serializable local cache snapshot: an Int version starting at 0, an optional item list and a
 * non-null completeness flag defaulting to false.
 */
package com.lannolio.star.lib.resources.cache.entity

import java.io.Serializable

class HwLocalCacheEntity : Serializable {

    /**
     * 本地版本号
     */
    var version: Int = 0

    /**
     * 本地列表项
     */
    var itemList: List<HwLocalCacheCommonEntity>? = null

    /**
     * 本地是否下载成功
     */
    var localIntegrality: Boolean = false
}
