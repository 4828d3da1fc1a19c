/*
 * Serves AppointedRoleActivity in two ways. It fits the title bar and root view around the system
 * bars. It also opens the member picker for a role when that row's appoint button is tapped. The
 * picker is started through the activity's resultLauncher, so its answer comes back to that
 * launcher's callback.
 */
package com.dorlavo.star.family.manger

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.data.FamilyRoleBean
import com.dorneren.ksa.family.R

class AppointedRoleClickListener(private val activity: AppointedRoleActivity) :
    OnApplyWindowInsetsListener, BaseQuickAdapter.OnItemChildClickListener {
    override fun onApplyWindowInsets(insetView: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val bottomBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        activity.mViewBinding.vgTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // For example, a 24px status bar gives vgTitle a 24px top margin.
            topMargin = statusBarHeight
        }
        activity.mViewBinding.rootView.updatePadding(
            bottom = bottomBarHeight,
        )
        // Returning consumed insets means child views receive none, so no child adds padding for
        // the same bars again.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as FamilyRoleBean
        when (view.id) {
            R.id.appoint -> {
                val launcher = activity.resultLauncher
                val familyId = activity.viewModel.familyId
                // Missing role fields fall back to id 0 and an empty name, so the extras are still
                // put into the intent.
                val roleId = bean.positionId ?: 0L
                val roleName = bean.positionName ?: ""
                launcher.launch(Intent(activity, AppointRoleMemberListActivity::class.java).apply {
                    putExtra("familyId", familyId)
                    putExtra("roleId", roleId)
                    putExtra("roleName", roleName)
                    // The picker is always told that the caller is the family owner.
                    putExtra("isFamilyOwner", true)
                })
            }
        }
    }


}
