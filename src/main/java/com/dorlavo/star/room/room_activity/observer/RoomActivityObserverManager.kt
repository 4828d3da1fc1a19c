/*
 * A single shared manager sends room-activity events to every observer held in the inherited
 * observers map. Each dispatch method is @Synchronized on this instance, so the two loops never
 * run at the same time.
 */
package com.dorlavo.star.room.room_activity.observer

import com.mivenix.lib.core.observer.IObserverManager

class RoomActivityObserverManager : IObserverManager<RoomActivityObserver>() {

    companion object {
        /**
         * The getter is renamed because a plain getter would have the same JVM signature as the
         * explicit getInstance() below. The lazy block creates the manager on first access.
         */
        @get:JvmName("instanceHolder")
        val instance: RoomActivityObserverManager by lazy {
            RoomActivityObserverManager()
        }

        /**
         * This gives Java callers the familiar getInstance() name for the same lazily created
         * object.
         */
        fun getInstance(): RoomActivityObserverManager = instance
    }

    @Synchronized
    fun dispatchReleaseRoomActivitySuccess() {
        for (observer in observers.values) {
            observer.onReleaseActivitySuccess()
        }
    }

    @Synchronized
    fun dispatchRoomActivityDeleted(activityId: String) {
        for (observer in observers.values) {
            observer.onRoomActivityDeleted(activityId)
        }
    }

}
