/*
 * Acts as a runnable that does one of two things, chosen by which constructor built it. Kind 0
 * handles a tap on a seat's subview and routes it to the click listener. Kind 1 adjusts one seat's
 * layout, then schedules a follow-up on the RoomMicroView. Because the data and listener fields
 * hold different types per kind, invoke casts them according to kind.
 */
package com.dorlavo.star.room.micro.view

import android.view.View
import android.view.ViewGroup
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.ui.zoomView
import com.rentelix.lib.api.call.DispatchRunnable
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.dpToPx
import com.dorlavo.star.room.micro.i.MicroChangeListener
import com.dorlavo.star.room.micro.i.OnMultipleMicroItemClickListener
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import roomUI.R

class MicroItemTask : () -> Unit {
    /**
     * Holds a RoomQueueInfo for kind 0 and a RoomMicroView for kind 1.
     */
    private val data: Any?
    private val kind: Int
    private val index: Int
    private val view: View?
    private val listener: Any?

    // Click on a micro item
    constructor(view: View?, data: RoomQueueInfo?, index: Int, listener: OnMultipleMicroItemClickListener?) {
        this.kind = 0
        this.view = view
        this.data = data
        this.index = index
        this.listener = listener
    }

    // Adjusts the item's top margin and notifies the change listener after a delay
    constructor(index: Int, view: ViewGroup?, data: RoomMicroView?, listener: MicroChangeListener?) {
        this.kind = 1
        this.index = index
        this.view = view
        this.data = data
        this.listener = listener
    }

    override fun invoke() {
        when (this.kind) {
            0 -> {
                val v = this.view
                // A null view makes the click do nothing.
                if (v != null) {
                    val roomQueueInfo = this.data as RoomQueueInfo?
                    val listener = this.listener as OnMultipleMicroItemClickListener?
                    if (roomQueueInfo == null) {
                        listener?.onDismiss()
                        return
                    }

                    // Without a listener the click is reported only as a toast, and only once the
                    // app config says it is initialized.
                    if (listener == null) {
                        val error = "onMicroItemClickListener  error "
                        if (KSAAppBasicConfig.appInitialized) {
                            MyToastUtils.show(error)
                        }
                        return
                    }

                    val index = this.index
                    // An index of -1 is rejected the same way as a missing listener.
                    if (index == -1) {
                        val error1 = "index error "

                        if (KSAAppBasicConfig.appInitialized) {
                            MyToastUtils.show(error1)
                        }
                        return
                    }

                    // The up-mic icon gets a zoom effect and counts as a long click. Taps on the
                    // avatar or lock icon count as normal clicks, and any other view id is
                    // ignored.
                    if (v.id == R.id.ivUpMicro) {
                        zoomView(v.context, v)
                        listener.onItemLongClick(index)
                    } else if (v.id == R.id.ivAvatar || v.id == R.id.ivLockLocal) {
                        listener.onItemClick(index)
                    }

                }
            }

            else -> {
                val index = this.index
                // Only seats 10 and 15 get a 20 dp top margin. Reassigning layoutParams makes the
                // new margin take effect. A null view would throw on the cast.
                if (index == 10 || index == 15) {
                    val lp0 = this.view as ViewGroup
                    val lp = lp0.layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin = dpToPx(20)
                    lp0.layoutParams = lp
                }
                // This cast smart-casts data so that postDelayed can be called on it, and it
                // throws if data is null.
                this.data as RoomMicroView
                // Runs the follow-up 300 ms later on the room view's message queue, passing the
                // change listener, which may be null.
                data.postDelayed(DispatchRunnable(26, data, this.listener as MicroChangeListener?), 300L)
            }
        }
    }
}
