/*
 * Acts as a deferred factory whose result depends on kind. Kind 0 loads the room's mic state into
 * RoomMicroView, then pushes it to the seat grid and returns Unit. Kind 1 builds a
 * MicroCharmDelegate and every other kind builds a MicroFaceDelegate, both bound to the same
 * RoomMicroView. Kind 0 must run before the grid can show seats, because it fills the two maps
 * that updateMicroMap receives.
 */
package com.dorlavo.star.room.micro.view

import com.lannolio.lite.commom.utils.SystemUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.micro.v.delegate.MicroCharmDelegate
import com.dorlavo.star.room.micro.v.delegate.MicroFaceDelegate
import com.dorlavo.star.room.ws.model.RoomMicRecord
import com.dorlavo.star.room.ws.model.RoomQueueInfo

class MicroInitTask(private val microView: RoomMicroView, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
      return  when (this.kind) {
            0 -> {
                // Nothing is loaded unless SystemUtils.checkIsSafe accepts the view's context.
                if (SystemUtils.checkIsSafe(this.microView.context)) {

                    val sparseArray = AvRoomDataManager.getInstance().micQueueMemberMap
                    // Stores the manager's map reference rather than a copy, so later changes to
                    // the queue are seen through mMicQueueMemberMap.
                    microView.mMicQueueMemberMap = sparseArray
                    val baseObserver = sparseArray
                    val size = baseObserver.size()
                    // Puts a fresh RoomMicRecord under every queue key, replacing any record
                    // already stored for that key.
                    for (i in 0 until size) {
                        val intValue = baseObserver.keyAt(i)
                        val valueAt = baseObserver.valueAt(i) as RoomQueueInfo?
                        microView.micRecordMap.put(intValue, RoomMicRecord())
                    }
                    // Clearing firstChangeCharm afterwards means the charm-closed mode switch
                    // happens only on the first load.
                    if (microView.firstChangeCharm) {
                        if (!AvRoomDataManager.getInstance().isCharmOpen) {
                            microView.updateMicMode(1)
                        }
                        microView.firstChangeCharm = false
                    }
                    val microView = this.microView.microView
                    microView?.updateMicroMap(this.microView.mMicQueueMemberMap, this.microView.micRecordMap)
                }
                Unit
            }

            1 -> {
                MicroCharmDelegate(microView)
            }

            else -> {
                return MicroFaceDelegate(microView)
            }
        }
    }
}
