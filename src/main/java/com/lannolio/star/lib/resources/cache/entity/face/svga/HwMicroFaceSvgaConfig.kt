/*
 * Same fields as FaceSvgaConfig: a versioned item list, a local SVGA URL path and an integrality
 * flag that reads null as false.
 */
package com.lannolio.star.lib.resources.cache.entity.face.svga

import java.io.Serializable

/**
 * 麦位表情相关数据模型
 */
class HwMicroFaceSvgaConfig : Serializable {
    var itemListData: List<HwFaceSvgaCacheItemEntity>? = null
    var localIntegrality: Boolean? = false
        get() = field ?: false
    var localVersion: Long? = null
    var localSvgaUrlPath: String? = null
}
