/*
 * Plain holder of a title with start and end times.
 */
package com.dorlavo.star.room.room_activity.bean

class ReleaseErrorBean {
    var endTime: Long = 0
    var startTime: Long = 0
    var title: String? = null
}
