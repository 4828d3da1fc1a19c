/*
 * A face-mic version number and four nullable string fields, with no behaviour of their own.
 */
package com.lannolio.star.lib.resources.cache.entity.face

import java.io.Serializable

class MicroFaceJsonEntity :Serializable{
    var faceMicVersion : Long? = null
    var face : String? = null
    var dolphin : String? = null
    var arabman : String? = null
    var game : String? = null
}
