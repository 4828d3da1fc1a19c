/*
 * Serializable holder pairing a category and config ID with its text styles.
 */
package com.lannolio.star.lib.resources.cache.entity.rfkey

import java.io.Serializable

class HwHeadWearKeyConfigBean : Serializable {
    var category: String? = null
    var configId: Long? = null
    var textStyleList: MutableList<TextStyleBean>? = null
}
