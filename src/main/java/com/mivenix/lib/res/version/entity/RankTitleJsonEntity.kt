/*
 * Serializable rank-title list with its version, which defaults to 0.
 */
package com.mivenix.lib.res.version.entity

import java.io.Serializable

class RankTitleJsonEntity : Serializable {
    var rankTitleVersion: Long? = 0
    var rankTitle: List<BaseDataBean>? = null
}
