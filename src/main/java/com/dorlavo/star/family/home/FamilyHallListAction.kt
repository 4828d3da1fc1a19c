/*
 * A no-argument callback for the family hall screen, where kind picks the action. Kind 0 opens
 * search, kind 1 starts family creation, and any other value opens the user's own family or falls
 * back to creation. Creation is gated by the boolean stored under "CreateFamilyTipDialog": while
 * it reads false, the tip dialog is shown instead of the create screen.
 */
package com.dorlavo.star.family.home

import android.content.Intent
import com.lannolio.lite.commom.base.old.BaseBottomSheetDialogFragment
import com.mivenix.lib.core.kv.KSAMMKVController
import com.dorlavo.star.family.detail.FamilyDetailNewActivity
import com.dorlavo.star.family.edit.CreateFamilyActivity

class FamilyHallListAction(
    val activity: FamilyHallListActivity,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> openSearch()
            1 -> createFamily()
            else -> openMyFamily()
        }
    }

    private fun openSearch() {
        SearchFamilyActivity.start(activity)
    }

    private fun createFamily() {
        // A missing key reads as false, so the tip dialog comes first until that stored flag is
        // true.
        if (!KSAMMKVController.getBoolean2("CreateFamilyTipDialog", false)) {
            CreateFamilyTipDialog().show(activity.supportFragmentManager, "CreateFamilyTipDialog")
        } else {
            activity.startActivity(Intent(activity, CreateFamilyActivity::class.java))
        }
    }

    private fun openMyFamily() {
        // This reads the view model's current rank data. It is null before that data loads or when
        // there is no own family, and either case takes the creation path.
        val myFamily = activity.viewModelLazy.value.top3RankData.value?.myFamily
        if (myFamily == null) {
            if (!KSAMMKVController.getBoolean2("CreateFamilyTipDialog", false)) {
                val dialog: BaseBottomSheetDialogFragment = CreateFamilyTipDialog()
                dialog.show(activity.supportFragmentManager, "CreateFamilyTipDialog")
            } else {
                activity.startActivity(Intent(activity, CreateFamilyActivity::class.java))
            }
        } else {
            // A null familyId is sent as 0L.
            FamilyDetailNewActivity.start(activity, myFamily.familyId ?: 0L)
        }
    }
}
