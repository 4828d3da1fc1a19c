/*
 * Holds a face tab's resource id with its checked and new flags, and is serializable for passing
 * between screens.
 */
package com.dorlavo.star.faces.item

import java.io.Serializable

class FaceTabBean(var faceResId: Int, var isCheck: Boolean) : Serializable {

    var isNew: Boolean = false

    /**
     * The two-argument constructor leaves isNew false, and this one sets it as well.
     */
    constructor(faceResId: Int, isCheck: Boolean, isNew: Boolean) : this(faceResId, isCheck) {
        this.isNew = isNew
    }

}
