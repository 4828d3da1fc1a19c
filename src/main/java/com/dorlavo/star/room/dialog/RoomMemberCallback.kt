/*
 * Feeds member list events into the member fragment's refresh layout and adapters, with one event
 * kind per caseIndex.
 */
package com.dorlavo.star.room.dialog

import com.lannolio.lite.commom.base.viewVisible

class RoomMemberCallback(val fragment: RoomMemberFragment, val caseIndex: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> fragment.mViewBinding.srLayout.autoRefresh()
            // The payload is cast without a check, so it must be a list or null; its element type
            // is not verified here.
            1 -> fragment.mAdapter.setNewData(p1 as List<Nothing>?)
            2 -> fragment.mViewBinding.srLayout.finishRefresh(true)
            3 -> fragment.mViewBinding.srLayout.finishLoadMore(true)
            else -> {
                // Any index above 3 carries the super admin list.
                val it = p1 as List<Nothing>?
                if (!it.isNullOrEmpty()) {
                    fragment.mViewBinding.layoutSuperAdminTitle.viewVisible()
                    fragment.mViewBinding.lvSuperList.viewVisible()
                    fragment.mSuperAdapter.setNewData(it)
                }
            }
        }
    }
}
