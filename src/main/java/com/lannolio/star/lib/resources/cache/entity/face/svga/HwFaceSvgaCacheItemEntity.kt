/*
 * One cached item with an integer name, a local file path and a non-nullable integrality flag.
 */
package com.lannolio.star.lib.resources.cache.entity.face.svga

import java.io.Serializable

/**
 * 麦位表情相关数据模型
 */
class HwFaceSvgaCacheItemEntity : Serializable {
    var name: Int? = null
    var localFilePath: String? = null
    var localIntegrality: Boolean = false
}
