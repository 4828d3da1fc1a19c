/*
 * Mutable serializable record with a no-argument constructor and a short one that sets only bgId,
 * auditStatus and picUrl.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

class RoomBackBean : Serializable {
    var bgId: String? = null
    var endDate: Long = 0
    var isUse: Boolean = false
    var isShowEnsure = false
    var isSelect: Boolean = false
    var picUrl: String? = null
    var svgaUrl: String? = null
    var id: String? = null
    var expireTime: Long = 0
    var auditStatus = 0

    constructor() {}

    /**
     * Other fields keep their defaults: zero, false or null.
     */
    constructor(bgId: String?, auditStatus: Int, picUrl: String?) {
        this.bgId = bgId
        this.auditStatus = auditStatus
        this.picUrl = picUrl
    }


}
