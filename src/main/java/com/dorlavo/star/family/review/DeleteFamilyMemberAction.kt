/*
 * Serves as the confirm callback of a delete popup: invoking it dismisses the popup, then asks the
 * activity's review view model to delete this bean's application.
 */
package com.dorlavo.star.family.review

import com.lannolio.lite.data.FamilyReviewFreeBean
import com.lannolio.lite.view.CommonPopupWindow
import com.dorneren.ksa.family.databinding.PopupDeleteItemBinding

/**
 * Confirm action of the delete popup: closes it and deletes the application.
 */
internal class DeleteFamilyMemberAction(private val popupWindow: CommonPopupWindow<PopupDeleteItemBinding>,
                                        private val activity: FamilyReviewFreeActivity,
                                        private val bean: FamilyReviewFreeBean?) : () -> Unit {
    override fun invoke() {
        popupWindow.dismiss()
        // A null bean sends applyId 0.
        activity.getReviewViewModel().deleteFamilyMember(bean?.applyId ?: 0L)
    }
}
