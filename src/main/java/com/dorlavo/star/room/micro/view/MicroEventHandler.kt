/*
 * Acts as a function object whose behaviour is fixed by kind at construction. Kind 0 hands a room
 * event to MicroWaveUtils, applied to the room view's inner seat grid. Every other kind takes a
 * slot number and refreshes that slot's charm display from the shared queue map in
 * AvRoomDataManager. Each branch returns Unit, and the argument is cast without checks, so a wrong
 * argument type throws ClassCastException.
 */
package com.dorlavo.star.room.micro.view

import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.micro.MicroWaveUtils
import com.dorlavo.star.room.ws.model.RoomQueueInfo

class MicroEventHandler(private val microView: RoomMicroView, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val e = p1 as BCRoomEvent
                // If the inner grid is not present yet, the event is dropped.
                microView.microView?.let {
                    MicroWaveUtils.handleRoomEvent(e, it)
                }
                return Unit
            }

            1 -> {
                (p1 as Int)
                android.util.Log.d("TEST",".doOnNext { index: Int? ->")
                val infoMember = AvRoomDataManager.getInstance().micQueueMemberMap
                // valueAt reads by storage order, not by key, so p1 is a position within the
                // SparseArray rather than a seat key.
                val roomQueueInfo = infoMember.valueAt(p1) as RoomQueueInfo?

                if (roomQueueInfo?.mRoomMicInfo != null) {
                    // Targets the seat named by the info's own position. A null position falls
                    // back to 0, so such an entry redraws the first seat.
                    microView.microView?.updateMicroCharm(roomQueueInfo.mRoomMicInfo?.position?:0, roomQueueInfo)
                    android.util.Log.d("TEST","updateMicroCharm(roomQueueInfo.mRoomMicInfo?.position?:0, roomQueueInfo)")
                }
                return Unit
            }

            else -> {
                (p1 as Int)
                // Does the same lookup and refresh as kind 1, without the log lines.
                val infoMember = AvRoomDataManager.getInstance().micQueueMemberMap
                val roomQueueInfo = infoMember.valueAt(p1) as RoomQueueInfo?
                if (roomQueueInfo?.mRoomMicInfo != null) {
                    microView.microView?.updateMicroCharm(roomQueueInfo.mRoomMicInfo?.position?:0, roomQueueInfo)
                }
                return Unit

            }
        }
    }
}
