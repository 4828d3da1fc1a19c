/*
 * Mutable Serializable popup settings whose fields all start unset: visibility flag, status, link,
 * description and time tips.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

/**
 * 公会弹窗
 */
class UnionPopupConfigInfo : Serializable {
    var show = false

    //展示的状态
    var status = 0
    var url: String? = null
    var desc: String? = null
    var timeTips: String? = null
    override fun toString(): String {
        return "UnionPopupConfigInfo(show=$show, status=$status, url=$url, desc=$desc, timeTips=$timeTips)"
    }
}
