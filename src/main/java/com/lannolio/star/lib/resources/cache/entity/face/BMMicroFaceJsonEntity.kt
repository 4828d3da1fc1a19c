/*
 * Serializable pair of a face type string and its FaceSvgaInfoEntity, both set through the
 * constructor.
 */
package com.lannolio.star.lib.resources.cache.entity.face

import com.lannolio.star.lib.resources.cache.entity.face.svga.FaceSvgaInfoEntity
import java.io.Serializable

class BMMicroFaceJsonEntity(
    var faceType: String?,
    var faceData: FaceSvgaInfoEntity?,
) : Serializable
