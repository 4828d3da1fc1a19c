/*
 * Reacts to LiveData updates for a RoomBackItemFragment, with the branch number choosing the
 * reaction. Branch 0 ends the pull-to-refresh and closes the loading dialog, and branch 1 loads a
 * new background list into the adapter. The remaining branches refresh roomInfo and then refetch
 * backgrounds. They split that refetch by tab: tab 2 reloads room backs, and the other tabs reload
 * the user's own backgrounds.
 */
package com.dorlavo.star.room.dialog

import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.bean.RoomBackBean
import androidx.lifecycle.Observer

class RoomBackItemCallback(
    private val fragment: RoomBackItemFragment,
    private val branch: Int
) : Observer<Any?> {
    override fun onChanged(p1: Any?) {
        return when(branch) {
            0 -> {
                RoomBackItemFragment.let {
                    fragment.mViewBinding.srLayout.finishRefresh(true)
                    dismissLoadingDialog(fragment.childFragmentManager)
                    Unit
                }
            }
            1 -> {
                RoomBackItemFragment.let {
                    fragment.viewModel.loadingState.value = true
                    p1?.let {
                        // On tab 1 the received list itself gets an "addBg" placeholder bean at
                        // index 0. The settings icon therefore shows only when at least one real
                        // background follows it; for example, two backgrounds give size 3 and a
                        // visible icon.
                        if(fragment.tabIndex == 1){
                            (p1 as MutableList<RoomBackBean>).add(0, RoomBackBean("addBg", -1, null))
                            if((p1 as MutableList<RoomBackBean>).size>1){
                                viewVisible(fragment.mViewBinding.ivSetUp)
                            }else{
                                viewGone(fragment.mViewBinding.ivSetUp)
                            }
                        }
                        // selectIndex stays -1 when no item is in use, which skips the delayed
                        // check below. With the placeholder in front, a second real background in
                        // use ends up at index 2.
                        var selectIndex = -1
                        // Only the first background in use gets selected
                        for ((index, md) in (p1 as MutableList<RoomBackBean>).withIndex()) {
                            if (md.isUse) {
                                md.isSelect = true
                                // The preselected item is the one already in use, so the save
                                // button starts disabled.
                                fragment.setSaveButtonState(false)
                                selectIndex = index
                                break
                            }
                        }
                        fragment.mAdapter.setNewData(p1 as MutableList<RoomBackBean>)
                        if (selectIndex > -1) {
                            // checkPosition runs 200 ms later, after the new data has been handed
                            // to the adapter.
                            fragment.mViewBinding.rvTheme.postDelayed({ fragment.mAdapter.checkPosition(selectIndex)}, 200)
                           }
                    }
                    Unit
                }
            }
            2 -> {
                RoomBackItemFragment.let {
                    fragment.roomInfo = AvRoomDataManager.getInstance().roomInfo
                    if(fragment.tabIndex != 2){
                        fragment.viewModel.fetchMyRoomBgs()
                    }
                    Unit
                }
            }
            else -> {
                RoomBackItemFragment.let {
                    fragment.roomInfo = AvRoomDataManager.getInstance().roomInfo
                    if(fragment.tabIndex == 2){
                        fragment.viewModel.fetchRoomBacks()
                    }
                    Unit
                }
            }
        }
    }

}
