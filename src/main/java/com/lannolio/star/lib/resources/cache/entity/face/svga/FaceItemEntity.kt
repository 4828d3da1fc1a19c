/*
 * An integer name plus an integrality flag that reads null as false.
 */
package com.lannolio.star.lib.resources.cache.entity.face.svga

import java.io.Serializable

class FaceItemEntity : Serializable{
    var name: Int? = 0
    var localIntegrality : Boolean? = false
        get() = field ?: false
}
