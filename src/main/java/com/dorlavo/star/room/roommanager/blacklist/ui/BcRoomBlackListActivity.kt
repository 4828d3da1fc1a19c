/*
 * Hosts two blacklist pages in a ViewPager2 linked to a tab layout. initViewData creates one
 * fragment for list type 1 and one for type 2, stores them in a two-slot array, gives the non-null
 * list to a lazily created adapter, attaches that adapter to the pager, and then installs the tab
 * delegate so tabs and pages stay in step.
 */
package com.dorlavo.star.room.roommanager.blacklist.ui

import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.setNavigationBarMarginBottom
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import roomUI.R
import roomUI.databinding.ActivityBcRoomBlackListBinding

class BcRoomBlackListActivity : BaseVBActivity<ActivityBcRoomBlackListBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_bc_room_black_list
    }

    override fun initViewData() {
        super.initViewData()
        setupImmersiveDefault()
        mViewBinding.tvBottomDesc.setNavigationBarMarginBottom()
        fragments[0] = BcRoomBlackListFragment.getInstance(1)
        fragments[1] = BcRoomBlackListFragment.getInstance(2)
        // requireNoNulls throws if either slot is still null, so both slots must be filled before
        // this call.
        adapter.setFragmentList(fragments.requireNoNulls())
        mViewBinding.viewPager.adapter = adapter
        ViewPager2Delegate.install(mViewBinding.viewPager, mViewBinding.dslTabLayout)
    }

    private val fragments = arrayOfNulls<Fragment>(2);
    private val adapter by lazy { FragmentAdapter(this)}

    companion object
}
