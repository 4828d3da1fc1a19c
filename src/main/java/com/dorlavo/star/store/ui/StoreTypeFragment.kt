/*
 * Shows one type of store goods in a two-column grid with pull-to-refresh and load-more paging,
 * and passes the goods held by its own view model to a view model shared across the activity.
 * newInstance packs the goods type and a backpack flag into arguments, which initParam copies into
 * the fragment's view model before initViewData builds the adapter from them. Observers append
 * later pages and replace the list for page one, and the first resume starts the first load.
 */
package com.dorlavo.star.store.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorneren.ksa.store.R as R_2
import com.dorneren.ksa.store.databinding.FragmentStoreTypeListBinding
import com.dorlavo.star.store.adapter.StoreAdapter
import com.dorlavo.star.store.bean.StoreGoodsBean
import com.dorlavo.star.store.bean.StoreGoodsType

class StoreTypeFragment : BaseVBFragment<FragmentStoreTypeListBinding>(), IBaseView {

    /**
     * Scoped to the host activity, so every fragment in it sees the same instance and its selected
     * goods.
     */
    val storeViewModel by activityViewModels<StoreViewModel>()
    var adapter: StoreAdapter? = null
    /**
     * Scoped to this fragment, so each goods type keeps its own paging state.
     */
    val storeTypeViewModel by viewModels<StoreTypeViewModel>()

    override fun getLayoutId(): Int {
        return R_2.layout.fragment_store_type_list
    }

    override fun initParam(bundle: Bundle?) {
        super<BaseVBFragment>.initParam(bundle)
        // The cast throws when the argument is missing, so the fragment has to be created through
        // newInstance.
        storeTypeViewModel.goodsType =
            arguments?.getSerializable("storeGoodsType") as StoreGoodsType
        // The backpack flag becomes hideCurrency and falls back to false when there are no
        // arguments.
        storeTypeViewModel.hideCurrency = arguments?.getBoolean("isBackPack") ?: false
    }

    companion object {
        fun newInstance(
            isBackPack: Boolean,
            storeGoodsType: StoreGoodsType
        ): StoreTypeFragment {
            val bundle = Bundle()
            bundle.putSerializable("storeGoodsType", storeGoodsType)
            bundle.putBoolean("isBackPack", isBackPack)
            val fragment = StoreTypeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViewData() {
        super<BaseVBFragment>.initViewData()
        mViewBinding.rootView.applyInsets(null, mViewBinding.rootView)
        // Without a context the views are left with no adapter or listeners, since requireContext
        // below would throw.
        if (context == null) {
            return
        }
        adapter = StoreAdapter(emptyList(), storeTypeViewModel.hideCurrency).apply {
            setEmptyView(DefaultEmptyReloadView(requireContext()).apply {
                setLightTheme()
                setIcon(DefaultEmptyReloadView.IconType.STORE)
            })
        }
        adapter?.setOnItemClickListener(StoreTypeFragmentListener(this))
        mViewBinding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        mViewBinding.rvList.addItemDecoration(
            RecycleViewItemDecoration(getDpToPx(10), getDpToPx(10), 0)
        )
        mViewBinding.rvList.adapter = adapter
        // This is only the starting value; it is read again on each list emission because paging
        // can change it.
        mViewBinding.srLayout.setEnableLoadMore(storeTypeViewModel.enableLoadMore.get())
        mViewBinding.srLayout.setOnRefreshListener(StoreTypeFragmentListener(this))
        mViewBinding.srLayout.setOnLoadMoreListener(StoreTypeFragmentListener(this))
    }

    override fun initViewObservable() {
        super<BaseVBFragment>.initViewObservable()
        storeTypeViewModel.loadFinished.observe(viewLifecycleOwner, {
            if (it) {
                // The cast lets a null messageEvent clear the shared selection.
                storeViewModel.selectedGoods.value =
                    storeTypeViewModel.messageEvent.value as StoreGoodsBean?
            }
        })
        storeTypeViewModel.uc.startRefreshing.observe(viewLifecycleOwner, {
            mViewBinding.srLayout.autoRefresh()
        })
        storeTypeViewModel.uc.finishRefreshing.observe(viewLifecycleOwner, {
            mViewBinding.srLayout.finishRefresh()
        })
        storeTypeViewModel.uc.finishLoadmore.observe(viewLifecycleOwner, {
            mViewBinding.srLayout.finishLoadMore()
        })
        storeTypeViewModel.goodsList.observe(viewLifecycleOwner, { list ->
            mViewBinding.srLayout.setEnableLoadMore(storeTypeViewModel.enableLoadMore.get())
            // A page above 1 is appended to what is shown, while page 1 replaces it, so a refresh
            // drops the old items.
            if (storeTypeViewModel.currentPage > 1) {
                adapter?.addData(list)
            } else {
                adapter?.setNewData(list)
            }
        })
    }

    private var hasResumed: Boolean = false
    override fun onResume() {
        super.onResume()
        // Only the first resume loads data; later resumes only republish the selection.
        if (!hasResumed) {
            hasResumed = true

            // The shared flag is consumed by the first fragment to resume, which loads page 1
            // without the refresh animation, and after that other fragments start through
            // autoRefresh unless the flag is set again.
            if (storeViewModel.enabled) {
                storeViewModel.enabled = false
                storeTypeViewModel.loadDataPage(1)
            } else {
                mViewBinding.srLayout.autoRefresh()
            }
        }
        // Runs on every resume so the shared selection matches this fragment's goods.
        storeViewModel.selectedGoods.value = storeTypeViewModel.messageEvent.value as StoreGoodsBean?
    }
}
