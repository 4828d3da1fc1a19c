/*
 * Mutable holder for a room activity's details, where userNum is changed in place through
 * addUserNum and cutUserNum.
 */
package com.dorlavo.star.room.room_activity.bean

class RoomActivityBean {
    var activityStatus: Int = 0
    var activityTime: Long? = null
    var attention: Int = 0
    var createTime : Any? = null
    var defaultImage: String? = null
    var duration: Int = 0
    var endTime: Any? = null
    var erbanNo: Int = 0
    var gold: Any? = null
    var id: Long = 0
    var image: String? = null
    var nick: Any? = null
    var orderIndex: Any? = null
    var remark: String? = null
    var reviewStatus: Int = 0
    var roomId: Long? = null
    var roomImage: Any? = null
    var startTime: Long? = null
    var title: String? = null
    var type: Int = 0
    var uid: Any? = null
    var url: String? = null
    var userNum: Int = 0

    /**
     * Post-increment, so it returns the old count: at 4 it returns 4 and leaves 5.
     */
    fun addUserNum() : Int {
        return userNum++
    }
    /**
     * Also returns the old count; nothing stops it going from 0 to -1.
     */
    fun cutUserNum() : Int {
        return userNum--
    }
}
