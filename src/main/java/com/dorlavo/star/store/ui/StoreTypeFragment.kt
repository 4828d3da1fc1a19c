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
import com.dorlavo.star.store.bean.StoreGoodsType

class StoreTypeFragment : BaseVBFragment<FragmentStoreTypeListBinding>(), IBaseView {

    /**
     * Activity-scoped, so it is shared by every tab. The type view model below is per fragment.
     */
    private val storeViewModelLazy by activityViewModels<StoreViewModel>()
    private fun getStoreViewModel() = storeViewModelLazy
    var adapter: StoreAdapter? = null
    private val storeTypeViewModelLazy by viewModels<StoreTypeViewModel>()

    private fun getStoreTypeViewModel() = storeTypeViewModelLazy

    override fun getLayoutId(): Int {
        return R_2.layout.fragment_store_type_list
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // A missing argument makes this cast throw, so create the fragment through newInstance.
        getStoreTypeViewModel().goodsType =
            arguments?.getSerializable("storeGoodsType") as StoreGoodsType
        // Without arguments, currency stays shown.
        getStoreTypeViewModel().hideCurrency = arguments?.getBoolean("isBackPack") ?: false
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
        super.initViewData()
        mViewBinding.rootView.applyInsets(null, mViewBinding.rootView)
        // The adapter and layout manager call requireContext, which would throw without a context.
        if (context == null) {
            return
        }
        adapter = StoreAdapter(emptyList(), getStoreTypeViewModel().hideCurrency).apply {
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
        mViewBinding.srLayout.w(getStoreTypeViewModel().enableLoadMore.get())
        mViewBinding.srLayout.d0 = StoreTypeFragmentListener(this)
        mViewBinding.srLayout.y(StoreTypeFragmentListener(this))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        getStoreTypeViewModel().loadFinished.observe(viewLifecycleOwner, {
            if (it) {
                getStoreViewModel().selectedGoods.value =
                    getStoreTypeViewModel().messageEvent.value
            }
        })
        getStoreTypeViewModel().uc.startRefreshing.observe(viewLifecycleOwner, {
            if (it) {
                mViewBinding.srLayout.m()
            }
        })
        getStoreTypeViewModel().uc.finishRefreshing.observe(viewLifecycleOwner, {
            mViewBinding.srLayout.n(it)
        })
        getStoreTypeViewModel().uc.finishLoadmore.observe(viewLifecycleOwner, {
            mViewBinding.srLayout.k(it)
        })
        getStoreTypeViewModel().goodsList.observe(viewLifecycleOwner, { list ->
            mViewBinding.srLayout.w(getStoreTypeViewModel().enableLoadMore.get())
            // A page number above 1 means a load-more result, so it is appended. Page 1 replaces
            // the list, so a refresh drops earlier pages.
            if (getStoreTypeViewModel().page > 1) {
                adapter?.addAll(list)
            } else {
                adapter?.setItems(list)
            }
        })
    }

    private var hasResumed: Boolean = false
    override fun onResume() {
        super.onResume()
        // Only the first resume of this instance starts loading. Later resumes skip to
        // republishing the selection below.
        if (!hasResumed) {
            hasResumed = true

            // The enabled flag lives in the activity-scoped model, so only the first fragment to
            // resume while it is set loads page 1 directly. Clearing it sends every other fragment
            // to the else branch.
            if (getStoreViewModel().enabled) {
                getStoreViewModel().enabled = false
                getStoreTypeViewModel().loadDataPage(1)
            } else {
                mViewBinding.srLayout.m()
            }
        }
        // Every resume republishes this tab's messageEvent into the shared selectedGoods, so the
        // activity's selection follows the visible tab.
        getStoreViewModel().selectedGoods.value = getStoreTypeViewModel().messageEvent.value
    }
}
