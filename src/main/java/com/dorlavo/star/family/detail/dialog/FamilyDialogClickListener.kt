/*
 * Routes adapter clicks from two family dialogs. A child click on the action view of a user row
 * asks the invite-share dialog's view model to send an invite. A row click in the region list
 * passes the region name and its code to the dialog's listener and then dismisses the dialog.
 */
package com.dorlavo.star.family.detail.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.star.user.model.CommonUserInfo
import com.dorneren.ksa.family.R

class FamilyDialogClickListener(private val fragment: BaseBDDialogFragment<*>) :
    BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (item !is CommonUserInfo) return

        if (view.id == R.id.tvAction) {
            // The smart cast throws ClassCastException unless the host is a
            // FamilyInviteShareDialogFragment, so only that dialog should register child clicks.
            fragment as FamilyInviteShareDialogFragment
            fragment.viewModel.familyInviteAdd(null, item)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 处理地区选择
        fragment as FamilyRegionDialogFragment
        val regionName = adapter.getItem(position) as String
        fragment.listener?.onRegionSelected(
            regionName,
            fragment.regionCodes[regionName] ?: ""
        )
        fragment.dismiss()
    }
}
