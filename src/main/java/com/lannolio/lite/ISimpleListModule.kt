/*
 * Drives a paged list for a Fragment or FragmentActivity that implements it. Pull-to-refresh and
 * load-more events from the refresh layout go through onRefresh or onLoadMore into loadPage.
 * loadPage fetches one page with getDataBySuspend in a lifecycle-bound coroutine and writes the
 * result into the adapter and the empty or error state view. The current page number is stored as
 * a tag on the refresh view: a refresh resets it to 1, and each full page moves it forward. Call
 * initSingleList first, because it attaches the listeners and chooses how the first load happens.
 */
package com.lannolio.lite

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.NetworkUtils
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.ext.apiToResult
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.lifecycle.isViewAvailable
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

interface ISimpleListModule<T> : OnRefreshLoadMoreListener, LifecycleOwner {


    fun getRefreshView(): SmartRefreshLayout?

    fun getStateView(): DefaultEmptyReloadView?

    fun getAdapter(): BaseQuickAdapter<T, out BaseViewHolder>

    @Suppress("RedundantSuspendModifier")
    suspend fun getDataBySuspend(index: Int, pageSize: Int): ApiServiceResult<List<T>>?

    /**
     * 将Cache读取与接口拉取分开
     */
    @Suppress("RedundantSuspendModifier")
    suspend fun getCacheDataBySuspend(): List<T>? {

        return null
    }

    /**
     * Page size also decides whether more pages exist, because any page shorter than this ends
     * paging.
     */
    fun getPageSize(): Int {
        return 10
    }


    /**
     * Cached rows are shown only when the list is non-empty; a null or empty cache leaves the
     * adapter and the state view unchanged.
     */
    fun setCacheData() {
        getEffectiveLifecycleScope()?.launch {
            getCacheDataBySuspend()?.let {
                if (it.isNotEmpty()) {
                    getStateView()?.showEmptyOrHide(false)
                    getAdapter().setNewData(it)
                }
            }
        }
    }

    //页数管理
    fun setIndex(index: Int): Int {
        // A zero or negative index is clamped, so setIndex(-3) stores and returns 1.
        if (index <= 0) {
            getRefreshView()?.setTag(obrinex.R.id.page_index, 1)
            return 1
        }
        getRefreshView()?.setTag(obrinex.R.id.page_index, index)
        return index
    }

    fun getIndex(): Int {
        // Falls back to 1 when there is no refresh view or the tag is not an Int, so without a
        // refresh view every request asks for page 1.
        return (getRefreshView()?.getTag(obrinex.R.id.page_index) as? Int) ?: 1
    }


    /**
     * Does nothing without a refresh view. Load more starts disabled, and only loadPage enables it
     * after a full page. MODE_NODE only wires the listeners, and MODE_DEFAULT shows the cache
     * without a network request. With autoSmart true, MODE_AUTO_SMART refreshes through the
     * layout; with autoSmart false, it calls loadPage directly, which skips the network check and
     * onSmartRefresh.
     */
    fun initSingleList(mode: Int = MODE_AUTO_SMART, autoSmart: Boolean = true) {

        getRefreshView()?.let {
            it.setOnRefreshListener(this)
            it.setOnLoadMoreListener(this)
            it.setEnableLoadMore(false)
            getStateView()?.onButtonClickListener = { refresh() }
            getStateView()?.setVisibility(View.GONE)
            when (mode) {
                MODE_NODE -> Unit
                MODE_DEFAULT -> {
                    setCacheData()
                }
                MODE_AUTO_SMART -> {
                    if (autoSmart) {
                        it.autoRefresh()
                    } else {
                        loadPage(it)
                    }
                }
            }

        }
    }


    /**
     * The page number is read before launching, and for load more it already points at the next
     * page. With page size 10, a refresh that returns 10 rows sets the index to 2, so the next
     * load more requests page 2.
     */
    fun loadPage(layout: RefreshLayout?, isRefresh: Boolean = true) {
        val nextIndex = if (isRefresh) {
            layout?.setNoMoreData(true)
            setIndex(1)
        } else {
            getIndex()
        }
        val targetCount = getPageSize()
        getEffectiveLifecycleScope()?.launch {
            try {
                val response = apiToResult {
                    getDataBySuspend(nextIndex, targetCount)!!
                }
                if (response.isSuccess) {
                    val data = response.getOrThrow()?.data
                    if (!data.isNullOrEmpty()) {
                        if (isRefresh) {
                            getStateView()?.showEmptyOrHide(false)
                            getAdapter().setNewData(data)
                            getRefreshView()?.finishRefresh(true)
                        } else {
                            getAdapter().addData(data)
                            getRefreshView()?.finishLoadMore(true)
                        }
                        // A short page ends paging and leaves the index as it was. For example, if
                        // page 2 returns 4 of 10 rows, load more is disabled and the index stays
                        // 2.
                        if (data.size < targetCount) {
                            getRefreshView()?.setEnableLoadMore(false)
                            layout?.setNoMoreData(true)
                        } else {
                            getRefreshView()?.setEnableLoadMore(true)
                            layout?.setNoMoreData(false)
                            setIndex(nextIndex + 1)
                        }
                    } else {
                        // An empty refresh clears the adapter and shows the empty state, while an
                        // empty load more only stops paging.
                        if (isRefresh) {
                            getStateView()?.showEmptyOrHide(true)
                            layout?.finishRefreshWithNoMoreData()
                            getRefreshView()?.setEnableLoadMore(false)
                            getAdapter().setNewData(data)
                        } else {
                            layout?.finishLoadMoreWithNoMoreData()
                            getRefreshView()?.setEnableLoadMore(false)
                        }
                    }
                } else {
                    // A failed refresh clears the list. A RemoteApiException shows the load-failed
                    // state, and any other failure shows the network-error state. A failed load
                    // more leaves the index unchanged, so the next attempt asks for the same page
                    // again.
                    if (isRefresh) {
                        val exception = response.exceptionOrNull()
                        layout?.finishRefresh(false)
                        if (exception is RemoteApiException) {
                            getStateView()?.apply {
                                getAdapter().setNewData(ArrayList())
                                showEmptyOrHide(true)
                                showLoadFailed()
                            }
                        } else {
                            getStateView()?.apply {
                                getAdapter().setNewData(ArrayList())
                                showEmptyOrHide(true)
                                showNetworkError(true)
                            }
                        }
                    } else {
                        layout?.finishLoadMore(false)
                    }
                }
            } finally {
                // Runs after success, failure or an exception, so subclasses always get the
                // callback once the coroutine has started.
                onLoadDataFinish()
            }
        }
    }

    /**
     * 可覆盖此方法，返回其他有效的lifecycle scope
     *
     * fragment 默认返回viewLifecycleOwner的lifecycleScope
     * activity 默认返回自身的lifecycleScope
     */
    fun getEffectiveLifecycleScope(): LifecycleCoroutineScope? {

        // If a Fragment's view is not available, the code falls through to the fragment's own
        // lifecycleScope, which is not tied to the view.
        if (this is Fragment) {
            if (isViewAvailable(this)) {
                return viewLifecycleOwner.lifecycleScope
            }
        } else if (this is FragmentActivity) {
            return lifecycleScope
        }

        return lifecycleScope
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // When offline, the code shows a toast and closes the footer without loading, so the page
        // index stays the same.
        if (NetworkUtils.isAvailable().not()) {
            ToastUtil.showToast(obrinex.R.string.network_disconnected)
            refreshLayout.closeHeaderOrFooter()
            return
        }
        loadPage(refreshLayout, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (NetworkUtils.isAvailable().not()) {
            ToastUtil.showToast(obrinex.R.string.network_disconnected)
            refreshLayout.closeHeaderOrFooter()
            return
        }
        // onSmartRefresh runs before the request and only for refreshes that pass the network
        // check.
        onSmartRefresh()
        loadPage(refreshLayout, true)
    }

    /**
     * 数据加载完毕，可以在子类实现此方法
     */
    @Suppress("UndocumentedPublicFunction")
    fun onLoadDataFinish() {
    }

    /**
     * 刷新加载前回调
     * 可在子类实现此方法，处理函数
     */
    @Suppress("UndocumentedPublicFunction")
    fun onSmartRefresh() {
    }

    /**
     * The state view's retry button also uses this path, so the network check and onSmartRefresh
     * apply to it as well.
     */
    fun refresh() {
        getRefreshView()?.let {
            onRefresh(it)
        }

    }

    /**
     * These are the values for the mode argument of initSingleList; any other value only wires the
     * listeners.
     */
    companion object {

        const val MODE_NODE = 0

        const val MODE_DEFAULT = 1

        const val MODE_AUTO_SMART = 2

    }
}
