package com.dorlavo.star.faces.model

import com.lannolio.star.lib.resources.cache.constants.ResourceConstants
import java.io.Serializable

/**
 * How a room face plays: its animation frames, how many results it picks and from which index
 * range (repeat 0 keeps each picked index unique), and how the result shows (displayType 0 one
 * picture, 1 flow, 2 overlay).
 */
class FaceInfo : Serializable {
    var id: Int = 0
    var resultCount: Int = 0
    var iconImageIndex: Int = 0
    var animationIndexStart: Int = 0
    var animationIndexEnd: Int = 0
    var animationDuration: Int = 0
    var repeat: Int = 0
    var repeatCount: Int = 0
    var resultIndexStart: Int = 0
    var resultIndexEnd: Int = 0
    var resultDuration: Int = 0
    var displayType: Int = 0

    /** The local file of this face's result picture [index] in the face resource cache; it may not exist yet. */
    fun getFacePath(index: Int): String =
        "${ResourceConstants.string}/resource_cache/microFaceResource/$id/$index.png"
}
