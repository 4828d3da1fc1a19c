/*
 * Pairs a rank-title version number with its list of BaseDataBean entries.
 */
package com.lannolio.star.lib.resources.cache.entity.basedata

import java.io.Serializable

class RankTitleJsonEntity : Serializable {
    var rankTitleVersion : Long? = 0
    var rankTitle: List<BaseDataBean>? = null
}
