/*
 * Serializable base for a cached file entry: id, file reference and MD5, each null until assigned.
 */
package com.lannolio.star.lib.resources.cache.entity

import java.io.Serializable

open class BaseCacheCommonEntity :Serializable{
    /*
        ID
     */
    var id: Long? = null

    /*
        文件地址
     */
    var fileFile: String? = null

    /*
        文件MD5
     */
    var fileMD5: String? = null
}
