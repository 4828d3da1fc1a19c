/*
 * Routes taps and long presses on list rows to actions for two hosts, chosen by the kind passed at
 * construction. Kind 1 casts the target to the review activity and reads rows as
 * FamilyReviewFreeBean, opening profiles or sending approve and reject decisions through the
 * activity's review view model. Every other kind casts the target to the search invitation
 * fragment and reads rows as FamilyInviteUserFreeBean. Long presses show a delete popup over the
 * pressed row, hosted by the review activity. Invite taps share a debounce timestamp stored on the
 * fragment.
 */
package com.dorlavo.star.family.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.data.FamilyInviteUserFreeBean
import com.lannolio.lite.data.FamilyReviewFreeBean
import com.lannolio.lite.view.CommonPopupWindow
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.PopupDeleteItemBinding

/**
 * Item listener shared by the review list (kind 1) and the invitation search list (other kinds).
 */
class FamilyListItemListener(private val target: Any, private val kind: Int) : BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int): Boolean {
        // A row of another type yields null here, and that null bean is still handed to the delete
        // action.
        val bean = adapter.getItem(pos) as? FamilyReviewFreeBean
        val popupWindow =
            CommonPopupWindow.Builder<PopupDeleteItemBinding>(target as FamilyReviewFreeActivity)
                .setBinding(PopupDeleteItemBinding.inflate(LayoutInflater.from(target)))
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .build()
        (popupWindow.binding as PopupDeleteItemBinding).deleteButton.setOnClick(
            DeleteFamilyMemberAction(popupWindow, target, bean)
        )
        // Returning true tells the adapter the long press was handled.
        popupWindow.showPopupAtViewCenter(view, target.mViewBinding.rootView)
        return true
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        when (kind) {
            1 -> {
                // Rows that are not review beans are ignored, and a missing uid or applyId falls
                // back to 0 below.
                val bean = adapter.getItem(pos) as? FamilyReviewFreeBean ?: return
                val activity = target as FamilyReviewFreeActivity
                when (view.id) {
                    R.id.ivAvatar -> {
                        KSAUserInfoController.getInstance().openUserInfoPage(
                            activity, bean.uid ?: 0
                        )
                    }
                    // The pass icon sends decision 1 and the close icon sends decision 2 for the
                    // same applyId.
                    R.id.icPassStatus -> {
                        activity.getReviewViewModel().agreeUserJoinFamily(
                            bean.applyId ?: 0, 1
                        )
                    }
                    R.id.icCloseStatus -> {
                        activity.getReviewViewModel().agreeUserJoinFamily(
                            bean.applyId ?: 0, 2
                        )
                    }
                }
            }
            else -> {
                val bean = adapter.getItem(pos) as? FamilyInviteUserFreeBean
                if (bean == null) return
                val fragment = target as SearchInvitationFreeFragment
                when (view.id) {
                    R.id.ivAvatar -> {
                        // No profile opens when applyUid is null; otherwise it is widened to Long.
                        bean.applyUid?.let { applyUid ->
                            KSAUserInfoController.getInstance().openUserInfoPage(
                                fragment.requireContext(), applyUid.toLong()
                            )
                        }
                    }
                    R.id.icInviteStatus -> {
                        // A row whose applyStatus is 1 sends no further invite.
                        if (bean.applyStatus == 1) {
                            return
                        }
                        val currentTimeMillis = System.currentTimeMillis()
                        // The timestamp lives on the fragment, so one window covers all rows. For
                        // example, with a 1000 ms interval, a second tap 400 ms after the first is
                        // dropped.
                        if (currentTimeMillis - fragment.lastClickTime < fragment.debounceInterval) {
                            return // 防抖，避免重复点击
                        }
                        // The timestamp is updated only when a request goes out, so dropped taps
                        // do not extend the window.
                        fragment.lastClickTime = currentTimeMillis
                        val viewModel: InviteUserViewModel = fragment.viewModel
                        // A null applyUid is sent as 0.
                        viewModel.familyInviteAdd(
                            bean.applyId, bean.applyUid?.toLong() ?: 0
                        )
                    }
                }
            }
        }
    }
}
