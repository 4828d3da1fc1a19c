/*
 * Holds a title, a type and a mutable isCheck flag.
 */
package com.dorlavo.star.room.room_activity.bean

class RoomCoverBean(
    var title: String ,
    var type: String ,
    var isCheck: Boolean
) {
}
