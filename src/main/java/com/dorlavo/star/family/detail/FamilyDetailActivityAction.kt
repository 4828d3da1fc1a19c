/*
 * Turns one integer selector into one action of the family detail screen, run each time the object
 * is invoked. Some selector values change state through the activity's view model, others open
 * another screen, and others build and return values the screen needs (its list of pages and a
 * pager adapter). The return type is Any, so callers must cast the result themselves, and action
 * branches return Unit. Every branch reads the activity's view model, and the "more" dialog only
 * appears once the family detail has loaded.
 */
package com.dorlavo.star.family.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorneren.ksa.family.R
import com.lin.router.api.LinRouter
import com.dorlavo.star.family.detail.dialog.FamilyDetailMoreDialogFragment

/**
 * The selector is fixed when the object is built, so each instance always repeats the same branch;
 * any value other than 0 to 5 falls through to the "more" menu.
 */
class FamilyDetailActivityAction(
    private val activity: FamilyDetailNewActivity,
    private val choose: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (choose) {
            // Join the family, unless the user already belongs to one
            0 -> {
                var userInfoUtils = UserInfoUtils.getUserInfo()
                // Missing user info or a null unionId counts as 0, so only a positive unionId
                // blocks joining; for example, unionId 12 shows the toast and joinFamily is never
                // called.
                if ((userInfoUtils?.unionId ?: 0L) > 0L) {
                    ToastUtils.showLengthLongToast(activity.getString(R.string.you_cannot_join_this_family))
                } else {
                    activity.viewModel.joinFamily()
                }
                // Action branches return Unit explicitly so the when expression always yields a
                // value for the Any return type.
                Unit
            }
            // Leave the family
            1 -> {
                activity.viewModel.exitTheFamily()
                Unit
            }
            // Pages of the detail view pager
            2 -> {
                // Insertion order (home, member, rank) fixes the page order; each fragment gets
                // its own Bundle carrying the same familyId.
                val list = arrayListOf<Fragment>()
                val homeBundle = Bundle()
                homeBundle.putLong("familyId", activity.viewModel.familyId)
                val homeFragment = FamilyDetailHomeFragment()
                homeFragment.arguments = homeBundle
                list.add(homeFragment)
                val memberBundle = Bundle()
                memberBundle.putLong("familyId", activity.viewModel.familyId)
                val memberFragment = FamilyDetailMemberFragment()
                memberFragment.arguments = memberBundle
                list.add(memberFragment)
                val rankBundle = Bundle()
                rankBundle.putLong("familyId", activity.viewModel.familyId)
                val rankFragment = FamilyDetailRankFragment()
                rankFragment.arguments = rankBundle
                list.add(rankFragment)
                list
            }
            // Open the family warehouse
            3 -> {
                // Prefers the id from the loaded detail and falls back to the view model's
                // familyId while the detail is still null.
                val familyId =
                    (activity.viewModel.familyDetail.value?.familyId ?: activity.viewModel.familyId)
                val request = LinRouter.createRequest("family/FamilyWarehouseActivity")
                request.context = activity
                request.putLong(familyId, "familyId")
                request.navigate(null)
                Unit
            }
            // Each invoke creates a new adapter bound to the activity.
            4 -> FragmentAdapter(activity)
            5 -> {
                activity.finish()
                Unit
            }
            // "More" menu of the family detail
            else -> {
                // If the detail has not loaded yet, nothing is shown and the branch still returns
                // Unit.
                if (activity.viewModel.familyDetail.value != null) {
                    // Identity 0 and 3 hide "leave", and identity 3 also hides "report"; a null
                    // identity is unequal to both, so those options stay visible.
                    val isShowLeave = activity.viewModel.familyDetail.value?.identity != 0 &&
                        activity.viewModel.familyDetail.value?.identity != 3
                    val isShowReport = activity.viewModel.familyDetail.value?.identity != 3
                    var isShowShare = false
                    // Sharing needs identity above 0, with a null identity counted as 0.
                    // joinPermission 0 allows it, otherwise unionIdentity must exceed 1; for
                    // example, identity 2, joinPermission 1 and unionIdentity 1 give false.
                    if ((activity.viewModel.familyDetail.value?.identity ?: 0) > 0) {
                        isShowShare = if (activity.viewModel.familyDetail.value?.joinPermission == 0) {
                            true
                        } else {
                            (KSAUserInfoController.getInstance().userInfo?.unionIdentity ?: 0) > 1
                        }
                    }
                    val bundle = Bundle()
                    bundle.putBoolean("isShowLeave", isShowLeave)
                    bundle.putBoolean("iShowShare", isShowShare)
                    bundle.putBoolean("isShowReport", isShowReport)
                    val dialog = FamilyDetailMoreDialogFragment()
                    dialog.arguments = bundle
                    // The dialog is shown with an empty tag.
                    dialog.show(activity.supportFragmentManager, "")
                }
                Unit
            }
        }
    }
}
