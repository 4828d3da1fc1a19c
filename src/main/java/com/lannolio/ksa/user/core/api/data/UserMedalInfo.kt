/*
 * Describes one medal held by a user: ids, type and level, names and descriptions with Ar and En
 * variants, image URLs, and validity and creation times.
 */
package com.lannolio.ksa.user.core.api.data

import java.io.Serializable

class UserMedalInfo : Serializable {

    var gears = 0
    var medalId: Long = 0
    var medalUid: Long? = null
    var medalType: Byte? = null
    /**
     * name and desc are read-only, while every other field here is mutable.
     */
    val name: String? = null
    val desc: String? = null
    var imageUrl: String? = null
    var fameLevel: String? = null
    var vggUrl: String? = null
    var medalNameAr: String? = null
    var medalNameEn: String? = null
    var medalName: String? = null
    var medalDescEn: String? = null
    var medalDescAr: String? = null
    var medalDesc: String? = null
    var medalImage: String? = null
    var medalDate: Int = 0
    var validDay: Long = 0
    var invalidDay: Long = 0
    var createTime: Long = 0
    var customConfigId: Long? = null
    var date: String? = null
}
