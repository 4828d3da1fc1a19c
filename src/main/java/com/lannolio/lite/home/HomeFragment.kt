/*
 * Hosts a two-page ViewPager2, with the "me" page at index 0 and the trend page at index 1, linked
 * to a tab layout and opened on the trend page. initViewData builds the pages, installs the tab
 * delegate, registers the page callback, selects the default page and wires the room and search
 * buttons. The room button is visible only while the trend page is selected, and the page callback
 * keeps it in step as the user swipes. onDestroyView detaches the callback and adapter before the
 * view is destroyed.
 */
package com.lannolio.lite.home

import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.theme.awaitStatusBarHeight
import com.lannolio.lite.commom.theme.updateMarginLayout
import com.lannolio.lite.home.databinding.FragmentHomeBinding
import com.lannolio.lite.home.search.SearchActivity
import com.lannolio.lite.room.EnterRoomUtils
import kotlinx.coroutines.launch

/**
 * 首页 Fragment，包含「我」和动态两个 Tab
 */
class HomeFragment : BaseVBFragment<FragmentHomeBinding>() {

    companion object {
        private const val TREND_TAB_INDEX = 1
    }

    /**
     * The trend tab is the start page, so both the initial page and the initial room-button
     * visibility come from this value.
     */
    private val defaultHomeTabIndex = TREND_TAB_INDEX

    /**
     * Both slots must be filled before the list is handed over, because requireNoNulls throws if
     * any slot is still null.
     */
    private val fragmentList: Array<Fragment?> = arrayOfNulls(2)

    private val fragmentAdapter: FragmentAdapter by lazy {
        FragmentAdapter(this)
    }

    override fun getLayoutId() = R.layout.fragment_home

    override fun initViewData() {
        initTabAndViewPager()
    }

    private fun initFragment() {
        fragmentList[0] = HomeMeFragment()
        fragmentList[1] = TrendFragment()
        fragmentAdapter.setFragmentList(fragmentList.requireNoNulls())
        mViewBinding.vpHome.adapter = fragmentAdapter
    }

    private fun initTabAndViewPager() {
        // 等状态栏高度算出来再写回 llTabLayout.topMargin
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so the margin update is cancelled if the view is
            // destroyed before the height is known.
            val sb = mViewBinding.root.awaitStatusBarHeight()
            mViewBinding.llTabLayout.updateMarginLayout(top = sb)
        }
        initFragment()
        ViewPager2Delegate.install(mViewBinding.vpHome, mViewBinding.tlHome)
        mViewBinding.vpHome.registerOnPageChangeCallback(pageChangeCallback)
        // Passing false jumps straight to the page without a scroll animation.
        mViewBinding.vpHome.setCurrentItem(defaultHomeTabIndex, false)
        // Visibility is also set directly here, so it is correct even before the page callback has
        // fired.
        mViewBinding.ivMyRoom.isVisible = defaultHomeTabIndex == TREND_TAB_INDEX
        mViewBinding.ivMyRoom.setOnClickListener {
            EnterRoomUtils.enterRoom(
                context,
                OutlinedAppHelpers.c(KSAUserInfoController.Companion),
                KSAUserInfoController.getInstance().getCurrentRoomId()
            )
        }

        mViewBinding.ivSearch.setOnClickListener { onSearchClick() }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The callback can fire while the binding is not ready, and touching the binding then
            // is skipped.
            if (isViewBindingInit) {
                mViewBinding.ivMyRoom.isVisible = position == TREND_TAB_INDEX
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters the callback and clears the adapter before super runs, so the pager keeps
        // neither once the view is gone.
        mViewBinding.vpHome.unregisterOnPageChangeCallback(pageChangeCallback)
        mViewBinding.vpHome.adapter = null
        super.onDestroyView()
    }

    private fun onSearchClick() {
        //搜索
        context?.startActivity(Intent(context, SearchActivity::class.java))
    }


}
