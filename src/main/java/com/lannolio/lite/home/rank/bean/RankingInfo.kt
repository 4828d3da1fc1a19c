/*
 * Serializable ranking entry extending BaseUserInfo with total, distance, room, online count,
 * family logo and medal URL fields; the total can be set from a Double or a Long.
 */
package com.lannolio.lite.home.rank.bean

import com.lannolio.star.user.model.BaseUserInfo
import java.io.Serializable

class RankingInfo: BaseUserInfo(), Serializable {

    /**
     * Returns the uid declared below, so an entry whose uid was never set reports 0, not null.
     */
    override fun getUserUid(): Long? {
        return uid
    }
    var uid: Long = 0

    var totalNum: Double = 0.0
    var distance: Double = 0.0
    var roomId: Long = 0
    var onlineNum: Long = 0 //房间在线人数

    var icon:String? = null // 家族 logo
    var medalStr:String?= null // RW 勋章url
    // 接收整数总值，存为 Double
    fun setTotalNum(totalNum: Long){
        // Example: a Long total of 1500 is stored as 1500.0; totals beyond 2^53 can lose precision
        // in this conversion.
        this.totalNum = totalNum.toDouble()
    }


    /**
     * Builds a debug string from these fields and inherited BaseUserInfo fields; roomId,
     * onlineNum, icon and medalStr are not included.
     */
    override fun toString(): String {
        return "RankingInfo{" +
                "uid=" + uid +
                ", erbanNo='" + erbanNo + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nick='" + nick + '\'' +
                ", gender=" + gender +
                ", totalNum=" + totalNum +
                ", distance=" + distance +
                ", experLevel=" + experLevel +
                ", charmLevel=" + charmLevel +
                '}'
    }
}
