/*
 * Handles item clicks for two lists on the family home fragment, with the choose value picking
 * which list one instance serves. For the room list, a click routes to the clicked member's
 * profile through the app router. For the function tabs, the clicked item's id picks a management
 * screen, and its extras come from the family detail currently held by the fragment's view model.
 * Function-tab clicks do nothing until that detail has loaded and while the fragment is not
 * attached to an activity.
 */
package com.dorlavo.star.family.detail

import com.lannolio.lite.data.FamilyMemberInRoom
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lin.router.api.LinRouter
import com.dorlavo.star.family.detail.adapter.Quadruple
import com.dorlavo.star.family.edit.EditorFamilyDescriptionActivity
import com.dorlavo.star.family.manger.AppointedRoleActivity
import com.dorlavo.star.family.manger.FamilyAllMemberListActivity
import com.dorlavo.star.family.revenue.FamilyMemberSalaryActivity
import com.dorlavo.star.family.review.FamilyInvitationFreeActivity
import com.dorlavo.star.family.review.FamilyReviewFreeActivity

/**
 * One instance is made per list, and choose is fixed for its lifetime; 0 means the room list and
 * any other value means the function tabs.
 */
class FamilyDetailItemClickListener(
    private val fragment: FamilyDetailHomeFragment, private val choose: Int
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (choose) {
            // A member in the room was clicked: open that user's profile
            0 -> {
                (fragment.getRoomAdapter().getItem(position) as? FamilyMemberInRoom)?.let {
                    it.uid?.let { it1 ->
                        val request = LinRouter.createRequest("user/UserInfoActivity")
                        request.context = fragment.requireContext()
                        // The uid is converted to Long and sent under the key "user_id".
                        request.putLong(it1.toLong(), "user_id")
                        request.navigate(null)
                    }
                }
            }
            // A function tab was clicked
            else -> {
                // The detail is read once here, so every extra below comes from this one snapshot.
                val value = fragment.getFamilyViewModel().familyDetail.value
                if (value != null) {
                    // This check comes before requireContext, which throws when the fragment has
                    // no host.
                    if (fragment.activity != null) {
                        // A hard cast: an item at this position that is not a Quadruple throws
                        // ClassCastException.
                        val item = adapter.getItem(position) as Quadruple
                        // Ids without a branch, such as 5 or anything above 6, fall through
                        // silently.
                        when (item.id) {
                            // Family settings
                            0 -> {
                                val context = fragment.requireContext()
                                val intent = Intent(context, EditorFamilyDescriptionActivity::class.java)
                                // Null fields are replaced by defaults (0L, empty text, 0), so
                                // every extra is always present for the editor.
                                intent.putExtra("familyId", value.familyId ?: 0L)
                                intent.putExtra("firstFamilyPic", value.familyImg ?: "")
                                intent.putExtra("firstFamilyName", value.familyName ?: "")
                                intent.putExtra("firstFamilyDesc", value.familyNotice ?: "")
                                intent.putExtra("joinPermission", value.joinPermission ?: 0)
                                intent.putExtra("countryCode", value.countryCode ?: "")
                                // The settings editor is the only screen here started through the
                                // fragment's startActivityLauncher; the others use
                                // context.startActivity.
                                fragment.startActivityLauncher.launch(intent)
                            }
                            // Appoint roles
                            1 -> {
                                val context = fragment.requireContext()
                                val intent = Intent(context, AppointedRoleActivity::class.java)
                                intent.putExtra("familyId", value.familyId)
                                context.startActivity(intent)
                            }
                            // Invite members
                            2 -> {
                                val context = fragment.requireContext()
                                val intent = Intent(context, FamilyInvitationFreeActivity::class.java)
                                // As in settings, null detail fields are sent as defaults, with
                                // familyType falling back to 0.
                                intent.putExtra("familyId", value.familyId ?: 0L)
                                intent.putExtra("familyName", value.familyName ?: "")
                                intent.putExtra("familyAvatar", value.familyImg ?: "")
                                intent.putExtra("familyType", value.familyType ?: 0)
                                intent.putExtra("familyNo", value.familyNo ?: "")
                                context.startActivity(intent)
                            }
                            // Review join requests
                            3 -> FamilyReviewFreeActivity.start(
                                fragment.requireContext(),
                                value.familyId
                            )
                            // All members list
                            4 -> value.identity?.let { identity ->
                                val context = fragment.requireContext()
                                // Reached only when identity is non-null; with a null identity,
                                // clicking this tab opens nothing.
                                val intent = Intent(context, FamilyAllMemberListActivity::class.java)
                                intent.putExtra("familyId", value.familyId ?: 0L)
                                intent.putExtra("identity", identity)
                                context.startActivity(intent)
                            }
                            // Member salaries
                            6 -> {
                                val context = fragment.requireContext()
                                // The salary screen is started with no extras, so it gets no
                                // family id from here.
                                context.startActivity(Intent(context, FamilyMemberSalaryActivity::class.java))
                            }
                        }
                    }
                }
            }
        }
    }
}
