/*
 * Sequence number, path and version for a list of FaceItemEntity faces.
 */
package com.lannolio.star.lib.resources.cache.entity.face.svga

import java.io.Serializable

class FaceSvgaInfoEntity : Serializable {
    var seqNo: Int? = 0
    var path: String? = null
    var version: Long? = 0
    var faces: List<FaceItemEntity>? = null
}
