/*
 * Holds one face entry's id, display data, and its add-item, selection and collection flags, and
 * all three face adapters use it.
 */
package com.dorlavo.star.room.inputFunction.bean

import java.io.Serializable

class FaceBean : Serializable {

    var isAddItem: Boolean = false
    var id: Long =0
    var resId: Int = 0
    var name: String? =null
    var description: String? =null
    var coverUrl: String? =null
    var isSelected = false
    var collectStatus = 0

}
