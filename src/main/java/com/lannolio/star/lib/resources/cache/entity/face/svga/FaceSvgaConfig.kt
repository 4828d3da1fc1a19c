/*
 * Versioned list of HwFaceSvgaCacheItemEntity items with a local SVGA URL path and an integrality
 * flag.
 */
package com.lannolio.star.lib.resources.cache.entity.face.svga

import java.io.Serializable

class FaceSvgaConfig : Serializable {
    var localIntegrality: Boolean? = false
        get() = field ?: false
    var localVersion: Long? = null
    var localSvgaUrlPath: String? = null
    var itemListData: List<HwFaceSvgaCacheItemEntity>? = null
}
