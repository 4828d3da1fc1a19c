/*
 * Reacts to LiveData updates with one of three actions chosen by branch. Each action casts the
 * held Fragment to the type it needs: branches 0 and 1 need a RoomBackItemFragment, and any other
 * value needs a MicroSeatPanelDialogFragment. A fragment of the wrong type makes the cast throw
 * ClassCastException.
 */
package com.dorlavo.star.room.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lannolio.lite.toast.MyToastUtils
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import roomUI.R

class RoomBackItemObserver(
    private val fragment: Fragment,
    private val branch: Int
) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        when (branch) {
            0 -> {
                RoomBackItemFragment.let {
                    MyToastUtils.show(R.string.select_success)
                    (fragment as RoomBackItemFragment).mAdapter.run {
                        // After a successful use, the selected bean becomes the only one marked
                        // isUse, the list is redrawn and three room events fire. With no selected
                        // bean, nothing changes and no event fires.
                        selectedBean?.let { mBean ->
                            data.forEach {
                                it.isUse = false
                            }
                            mBean.isUse = true
                            notifyDataSetChanged()
                            RoomEventObserverManager.roomBackUsedEvent.call()
                            RoomEventObserverManager.roomBackRefreshEvent.call()
                            RoomEventObserverManager.roomBackUpdateEvent.call()
                        }
                    }
                }
            }
            1 -> {
                RoomBackItemFragment.let {
                    (fragment as RoomBackItemFragment).setEditMode(false)
                    // Leaving edit mode is followed by the refresh layout's autoRefresh.
                    fragment.mViewBinding.srLayout.autoRefresh()
                }
            }
            else -> {
                (fragment as MicroSeatPanelDialogFragment).pendingAction?.invoke()
            }
        }
    }

}
