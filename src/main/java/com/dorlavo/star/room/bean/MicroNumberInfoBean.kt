/*
 * Mutable serializable holder with a no-argument constructor; every field defaults to null, zero
 * or false.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

class MicroNumberInfoBean : Serializable {
    var id: Long? = null
    /**
     * Plain Boolean, unlike the nullable Int fields.
     */
    var check = false
    var micName: String? = null
    var isLock: Int? = 0
    var number: Int? = null
    var flag: Int? = 0
    var selectedPicUrl: String? = null
    var unselectPicUrl: String? = null

    /**
     * 默认主题id
     */
    var defaultThemeId: Long? = null
    var expLevelLimit: Int? = 0 //经验等级

}
