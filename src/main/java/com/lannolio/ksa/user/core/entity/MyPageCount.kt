/*
 * Holds a user's profile-page counters as a serializable data class. visitorData packs the new and
 * total visitor counts into one underscore-joined string, and two derived getters split it again
 * on every read.
 */
package com.lannolio.ksa.user.core.entity

import java.io.Serializable

data class MyPageCount(
    var fansNum: Int?, // 粉丝数
    var followNum: Int?, // 关注数
    var footprintNum: Int?, // 足迹
    var newFansNum: Int?,
    var visitorData: String? // 访客, "新访客_总访客"
) : Serializable {

    /**
     * This returns the part before the underscore, so "3_120" gives 3. A null or empty visitorData
     * gives 0.
     */
    val newVisitorNum: Int
        get() {
            if (visitorData.isNullOrEmpty()) return 0
            val split = visitorData!!.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return split[0].toInt()
        }

    /**
     * This returns the part after the underscore, so "3_120" gives 120.
     */
    val totalVisitorNum: Int
        get() {
            if (visitorData.isNullOrEmpty()) return 0
            val split = visitorData!!.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return split[1].toInt()
        }
}
