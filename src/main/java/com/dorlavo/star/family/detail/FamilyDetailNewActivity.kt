/*
 * Shows one family's detail screen. familyId and applyId are read from the launching intent into
 * an activity-scoped view model, and four paged fragments are set up in a ViewPager2 that is
 * linked to the tab bar. View model LiveData then drives the screen: leaving, joining or removal
 * of the family closes it, a submitted application switches the join button, and detail updates go
 * to a UI callback. As the more-menu listener, it confirms before leaving, opens an invite share
 * dialog from the cached detail, and routes to user reporting with the owner's uid.
 */
package com.dorlavo.star.family.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.commonWithBlackSystemBar
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.dialog.CommonDialogUtils
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ActivityFamilyDetailNewBinding
import com.lin.router.api.LinRoute
import com.lin.router.api.LinRouter
import com.dorlavo.star.family.detail.dialog.FamilyDetailMoreDialogFragment
import com.dorlavo.star.family.detail.dialog.FamilyInviteShareDialogFragment
import com.dorlavo.star.family.event.FamilyEventManager

@LinRoute
class FamilyDetailNewActivity : BaseVBActivity<ActivityFamilyDetailNewBinding>(),
    FamilyDetailMoreDialogFragment.FamilyDetailMoreDialogFragmentListener {
    /**
     * Built once, on first access. The bundle copies familyId at that moment, so familyId must
     * already be set in the view model. A later change does not reach the member and rank pages.
     */
    val fragments: MutableList<Fragment> by lazy {
        // The family's pages: home, members, contribution rank and medals; each reads familyId.
        val args = bundleOf("familyId" to viewModel.familyId)
        mutableListOf(
            FamilyDetailHomeFragment(),
            FamilyDetailMemberFragment().apply { arguments = args },
            FamilyDetailRankFragment().apply { arguments = args },
            FamilyMedalFragment()
        )
    }
    private val fragmentAdapter: FragmentAdapter by lazy { FragmentAdapter(supportFragmentManager, lifecycle) }

    /**
     * viewModels keeps the model in the activity's ViewModelStore, so it survives configuration
     * changes.
     */
    private val viewModelLazy = viewModels<FamilyDetailViewModel>()
    val viewModel: FamilyDetailViewModel
        get() = viewModelLazy.value

    override fun getLayoutId(): Int {
        return R.layout.activity_family_detail_new
    }

    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        // A missing extra yields 0, so the screen then works with familyId 0.
        viewModel.familyId = intent.getLongExtra("familyId", 0)
        viewModel.applyId = intent.getLongExtra("applyId", 0)
        val familyId = viewModel.familyId
        HxhlLog.d(
            "FamilyDetailNewActivity",
            "intent.getLongExtra(familyId) == savedInstanceState=${savedInstanceState} mViewModel.mFamilyId=${familyId}"
        )
    }

    override fun initViewData() {
        super.initViewData()
        this.commonWithBlackSystemBar()
        mViewBinding.root.applyInsets(mViewBinding.vgTitle, mViewBinding.root)

        // The pager is handed a copy of the list as an array. It is the same fragment instances,
        // not fresh ones.
        fragmentAdapter.setFragmentList(fragments.toTypedArray())
        mViewBinding.vpViewPager2.adapter = fragmentAdapter
        // Keeps tab selection and pager position in step in both directions.
        ViewPager2Delegate.install(mViewBinding.vpViewPager2, mViewBinding.table)

        mViewBinding.back.setOnClick {
            finish()
        }
        // The menu shows leave, share and report as the user's identity allows.
        mViewBinding.more.setOnClick {
            FamilyDetailActivityAction(this, 6).invoke()
        }

        mViewBinding.llJoin.setOnClick {
            FamilyDetailActivityAction(this, 0).invoke()
        }
        mViewBinding.clFamilyGiftEntry.setOnClick {
            LinRouter.with(FamilyRouterPath.FAMILY_GIFT).context(this).navigator(null)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Toast messages are only logged here, never shown to the user.
        viewModel.mToast.observe(this) {
            HxhlLog.e("FamilyDetailNewActivity", "mToast=${it}")
        }

        FamilyEventManager.familyRemoveEvent.observe(this) {
            finish()
        }
        viewModel.exitSuccess.observe(this) {
            finish()
        }

        viewModel.joinSuccess.observe(this) {
            finish()
        }
        // Only a true value changes the button. It then shows the applied text and is disabled.
        viewModel.applySubmitted.observe(this) {
            if (it) {
                updateJoinButton(1, false)
            }
        }

        viewModel.familyDetail.observe(this) {
            // The header (name, ID, member count, family styling) and the join button follow the
            // detail; a null detail leaves the page as it is.
            FamilyDetailUiCallback(this, 4).invoke(it)
        }
    }

    // applyState: 1 = already applied, 2 = can join, 3 = needs to apply
    fun updateJoinButton(applyState: Int, state: Boolean) {
        // Enabled state is set even when applyState is not 1, 2 or 3. In that case the text and
        // icon keep their previous values. For example, (3, true) shows the apply text with the
        // leading icon and leaves the button clickable.
        mViewBinding.llJoin.isEnabled = state
        when (applyState) {
            1 -> {
                mViewBinding.tvApplyJon.text = getString(R.string.applied_to_join)
                mViewBinding.tvApplyJon.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            2 -> {
                mViewBinding.tvApplyJon.text = getString(R.string.join)
                mViewBinding.tvApplyJon.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // Only this state shows a leading icon. States 1 and 2 clear it so no icon from an
            // earlier state stays behind.
            3 -> {
                mViewBinding.tvApplyJon.text = getString(R.string.apply_to_join)
                mViewBinding.tvApplyJon.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_join_in_family_start_drawable, 0, 0, 0
                )
            }
        }
    }

    override fun onLeaveFamily() {
        CommonDialogUtils.showBmCommonDialog1(
            this, getString(R.string.are_you_sure_to_exit)
        ) {
            // Runs only after the user confirms the dialog. Success then arrives through
            // exitSuccess, which finishes the screen.
            viewModel.exitTheFamily()
        }
    }

    override fun onShareFamily() {
        // If no detail has loaded yet, nothing is shown. Missing fields fall back to 0L and an
        // empty string.
        val data = viewModel.familyDetail.value
        data?.let {
            val familyId = it.familyId ?: 0L
            val familyImg = it.familyImg ?: ""
            val familyName = it.familyName ?: ""
            FamilyInviteShareDialogFragment.newInstance(familyId, familyImg, familyName)
                .show(supportFragmentManager, "FamilyInviteShareDialog")
        }
    }

    override fun onReport() {
        // With no detail or owner, the report screen still opens, with uid 0.
        val uid = viewModel.familyDetail.value?.familyOwner?.uid ?: 0L
        LinRouter.with("user/UserReportActivity").context(this)
            .put(uid, "uid")
            .navigator(null)
    }

    override fun onDestroy() {
        // Detaches the fragment adapter before teardown so the pager no longer holds it or its
        // fragments.
        mViewBinding.vpViewPager2.adapter = null
        super.onDestroy()
    }

    companion object {
        /**
         * applyId is always sent as 0 from here. Other launch paths may carry a real one.
         */
        fun start(context: Context, familyId: Long) {
            val starter = Intent(context, FamilyDetailNewActivity::class.java)
                .putExtra("familyId", familyId)
                .putExtra("applyId", 0L)
            context.startActivity(starter)
        }
    }
}
