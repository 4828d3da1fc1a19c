/*
 * Face entry keyed by a string faceId, with a bundled resId or a url; the empty constructor leaves
 * every field at its default.
 */
package com.dorlavo.star.room.inputFunction.model

import java.io.Serializable

class RoomInputFaceBean : Serializable {

    var isAddItem: Boolean = false
    var faceId: String? = null
    var resId: Int = 0
    var url: String? = null
    var isSelected = false

    constructor(faceId: String?, resId: Int) {
        this.faceId = faceId
        this.resId = resId
    }

    constructor()

}
