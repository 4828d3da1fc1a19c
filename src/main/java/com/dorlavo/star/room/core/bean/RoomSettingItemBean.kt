/*
 * Serializable settings-list item holding an id, title, selection flag, type and applyMicrophone
 * value, plus an optional desc.
 */
package com.dorlavo.star.room.core.bean

import java.io.Serializable

class RoomSettingItemBean(var id: String, var title: String, var isSelect: Boolean, var type:Int, var applyMicrophone: Int) :
    Serializable {
    var desc: String? = null

    /**
     * Runs the primary constructor first, then sets desc, which otherwise stays null.
     */
    constructor(
        id: String,
        title: String,
        desc: String?,
        isSelect: Boolean,
        type: Int,
        applyMicrophone: Int
    ) : this(id, title, isSelect, type, applyMicrophone) {
        this.desc = desc
    }
}
