/*
 * Serializable gift config cache: a local version, a list of cached item entries and a
 * completeness flag whose getter turns null into false.
 */
package com.lannolio.star.lib.resources.cache.entity

import java.io.Serializable

class HwGiftConfigEntity :Serializable{

    /*
        本地版本
     */
    var localVersion:Long?=null

    /**
     * 列表数据
     */
    var itemListData:List<HwLocalCacheCommonEntity>?=null

    /*
       完整性，本地是否下载成功
    */
    var localIntegrality:Boolean?=false
        get() = field ?: false



}
