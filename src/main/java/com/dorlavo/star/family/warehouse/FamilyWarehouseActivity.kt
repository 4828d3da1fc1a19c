/*
 * Shows a family's gift warehouse as tabs of gift types over a grid of items, with pull-to-refresh
 * and paging handled by SmartRefreshLayout. Each type's loaded list, next page number and has-more
 * flag are cached in three maps keyed by the type's API value. Switching tabs reuses the cache
 * unless a refresh is asked for. Every fetch goes through viewModel.loadInventory, and results
 * come back through the LiveData observers registered in initViewObservable.
 */
package com.dorlavo.star.family.warehouse

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.commonWithBlackSystemBar
import com.lannolio.lite.data.FamilyWarehouseGiftType
import com.lannolio.lite.data.FamilyWarehouseGiftBean
import com.lannolio.lite.data.FamilyWarehouseGiftTypeTabBean
import androidx.lifecycle.Observer
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ActivityFamilyWarehouseBinding
import com.lin.router.api.LinRoute
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 家族仓库页面
 */
@LinRoute
class FamilyWarehouseActivity : BaseVBActivity<ActivityFamilyWarehouseBinding>() {

    companion object {
        const val DEFAULT_PAGE_NUMBER = 0
    }

    /**
     * Read from the "familyId" intent extra in initParam; it is 0 when the extra is missing.
     */
    var familyId = 0L
    /**
     * Null until selectType runs, and while null, refresh and load-more do nothing.
     */
    var selectedType: String? = null
    var selectedGiftId = 0L
    val viewModel by viewModels<FamilyWarehouseViewModel>()
    // A tapped gift in stock is selected (FamilyWarehouseObserver 1).
    val adapter by lazy { FamilyWarehouseLambda(this, 0).invoke() as FamilyWarehouseAdapter }
    /** The gift type tabs. */
    val gifts = mutableListOf<FamilyWarehouseGiftTypeTabBean>()
    /**
     * Cached gift lists per type. selectType shows these instead of fetching, unless refresh is
     * true.
     */
    val giftsByType = mutableMapOf<String, List<FamilyWarehouseGiftBean>>()
    /**
     * Next page to request per type. A missing entry makes load-more ask for DEFAULT_PAGE_NUMBER.
     */
    val pageNumbers = mutableMapOf<String, Int>()
    /**
     * Load-more only fetches when the entry is true, so a missing or false entry ends paging for
     * that type.
     */
    val hasMoreByType = mutableMapOf<String, Boolean>()

    override fun getLayoutId(): Int = R.layout.activity_family_warehouse

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        familyId = intent.getLongExtra("familyId", 0)
    }

    override fun initViewData() {
        super.initViewData()
        commonWithBlackSystemBar()
        mViewBinding.rootView.applyInsets(mViewBinding.vgTitle, mViewBinding.rootView)
        mViewBinding.rvGiftList.adapter = adapter
        mViewBinding.rvGiftList.layoutManager = GridLayoutManager(this, 3)
        // Keeps a single decoration so the item offsets are not added twice.
        if (mViewBinding.rvGiftList.itemDecorationCount == 0) {
            mViewBinding.rvGiftList.addItemDecoration(WarehouseItemDecoration())
        }
        mViewBinding.refreshLayout.setEnableRefresh(true)
        // Load-more stays off until a type's has-more state is known; selectType turns it on from
        // hasMoreByType.
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        // One listener class serves both gestures, registered here as two separate instances.
        mViewBinding.refreshLayout.setOnRefreshListener(WarehouseRefreshListener())
        mViewBinding.refreshLayout.setOnLoadMoreListener(WarehouseRefreshListener())
        mViewBinding.ivBack.setOnClick { finish() }
        // Send opens the member picker for the selected gift (FamilyWarehouseLambda 2).
        mViewBinding.tvSend.setOnClick { FamilyWarehouseLambda(this, 2).invoke() }
        // The list and empty view stay hidden until the first inventory result arrives, which is
        // requested with no type.
        mViewBinding.rvGiftList.isVisible = false
        mViewBinding.llEmpty.isVisible = false
        viewModel.loadInventory(FamilyWarehouseViewModel.DEFAULT_PAGE, null, true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Loading, inventory pages, errors, sign-out and send results: FamilyWarehouseObserver.
        viewModel.mLoading.observe(this, Observer(FamilyWarehouseObserver(this, 0)))
        viewModel.mToast.observe(this) { ToastUtils.showShort(it) }
        viewModel.inventoryLiveData.observe(this, Observer(FamilyWarehouseObserver(this, 2)))
        viewModel.inventoryErrorLiveData.observe(this, Observer(FamilyWarehouseObserver(this, 3)))
        viewModel.unauthorizedLiveData.observe(this) { finish() }
        viewModel.sendFailedLiveData.observe(this, Observer(FamilyWarehouseObserver(this, 5)))
        viewModel.sendResultLiveData.observe(this, Observer(FamilyWarehouseObserver(this, 6)))
    }

    /**
     * Stops only the indicator that matches the request kind, passing success through so the
     * layout can show a failed state.
     */
    fun finishLoading(success: Boolean, loadMore: Boolean) {
        if (loadMore) {
            mViewBinding.refreshLayout.finishLoadMore(success)
        } else {
            mViewBinding.refreshLayout.finishRefresh(success)
        }
    }

    /**
     * Exactly one of the list and the empty view ends up visible; for example, an empty list shows
     * llEmpty. A refresh also hides clBottom.
     */
    fun showGifts(list: List<FamilyWarehouseGiftBean>, refresh: Boolean) {
        adapter.updateData(selectedType, list, refresh)
        mViewBinding.rvGiftList.isVisible = list.isNotEmpty()
        mViewBinding.llEmpty.isVisible = list.isEmpty()
        if (refresh) {
            mViewBinding.clBottom.isVisible = false
        }
    }

    fun updateTabStyles() {
        // Tab 样式：选中的黑色
        for (tabIndex in 0 until mViewBinding.llTabs.childCount) {
            // Tabs are matched by their tag against selectedType, and children that are not
            // TextViews are skipped.
            val tab = mViewBinding.llTabs.getChildAt(tabIndex) as? TextView ?: continue
            val isSelected = tab.tag == selectedType
            tab.setTextColor(Color.parseColor(if (isSelected) "#161A1F" else "#B8B8C0"))
            tab.setTypeface(
                Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            )
        }
    }

    /**
     * Drops the cached list, page and has-more state for the current type and clears the adapter's
     * selection. It then fetches from DEFAULT_PAGE, with load-more off until the result comes
     * back.
     */
    fun reloadSelectedType(refresh: Boolean) {
        val type = selectedType ?: return
        giftsByType.remove(type)
        pageNumbers.remove(type)
        hasMoreByType[type] = false
        adapter.selectedTemplateId = null
        adapter.notifyDataSetChanged()
        mViewBinding.clBottom.isVisible = false
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        viewModel.loadInventory(FamilyWarehouseViewModel.DEFAULT_PAGE, type, refresh)
    }

    fun selectType(type: String, refresh: Boolean) {
        selectedType = type
        adapter.selectedTemplateId = null
        adapter.notifyDataSetChanged()
        mViewBinding.clBottom.isVisible = false
        updateTabStyles()
        // Columns depend on the type: PRETTY_NO gets 2, PACKAGE gets 3 and any other type gets 4.
        // This replaces the 3-column layout set in initViewData.
        mViewBinding.rvGiftList.layoutManager = GridLayoutManager(
            this,
            when (type) {
                FamilyWarehouseGiftType.PRETTY_NO.apiValue -> 2
                FamilyWarehouseGiftType.PACKAGE.apiValue -> 3
                else -> 4
            }
        )
        val cachedGifts = giftsByType[type]
        // With no cache, or when refreshing, the adapter is emptied and the list hidden before the
        // request, so the old tab's items are not shown under the new tab.
        if (refresh || cachedGifts == null) {
            mViewBinding.rvGiftList.isVisible = false
            mViewBinding.llEmpty.isVisible = false
            adapter.updateData(type, emptyList(), true)
            mViewBinding.refreshLayout.setEnableLoadMore(false)
            viewModel.loadInventory(FamilyWarehouseViewModel.DEFAULT_PAGE, type, true)
        } else {
            showGifts(cachedGifts, true)
            // A missing has-more entry counts as false.
            mViewBinding.refreshLayout.setEnableLoadMore(hasMoreByType[type] == true)
        }
    }

    private inner class WarehouseRefreshListener : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            val type = selectedType
            if (type != null && hasMoreByType[type] == true) {
                // Uses the page stored for this type, falling back to DEFAULT_PAGE_NUMBER.
                viewModel.loadInventory(pageNumbers[type] ?: DEFAULT_PAGE_NUMBER, type, true)
            }
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            reloadSelectedType(false)
        }
    }

    /**
     * Gives every cell 5dp on each side, so neighbouring cells sit 10dp apart, plus 10dp below
     * each row.
     */
    class WarehouseItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = 5.dpToPx
            outRect.right = 5.dpToPx
            outRect.bottom = 10.dpToPx
        }
    }
}
