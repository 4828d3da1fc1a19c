/*
 * Serializable holder for one history room entry, pairing the room's id, title and avatar with its
 * owner's uid, status flags, images and start time.
 */
package com.dorlavo.star.room.room_activity.bean

import java.io.Serializable

class HistoryRoomBean: Serializable {

    var activityStatus: Int = 0
    var attention: Long = 0
    var attentionFlag: Int = 0
    var defaultImage: String? = null
    /**
     * Unlike the other numbers, this field is nullable.
     */
    var erbanNo: Long? = 0
    var forward: Long = 0
    var id: Long = 0
    var image: String? = null
    var remark: String? = null
    var reviewStatus: Int = 0
    var roomAvatar: String? = null
    var roomId: Long = 0
    var roomTitle: String? = null
    var startTime: Long = 0
    var title: String? = null
    var uid: Long = 0
    var uniqueId: String? = null
}
