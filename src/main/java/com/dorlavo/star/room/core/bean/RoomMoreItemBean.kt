/*
 * Serializable item with a title and srcId, flags for a dot and a new tag, an optional
 * description, and an optional second title and source id.
 */
package com.dorlavo.star.room.core.bean

import java.io.Serializable

class RoomMoreItemBean(
    var title: String,
    var srcId: String
) : Serializable {
    var isShowPoint = false
    var isShowNewTag = false
    var desc: String? = null

    var isShowSecContent = false
    constructor(title: String, srcId: String, isShowSecContent: Boolean) : this(title, srcId) {
        this.isShowSecContent = isShowSecContent
    }

    constructor(
        title: String,
        srcId: String,
        secTitle: String?,
        secSrcId: String?,
        isShowSecContent: Boolean,
    ) : this(title, srcId) {
        // Secondary constructors run after all property initializers, so the values set here are
        // not reset by the declarations below.
        this.secTitle = secTitle
        this.secSrcId = secSrcId
        this.isShowSecContent = isShowSecContent
    }


    var secTitle: String? = null
    var secSrcId: String? = null

}
