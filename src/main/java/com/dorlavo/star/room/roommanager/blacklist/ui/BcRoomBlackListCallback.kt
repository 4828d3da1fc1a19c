/*
 * Applies one LiveData value to its owning fragment, with the action chosen by the fixed kind.
 * Kinds 0 to 2 drive the swipe layout's refresh and load-more state, kind 3 replaces the adapter's
 * data, and any other kind removes a row.
 */
package com.dorlavo.star.room.roommanager.blacklist.ui

import androidx.lifecycle.Observer
import com.dorlavo.star.room.roommanager.blacklist.bean.RoomBlackListBean

// kind：0 开始刷新，1 结束刷新，2 结束加载更多，3 列表数据，其他为要移除的位置
class BcRoomBlackListCallback(private val fragment: BcRoomBlackListFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        with(fragment) {
            when(kind) {
                0 -> {
                    mViewBinding.srLayout.autoRefresh()
                }
                1 -> {
                    mViewBinding.srLayout.finishRefresh(true)
                }
                2 -> {
                    mViewBinding.srLayout.finishLoadMore(true)
                }
                3 -> {
                    // A null list is passed to setNewData unchanged.
                    val list = value as ArrayList<RoomBlackListBean?>?
                    adapter?.setNewData(list)
                }
                else -> {
                    // The value must be an Int here, or the cast throws; a negative position such
                    // as -1 removes nothing.
                    val position = value as Int
                    if (position >= 0) {
                        adapter?.remove(position)
                    }
                }
            }
        }
    }
}
