/*
 * Serializable base holding a file reference, its MD5 and an optional id.
 */
package com.mivenix.lib.res.version.entity

import java.io.Serializable

open class BaseCacheCommonEntity : Serializable {
    var fileFile: String? = null
    var fileMD5: String? = null
    var id: Long? = null
}
