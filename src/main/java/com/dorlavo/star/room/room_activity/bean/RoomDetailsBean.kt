/*
 * Holds the details of a room activity as a serializable bean, with room-level display data nested
 * in Room and the activity's uid reported as the user uid.
 */
package com.dorlavo.star.room.room_activity.bean

import com.lannolio.lite.data.RoomMember
import com.lannolio.star.user.model.BaseUserInfo
import java.io.Serializable

class RoomDetailsBean : BaseUserInfo(), Serializable {

    var uid: Long? = null
    var title: String? = null
    var defaultImage: String? = null
    var image: String? = null
    var remark: String? = null
    /**
     * Non-null numeric fields default to 0 rather than null, so an unset value reads as 0.
     */
    var startTime: Long = 0
    var roomId: Long = 0
    var room: Room? = null
    var roomAvatar: String? = null
    var owner: RoomMember? = null
    var roomTitle: String? = null
    var forward: Long = 0
    var id: Long = 0
    var activityStatus: Int = 0
    var attention: Long = 0
    var attentionFlag: Int = 0
    var reviewStatus: Int = 0

    /**
     * Returns the nullable uid field, not roomId or the owner's data.
     */
    override fun getUserUid() = this.uid

    /**
     * Being inner, each Room keeps a reference to its enclosing bean, so serializing a Room also
     * writes that bean.
     */
    inner class Room : Serializable {
        var onlineNum: Int = 0
        var roomId: Long = 0
        var roomAvatar: String? = null
        var roomUid: String? = null
        var roomTag: String? = null
        var roomTitle: String? = null
        var roomDesc: String? = null
        var pattern: String? = null
        var patternUrl: String? = null
        var tagId: Int = 0
        var tagPict: String? = null
        var experLevel: Int = 0
        var charmLevel: Int = 0
        var medalImgStr: String? = null
    }
}
