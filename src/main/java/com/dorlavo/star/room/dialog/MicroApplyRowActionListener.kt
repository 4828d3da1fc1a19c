package com.dorlavo.star.room.dialog

import com.chad.library.adapter.base.BaseViewHolder
import com.dorlavo.star.room.api.ApiRoomConstants
import com.dorlavo.star.room.dialog.adapter.MicroApplyAdapter
import com.dorlavo.star.room.dialog.m.WaitListBean

/**
 * The mic queue rows' actions in MicroApplyDialogFragment (its initAdapter's listener object):
 * take a user off the queue, or invite one up to a mic through the dialog's onUpMicClick.
 */
abstract class MicroApplyRowActionListener(private val fragment: MicroApplyDialogFragment) :
    MicroApplyAdapter.OnClickListener {

    fun deleteListMic(holder: BaseViewHolder, data: WaitListBean) {
        fragment.requestApplyMic(ApiRoomConstants.MIC_STATE_CANCEL, data.uid ?: 0L)
    }

    fun checkInvite(holder: BaseViewHolder, data: WaitListBean) {
        onUpMicClick(holder.layoutPosition, data)
    }
}
