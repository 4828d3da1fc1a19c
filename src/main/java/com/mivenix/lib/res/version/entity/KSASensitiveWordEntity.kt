/*
 * Serializable pair of a local version, which defaults to 0, and the publicChat text.
 */
package com.mivenix.lib.res.version.entity

import java.io.Serializable

class KSASensitiveWordEntity : Serializable {
    var localVersion: Long? = 0     //目前版本
    var publicChat: String? = null
}
