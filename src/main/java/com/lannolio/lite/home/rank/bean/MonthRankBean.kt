/*
 * Serializable monthly ranking entry extending BaseUserInfo with two frame image URLs and a room
 * id; getUserUid returns the local uid, which defaults to 0.
 */
package com.lannolio.lite.home.rank.bean

import com.lannolio.star.user.model.BaseUserInfo
import java.io.Serializable

class MonthRankBean: BaseUserInfo(), Serializable {

    var uid: Long = 0
    /**
     * 画像框
     */
    var picUrl: String? = null
    /**
     * 动态图片框
     */
    var picUrlAr: String? = null

    /**
     * 用户所在房间
     */
    var roomId: Long = 0

    override fun getUserUid(): Long? {
        return uid
    }
}
