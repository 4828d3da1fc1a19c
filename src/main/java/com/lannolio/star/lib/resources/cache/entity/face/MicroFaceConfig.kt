/*
 * Versioned map from string keys to FaceSvgaInfoEntity, with an integrality flag.
 */
package com.lannolio.star.lib.resources.cache.entity.face

import com.lannolio.star.lib.resources.cache.entity.face.svga.FaceSvgaInfoEntity
import java.io.Serializable

class MicroFaceConfig :Serializable{
    /**
     * The getter maps a stored null to false.
     */
    var localIntegrality : Boolean? = false
        get() = field ?: false
    var faceMicVersion : Long? = null
    var itemData: Map<String, FaceSvgaInfoEntity>? = null
}
