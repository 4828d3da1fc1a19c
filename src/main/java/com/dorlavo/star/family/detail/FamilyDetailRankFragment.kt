/*
 * A fragment for one family's detail screen that shows a horizontal row of users above a tabbed
 * pager of child fragments. initParam reads familyId from the arguments. initViewData then builds
 * the row adapter and the pager. initViewObservable connects the row to the activity-scoped
 * familyInfo. Tapping a row item opens the detail activity for that item's family and finishes
 * this one, and onDestroyView dismisses popupWindow and detaches both adapters.
 */
package com.dorlavo.star.family.detail

import android.os.Bundle
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorneren.ksa.family.R as FamilyResources
import com.dorneren.ksa.family.databinding.FragmentFamilyDetailRankBinding
import androidx.lifecycle.Observer
import com.dorlavo.star.family.detail.adapter.FamilyBigRichAdapter

class FamilyDetailRankFragment : BaseVBFragment<FragmentFamilyDetailRankBinding>() {
    override fun getLayoutId(): Int = FamilyResources.layout.fragment_family_detail_rank

    /**
     * Scoped to the host activity, so it outlives this fragment's view and holds the same
     * familyInfo for every fragment of that activity.
     */
    private val familyViewModel: FamilyDetailViewModel by activityViewModels()
    /**
     * Created on first use in initViewData; the unchecked cast assumes every element the supplier
     * returns is a Fragment.
     */
    private val tabFragments = lazy {
        @Suppress("UNCHECKED_CAST")
        FamilyRankSupplier(this, 0).invoke() as List<Fragment>
    }
    private val pagerAdapter = lazy { FragmentAdapter(childFragmentManager, lifecycle) }
    var familyId = 0L
    var bigRichAdapter: FamilyBigRichAdapter? = null
    private val baseViewModel: BaseViewModel by viewModels()
    var popupWindow : PopupWindow? = null

    override fun initParam(bundle: Bundle?) {
        super<BaseVBFragment>.initParam(bundle)
        // Falls back to 0 when there are no arguments, and getLong also yields 0 for a missing
        // key.
        familyId = arguments?.getLong("familyId") ?: 0L
    }

    override fun initViewData() {
        super<BaseVBFragment>.initViewData()
        bigRichAdapter = FamilyBigRichAdapter()
        mViewBinding.rvBigRich.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(RecycleViewItemDecoration(8.dpToPx , 0, 0))
            adapter = bigRichAdapter
        }
        bigRichAdapter?.setOnItemClickListener { _, _, position ->
            familyId = bigRichAdapter?.data?.get(position)?.familyId ?: 0L
            FamilyDetailNewActivity.start(requireContext(), familyId)
            // Finishing here replaces the current detail screen instead of stacking a second one
            // on top of it.
            requireActivity().finish()
        }
        (pagerAdapter.value as FragmentAdapter).setFragmentList(tabFragments.value.toTypedArray())
        mViewBinding.viewPager2.apply {
            adapter = pagerAdapter.value
            // -1 is ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, so pages outside the visible one
            // are kept only by the default RecyclerView caching.
            offscreenPageLimit = -1
            currentItem = 0
        }
        ViewPager2Delegate.install(mViewBinding.viewPager2, mViewBinding.tabLayout)
        mViewBinding.bigRichQuestion.setOnClick {
            showPopUpWindow()
        }
    }

    private fun showPopUpWindow() {
        // The explanation bubble under the question icon (FamilyRankSupplier 2).
        FamilyRankSupplier(this, 2).invoke()
    }

    override fun onDestroyView() {
        popupWindow?.dismiss()
        popupWindow = null
        // The lazy pager adapter and its child fragment manager survive the view, so both views
        // drop their adapters here to release items bound to the destroyed view.
        mViewBinding.rvBigRich.adapter = null
        mViewBinding.viewPager2.adapter = null
        super.onDestroyView()
    }

    override fun initViewObservable() {
        super<BaseVBFragment>.initViewObservable()
        // The rich list the contribution pages load fills the big-spenders row.
        familyViewModel.familyInfo.observe(viewLifecycleOwner, Observer(FamilyListCallback(this, 0)))
    }

    companion object {}
}
