/*
 * Serializable base-data record with three name fields, a code and three URLs, extending the
 * shared cache entity.
 */
package com.lannolio.star.lib.resources.cache.entity.basedata

import com.lannolio.star.lib.resources.cache.entity.BaseCacheCommonEntity
import java.io.Serializable

class BaseDataBean : BaseCacheCommonEntity(), Serializable {
    var name: String? = null
    var nameEN: String? = null
    var nameAR: String? = null
    var code: String? = null
    var url: String? = null
    var urlAR: String? = null
    var svgaUrl: String? = null
}
