/*
 * Shows a family's contribution ranking as a vertical list, with the rank view model scoped to
 * this fragment and the family view model shared across the activity. The overrides hand the
 * adapter, refresh layout and empty view to ISimpleListModule, and getDataBySuspend forwards each
 * page request to the rank view model. The rank view model is set up from the arguments in
 * initParam before any page is requested. Its rich-user list is copied into the activity-scoped
 * family view model.
 */
package com.dorlavo.star.family.detail.rank

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.data.FamilyDetailRankUserListBean
import com.lannolio.lite.data.RichUserListBean
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.FragmentFamilyRankAllContributeBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dorlavo.star.family.detail.FamilyDetailRankViewModel
import com.dorlavo.star.family.detail.FamilyDetailViewModel

class FamilyAllContributeRankFragment :
    BaseVBFragment<FragmentFamilyRankAllContributeBinding>(),
    ISimpleListModule<FamilyDetailRankUserListBean> {

    companion object {}

    override fun getLayoutId(): Int = R.layout.fragment_family_rank_all_contribute
    /**
     * The adapter is a fragment field, not a view field, so the same instance and its rows are
     * attached again when the view is recreated.
     */
    private val adapter0 by lazy {
        FamilyContributeRankAdapter()
    }
    override fun getAdapter() = adapter0
    override fun getRefreshView(): SmartRefreshLayout = mViewBinding.srLayout
    override fun getStateView(): DefaultEmptyReloadView = mViewBinding.layoutEmpty

    private val rankViewModel by viewModels<FamilyDetailRankViewModel>()
    internal val familyViewModel by activityViewModels<FamilyDetailViewModel>()

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // Bundle.getLong returns 0 for a missing key, so familyId is 0 both when there are no
        // arguments and when the key is absent.
        rankViewModel.familyId = arguments?.getLong("familyId") ?: 0L
        // The default of 2 applies only when arguments is null; if a bundle exists without
        // "rankType", getInt returns 0, so the type becomes 0, not 2.
        rankViewModel.type = arguments?.getInt("rankType") ?: 2
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.recyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(RecycleViewItemDecoration(0, 10.dpToPx, 0, 0))
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The qualified this is needed because inside apply a bare getAdapter() would resolve
            // to the RecyclerView's own adapter.
            adapter = this@FamilyAllContributeRankFragment.getAdapter()
        }
        // Loads at once: the family page's pager builds this page while scrolling past it and
        // detaches it again, which drops a pending auto refresh, so a tab tap showed no rows.
        initSingleList(autoSmart = false)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Observing with viewLifecycleOwner ends the observation at onDestroyView, so a recreated
        // view does not add a second observer.
        rankViewModel.richUserLiveData.observe(viewLifecycleOwner,::handleResponse)
    }

    /** The rich list of page 1 goes to the detail's shared state, where the rank page shows it. */
    private fun handleResponse(list: List<RichUserListBean>?) {
        familyViewModel.familyInfo.value = list
    }

    override suspend fun getDataBySuspend(pageNo: Int, pageSize: Int) =
        rankViewModel.familyDetailRichRank(pageNo, pageSize)


    override fun onDestroyView() {
        // Setting the adapter to null makes the RecyclerView unregister from the adapter, which
        // outlives the view.
        mViewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }


}
