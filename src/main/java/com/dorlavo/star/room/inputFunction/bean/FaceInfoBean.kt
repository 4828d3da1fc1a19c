/*
 * Describes a face set: its id, name, cover and collect status, plus its FaceBean items.
 */
package com.dorlavo.star.room.inputFunction.bean

import java.io.Serializable

class FaceInfoBean : Serializable {

    var id: Long =0
    var name: String? =null
    var items:List<FaceBean>?=null
    var description: String? =null
    var coverUrl: String? =null
    var collectStatus = 0

}
