/*
 * Stores private and public chat word text with a local version, default 0L.
 */
package com.lannolio.star.lib.resources.cache.entity

import java.io.Serializable

class SensitiveWordEntity : Serializable{
    var privateChat: String? = null
    var publicChat: String? = null
    var localVersion:Long? = 0L
}
