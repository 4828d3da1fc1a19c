/*
 * Serializable wrapper holding a list of category text-style configs and a version.
 */
package com.lannolio.star.lib.resources.cache.entity.rfkey

import java.io.Serializable

class HwKeyConfigEntity : Serializable {
    var customTextStyleConfig: MutableList<HwHeadWearKeyConfigBean>? = null
    var customTextStyleConfigVersion: Long? = null
}
