/*
 * Hosts a ViewPager2 of RankingItemFragment pages, linked to a date tab layout, and builds the
 * pages on the first onResume rather than when the view is created. The type argument controls the
 * page count. For type 3 an extra page with the value 5 is placed first and the tvHour tab is
 * kept. For any other type that tab is removed, so there are three pages and three tabs. changeTab
 * swaps the tab indicator drawable from a posted task.
 */
package com.lannolio.lite.home.rank.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.home.R
import com.lannolio.lite.home.databinding.FragmentRankingDateBinding

class RankingDateFragment : BaseVBFragment<FragmentRankingDateBinding>() {
    companion object {
        fun newInstance(type: Int, countryCode: String?, childIndex: Int): Fragment {
            val bundle = Bundle()
            val fragment = RankingDateFragment()
            bundle.putInt("type", type)
            bundle.putInt("childIndex", childIndex)
            bundle.putString("countryCode", countryCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This lazy value holds the first result of fragmentList, so the pager keeps one set of pages;
     * the getter makes new fragments on each call.
     */
    private val fragments by lazy {
        fragmentList
    }

    private val fragmentAdapter by lazy {
        FragmentAdapter(this)
    }

    /**
     * initParam replaces this with the argument, or with 0 when arguments exist without a "type"
     * key.
     */
    var type = 1
    var countryCode: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_ranking_date
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        arguments?.let {
            type = it.getInt("type", 0)
            countryCode = it.getString("countryCode")
        }
    }

    override fun initViewData() {
        // Keeping tvHour only for type 3 matches the extra page that fragmentList adds for that
        // type, so the tab count equals the page count.
        if (type != 3) {
            mViewBinding.tbDateLab.removeView(mViewBinding.tvHour)
        }
    }

    private var mInitLazyLoad = false

    override fun onResume() {
        super.onResume()
        if (!mInitLazyLoad) {
            mInitLazyLoad = true
            initTab()
        }
    }

    private fun initTab() {
        fragmentAdapter.setFragmentList(fragments.toTypedArray())
        mViewBinding.vpRank.adapter = fragmentAdapter
        // Setting the limit to the page count keeps every page alive once created.
        mViewBinding.vpRank.offscreenPageLimit = fragments.size
        ViewPager2Delegate.install(mViewBinding.vpRank, mViewBinding.tbDateLab)
        arguments?.let {
            val index = it.getInt("childIndex", 0)
            // The pager already starts at item 0, so only a nonzero index needs to be set.
            if (index != 0) {
                mViewBinding.vpRank.setCurrentItem(index)
            }
        }
    }

    val fragmentList: List<Fragment>
        get() {
            return arrayListOf<Fragment>().apply {
                if (type == 3) {
                    add(RankingItemFragment.newInstance(type, 5, countryCode))
                }
                add(RankingItemFragment.newInstance(type, 1, countryCode))
                add(RankingItemFragment.newInstance(type, 2, countryCode))
                add(RankingItemFragment.newInstance(type, 3, countryCode))
            }
        }

    fun changeTab(flag: Int) {
        // Before the binding exists the call does nothing and is not retried.
        if (isViewBindingInit) {
            val tbDateLab = mViewBinding.tbDateLab
            tbDateLab.post {
                // Indicator style depends on the selected ranking tab
                if (flag == 1) {
                    // Only flag 1 selects the charm drawable; any other value gets the
                    // wealth-and-room drawable.
                    tbDateLab.tabIndicator.q(ResUtils.getDrawable(R.drawable.bg_indicator_round_charm))
                } else {
                    tbDateLab.tabIndicator.q(ResUtils.getDrawable(R.drawable.bg_indicator_round_wealth_and_room))
                }
                tbDateLab.r()
            }
        }
    }
}
