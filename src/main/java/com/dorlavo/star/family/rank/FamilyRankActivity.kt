/*
 * Hosts two ranking pages in a ViewPager2, one FamilyRankFragment for each rank type (1 and 2),
 * linked to a tab layout. It opens on the page chosen by the intent's "type" extra. initParam
 * reads that type, and initViewData later uses it to pick the starting page.
 */
package com.dorlavo.star.family.rank

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.gyf.immersionbar.ImmersionBar
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.setStatusBarMarginTop
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ActivityFamilyRankBinding
import com.dorlavo.star.family.home.SearchFamilyActivity
import com.lin.router.api.LinRoute

/**
 * 部落排行
 */
@LinRoute
class FamilyRankActivity : BaseVBActivity<ActivityFamilyRankBinding>() {

    private val pagerAdapter by lazy {
        FragmentAdapter(this)
    }

    /**
     * Index 0 holds type 1 and index 1 holds type 2. The page chosen in initViewData depends on
     * this order.
     */
    private val fragments by lazy {
        mutableListOf<Fragment>(
            FamilyRankFragment.newInstance(1),
            FamilyRankFragment.newInstance(2)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_family_rank
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        ImmersionBar.with(this)
            .transparentBar() //透明状态栏，不写默认透明色
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .navigationBarDarkIcon(true)
            .init()
        // Defaults to 1 when the extra is absent, which opens the first page.
        rankType = intent.getIntExtra("type", 1)
    }

    companion object {

        const val defaultType: Int = 0
    }

    private var rankType = 1

    private val viewModel by viewModels<BaseViewModel>()

    override fun initViewData() {
        super.initViewData()
        mViewBinding.vgTitle.setStatusBarMarginTop()
        setOnClick(mViewBinding.back) {
            finish()
        }

        pagerAdapter.setFragmentList(fragments.toTypedArray())
        mViewBinding.vpRank.adapter = pagerAdapter
        // Set to the page count (2), so both fragments are kept while the user moves between
        // pages.
        mViewBinding.vpRank.offscreenPageLimit = fragments.size
        ViewPager2Delegate.install(mViewBinding.vpRank, mViewBinding.tbDateLab)
        // Maps type to page index: type 1 opens page 0 and type 2 opens page 1. Passing false
        // skips the scroll animation.
        mViewBinding.vpRank.setCurrentItem(rankType - 1, false)
        setOnClick(mViewBinding.ivSearch) {
            SearchFamilyActivity.start(this)
        }
    }

    override fun onDestroy() {
        // Detaches the adapter before the base teardown so the pager no longer refers to the
        // fragment adapter.
        mViewBinding.vpRank.adapter = null
        super.onDestroy()
    }

}
