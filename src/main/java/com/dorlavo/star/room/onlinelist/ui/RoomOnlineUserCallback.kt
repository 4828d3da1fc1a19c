/*
 * Runs one action per callback, picked by the kind fixed at construction: 0 starts an auto
 * refresh, 1 and 2 end a refresh or a load-more, 3 applies a loaded RoomOnlineListInfo page, and
 * any other kind treats the argument as an OnlineChatMemberv2 and shows its vehicle. Kind 3 reads
 * and writes the fragment's pageType, currentPage, onlineUsers and adapter. It therefore needs the
 * fragment's view binding and view model in place before it is invoked.
 */
package com.dorlavo.star.room.onlinelist.ui

import android.os.Bundle
import com.lannolio.ksa.user.ui.dialog.ShowVehicleDialogFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.onlinelist.bean.OnlineChatMemberv2
import com.dorlavo.star.room.onlinelist.bean.RoomOnlineListInfo
import roomUI.R

/**
 * As a (Any?) -> Unit, each instance can be passed wherever a plain callback is expected; kinds 0
 * to 2 ignore the argument.
 */
class RoomOnlineUserCallback(val fragment: RoomOnlineUserDialogFragment, val kind: Int):
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(kind) {
            0 -> fragment.mViewBinding.srLayout.autoRefresh()
            1 -> fragment.mViewBinding.srLayout.finishRefresh(true)
            2 ->fragment.mViewBinding.srLayout.finishLoadMore(true)
            3 ->{
                (it as RoomOnlineListInfo?)?.let{
                    val honorSeatMembers = it.honorSeatMembers
                    val roomMembers = it.roomMembers
                    // On the first page in host mode, the title shows the online and total counts,
                    // and the honor-seat list picks the next mode: exactly 25 entries switches to
                    // admin mode, while null, empty, 24 or 26 entries fall to normal mode and show
                    // roomMembers at once.
                    if (fragment.viewModel.pageType.get() == fragment.hostUserType && fragment.viewModel.currentPage == 1) {
                        fragment.mViewBinding.tvTitle.text = ResUtils.getString(R.string.online_members_num, it.onlineNum.toString(), it.totalNum.toString())
                        if (honorSeatMembers.isNullOrEmpty() || honorSeatMembers.size != 25) {
                            fragment.viewModel.pageType.set(fragment.normalUserType)
                            fragment.onlineUsers.clear()
                            fragment.onlineUsers = roomMembers ?: ArrayList()
                            fragment.adapter.setNewData(fragment.onlineUsers)
                            fragment.adapter.notifyDataSetChanged()
                        } else {
                            //切换到  管理员 用户
                            fragment.viewModel.pageType.set(fragment.adminUserType)
                        }
                        fragment.viewModel.enableLoadMore.set(true)
                    } else {
                        // In admin mode only pageType and load-more change, and onlineUsers is
                        // left as it is.
                        if (fragment.onlineUserType == fragment.adminUserType) {
                            if (honorSeatMembers.isNullOrEmpty() || honorSeatMembers.size != 25) {
                                //切换到  普通 用户
                                fragment.viewModel.pageType.set(fragment.normalUserType)
                            } else {
                                //切换到  管理员 用户
                                fragment.viewModel.pageType.set(fragment.adminUserType)
                            }
                            fragment.viewModel.enableLoadMore.set(true)
                        } else {
                            fragment.viewModel.pageType.set(fragment.normalUserType)
                            // An empty list is swapped for roomMembers. Otherwise page 1 refills
                            // the same list and later pages append to it, so page 2 with 25 more
                            // rows turns 25 rows into 50.
                            if (fragment.onlineUsers.size == 0) {
                                fragment.onlineUsers.clear()
                                fragment.onlineUsers = roomMembers ?: ArrayList()
                                fragment.adapter.setNewData(fragment.onlineUsers)
                                fragment.adapter.notifyDataSetChanged()
                            } else {
                                if (fragment.viewModel.currentPage == 1) {
                                    fragment.onlineUsers.clear()
                                    fragment.onlineUsers.addAll(roomMembers ?: mutableListOf())
                                } else {
                                    fragment.onlineUsers.addAll(roomMembers ?: mutableListOf())
                                }
                                fragment.adapter.notifyDataSetChanged()
                            }
                            // Load-more stays on only when this page returned at least 25 members,
                            // so a short or null page ends paging.
                            fragment.viewModel.enableLoadMore.set((roomMembers?.size ?: 0) >= 25)
                        }
                    }
                }
            }
            else -> {
                (it as OnlineChatMemberv2).let {
                    // Nothing is shown without a non-empty carUrl; the URL reaches the dialog
                    // under the key vehicle_url.
                    if (it.carInfo != null && it.carInfo?.carUrl?.isNotEmpty() == true) {
                        val vehicleUrl = it.carInfo!!.carUrl!!
                        val dialog = ShowVehicleDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("vehicle_url", vehicleUrl)
                        dialog.arguments = bundle
                        dialog.show(fragment.childFragmentManager, "ShowVehicleDialogFragment")
                    }
                }
            }
        }
    }

}
