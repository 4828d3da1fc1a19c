package com.dorlavo.star.room.dialog

import com.chad.library.adapter.base.BaseViewHolder
import com.dorlavo.star.room.api.ApiRoomConstants
import com.dorlavo.star.room.dialog.adapter.MicroApplyAdapter
import com.dorlavo.star.room.dialog.m.WaitListBean

/** The mic queue rows' actions in MicroApplyDialogFragment: take a user off the queue or up to a mic. */
class MicroApplyDialogFragmentInitAdapter1(private val fragment: MicroApplyDialogFragment) :
    MicroApplyAdapter.OnClickListener {

    override fun onItemClick(pos: Int, bean: WaitListBean) {}

    override fun onUpMicClick(pos: Int, bean: WaitListBean?) {
        // A missing uid is sent as user id 0.
        fragment.requestApplyMic(ApiRoomConstants.MIC_STATE_ADD, (bean?.uid ?: 0).toLong())
    }

    fun deleteListMic(holder: BaseViewHolder, data: WaitListBean) {
        fragment.requestApplyMic(ApiRoomConstants.MIC_STATE_CANCEL, data.uid ?: 0L)
    }

    fun checkInvite(holder: BaseViewHolder, data: WaitListBean) {
        onUpMicClick(holder.layoutPosition, data)
    }
}
