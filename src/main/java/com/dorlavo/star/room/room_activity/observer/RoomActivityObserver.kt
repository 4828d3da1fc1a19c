/*
 * Observer base for room-activity events; both callbacks default to no-ops, so subclasses override
 * only what they need.
 */
package com.dorlavo.star.room.room_activity.observer

import com.mivenix.lib.core.observer.IObserver

abstract class RoomActivityObserver: IObserver {

    /**
     * 活动发布成功
     */
    open fun onReleaseActivitySuccess() {}

    /**
     * 房间活动已删除
     */
    open fun onRoomActivityDeleted(activityId: String) {}

}
