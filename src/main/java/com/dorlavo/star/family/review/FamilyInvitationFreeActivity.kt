/*
 * Hosts the family-invite search screen: intent extras are copied into an activity-scoped
 * InviteUserViewModel. Two SearchInvitationFreeFragment instances built from those values are
 * stacked in one container, and only the primary is shown. currentFragment records the visible
 * fragment. switchFragment changes visibility by hiding that fragment and showing the target, so
 * it relies on initViewData having set currentFragment first.
 */
package com.dorlavo.star.family.review

import android.os.Bundle
import androidx.activity.viewModels
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.commonWithBlackSystemBar
import com.dorneren.ksa.family.FamilyResources
import com.dorneren.ksa.family.databinding.ActivityFamilyInviteReviewFreeBinding

class FamilyInvitationFreeActivity : BaseVBActivity<ActivityFamilyInviteReviewFreeBinding>(),IBaseView {

    /**
     * Activity-scoped; getInviteViewModel exposes this same instance, which holds the family
     * fields set in initParam.
     */
    private val viewModel by viewModels<InviteUserViewModel>()

    /**
     * Holds whichever of primaryFragment and secondaryFragment is currently visible;
     * switchFragment compares the target against it and hides it.
     */
    var currentFragment: SearchInvitationFreeFragment? = null

    var primaryFragment: SearchInvitationFreeFragment? = null

    var secondaryFragment: SearchInvitationFreeFragment? = null

    companion object {

    }

    override fun getLayoutId(): Int {
        return FamilyResources.layout.activity_family_invite_review_free
    }

    fun getInviteViewModel(): InviteUserViewModel {
        return viewModel
    }

    override fun initParam(bundle: Bundle?) {
        // The qualified call runs IBaseView's initParam rather than the base activity's.
        super<IBaseView>.initParam(bundle)
        // Missing extras fall back to 0 for the id and type and to empty strings for the texts, so
        // these view model fields are never set to null here.
        getInviteViewModel().familyId = intent.getLongExtra("familyId", 0)
        getInviteViewModel().familyName = intent.getStringExtra("familyName") ?: ""
        getInviteViewModel().familyImg = intent.getStringExtra("familyAvatar") ?: ""
        getInviteViewModel().familyNo = intent.getStringExtra("familyNo") ?: ""
        getInviteViewModel().inviteType = intent.getIntExtra("familyType", 0)
        commonWithBlackSystemBar()
    }

    override fun initViewData() {
        super<IBaseView>.initViewData()
        // Both fragments get the same family data and differ only in the boolean argument, which
        // is true for the primary.
        primaryFragment = SearchInvitationFreeFragment.newInstance(getInviteViewModel().familyId, true, getInviteViewModel().familyName, getInviteViewModel().familyImg, getInviteViewModel().inviteType, getInviteViewModel().familyNo)
        secondaryFragment = SearchInvitationFreeFragment.newInstance(getInviteViewModel().familyId, false, getInviteViewModel().familyName, getInviteViewModel().familyImg, getInviteViewModel().inviteType, getInviteViewModel().familyNo)
        val primary = primaryFragment ?: return
        val secondary = secondaryFragment ?: return
        // Both fragments go into the same container, and hiding the secondary in the same
        // transaction leaves only the primary visible, which matches currentFragment below.
        supportFragmentManager.beginTransaction().add(FamilyResources.id.container,primary)
            .add(FamilyResources.id.container,secondary)
            .hide(secondary)
            .commit()
        currentFragment = primaryFragment
        mViewBinding.vgTitle.applyInsets(mViewBinding.vgTitle, mViewBinding.rootView)

        setOnClick(mViewBinding.back) {
            finish()
        }
        // Clearing the text goes back to the recommendations; a search shows its results
        // (InviteCallback 0 and 1).
        mViewBinding.searchView.textChangeListener = InviteCallback(this, 0)
        mViewBinding.searchView.onSearchClickListener = InviteCallback(this, 1)
    }

    /**
     * 切换Fragment
     */
    fun switchFragment(fragment: SearchInvitationFreeFragment?){
        // Reselecting the fragment that is already visible does nothing, so no empty hide/show
        // transaction is built.
        if (fragment == currentFragment)
            return
        supportFragmentManager.beginTransaction().hide(currentFragment!!).apply {
            // A null target returns from switchFragment before commit, so the transaction is
            // dropped and currentFragment stays unchanged.
            show(fragment ?: return)
        }.commit()
        currentFragment = fragment
    }

}
