/*
 * Shows a paged, cursor-based list of bill rows for one page scope, with pull-to-refresh,
 * load-more and a sticky month/date header above the list. Every load goes through loadData, which
 * snapshots requestVersion, fetches on the IO dispatcher, filters rows on the Default dispatcher,
 * then hands the page to handleLoadSuccess or handleLoadError. Refresh, reset, scope switch and
 * date jump all bump requestVersion and clear the cursor first, so replies to older requests are
 * dropped when they return. isLoadMore decides whether a page replaces the adapter data or is
 * appended, and is cleared after each handled result.
 */
package com.lannolio.lite.revenue.charge.bill

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.revenue.R
import com.lannolio.lite.revenue.charge.data.BillRecordRow
import com.lannolio.lite.revenue.charge.service.APIGooglePlayService
import com.lannolio.lite.revenue.databinding.FragmentBillBinding
import com.lannolio.lite.utils.RecyclerViewUtil
import com.rentelix.lib.api.RetrofitClientManager
import com.mivenix.lib.core.lifecycle.isAlive
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillFragment : BaseVBFragment<FragmentBillBinding>(), IBaseView {
    private lateinit var adapter: BillAdapter
    /**
     * Built on first access, which happens inside loadData's IO block.
     */
    private val service: APIGooglePlayService by lazy {
        OutlinedAppHelpers.i(RetrofitClientManager.Companion, APIGooglePlayService::class.java) as APIGooglePlayService
    }
    /**
     * Sent as the "date" parameter; refresh and reset put it back to 0, loadDataFromDate sets it.
     */
    private var date = 0L
    /**
     * Cursor from the last accepted page; it is sent only when non-empty, and null or empty means
     * no further page can be requested.
     */
    private var nextCursorId: String? = null
    private var hasMore = false
    private var isLoadMore = false

    // 请求版本号，用于丢弃过期请求的结果
    private var requestVersion = 0
    /**
     * Read once from the "type" argument; a missing bundle, or a value no entry matches, falls
     * back to Recharge.
     */
    private val initialPageScope: BillPageScope by lazy {
        arguments?.getInt(ARG_TYPE)?.let { type ->
            BillPageScope.entries.firstOrNull { it.value == type }
        } ?: BillPageScope.Recharge
    }
    /**
     * Set by switchPageScope and then preferred over the argument for all later loads, filtering
     * and header logic.
     */
    private var pageScopeOverride: BillPageScope? = null
    private val pageScope: BillPageScope
        get() = pageScopeOverride ?: initialPageScope

    companion object {
        private const val ARG_TYPE = "type"
        private const val PAGE_SIZE = 20
        /**
         * Codes matched against BillRecordRow.rowType in filterRowsForCurrentScope.
         */
        private const val ROW_TYPE_MONTH = 1
        private const val ROW_TYPE_DATE = 2
        private const val ROW_TYPE_RECORD = 3
        /**
         * Stores the scope's value under ARG_TYPE so initialPageScope can read it back.
         */
        fun newInstance(billPageScope: BillPageScope) = BillFragment().apply {
            arguments = Bundle().apply { putInt(ARG_TYPE, billPageScope.value) }
        }
    }

    override fun getLayoutId() = R.layout.fragment_bill

    /**
     * Order matters: the adapter must exist before updateStickyHeader reads its itemCount, and
     * autoRefresh in initRefreshView starts the first load through onRefresh.
     */
    override fun initViewData() {
        super<IBaseView>.initViewData()
        initRecyclerView()
        initRefreshView()
        updateStickyHeader()
        // The empty/error view's button restarts from the first page.
        mViewBinding.billEmpty.onButtonClickListener = {
            resetAndLoad()
        }
    }

    private fun initRecyclerView() {
        RecyclerViewUtil.fixItemFlash(mViewBinding.rvBill, true)
        adapter = BillAdapter(requireContext(), pageScope)
        mViewBinding.rvBill.layoutManager = LinearLayoutManager(context)
        mViewBinding.rvBill.adapter = adapter
        // Recomputed on every scroll so the header tracks the first visible row.
        mViewBinding.rvBill.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateStickyHeader()
            }
        })
    }

    private fun initRefreshView() {
        mViewBinding.srlBill.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Without a more flag and a cursor there is nothing to fetch, so the footer is
                // just closed instead of spinning.
                if (!hasMore || nextCursorId.isNullOrEmpty()) {
                    refreshLayout.finishLoadMore()
                    return
                }
                isLoadMore = true
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Bumping the version first makes any in-flight reply, such as a slow load-more
                // page, stale.
                requestVersion++
                nextCursorId = null
                isLoadMore = false
                date = 0L
                loadData()
            }
        })
        mViewBinding.srlBill.autoRefresh()
    }

    /**
     * Same reset as onRefresh without the refresh animation; it also makes the list visible again
     * after handleLoadError hid it.
     */
    private fun resetAndLoad() {
        requestVersion++
        nextCursorId = null
        isLoadMore = false
        date = 0L
        mViewBinding.srlBill.visibility = View.VISIBLE
        loadData()
    }

    private fun loadData() {
        // Example: version is captured as 3; if the user refreshes meanwhile, requestVersion
        // becomes 4 and the later checks return without touching the UI.
        val version = requestVersion
        // Insertion order is kept: pageSize, date, type, then cursorId only when non-empty, so a
        // first page goes out without a cursor.
        val params = linkedMapOf<String, String>().apply {
            put("pageSize", PAGE_SIZE.toString())
            put("date", date.toString())
            put("type", pageScope.value.toString())
            nextCursorId?.takeIf { it.isNotEmpty() }?.let {
                put("cursorId", it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    service.loadBillRecord(params)
                }
                // Checked after the network call and again after filtering, since either
                // suspension can outlast a newer request.
                if (version != requestVersion) return@launch
                if (!result.isSuccess) {
                    handleLoadError(result.message)
                    return@launch
                }
                val scopedRows = withContext(Dispatchers.Default) {
                    filterRowsForCurrentScope(result.data?.billList)
                }
                if (version != requestVersion) return@launch
                handleLoadSuccess(
                    list = scopedRows,
                    hasMore = result.data?.pageInfo?.hasMore == true,
                    nextCursorId = result.data?.pageInfo?.nextCursorId
                )
            } catch (throwable: Throwable) {
                // Exceptions from stale requests are ignored the same way.
                if (version != requestVersion) return@launch
                handleLoadError(throwable.message.orEmpty())
            }
        }
    }

    /**
     * A first page replaces the adapter data and ends the refresh; a load-more page is appended
     * and ends the footer.
     */
    private fun handleLoadSuccess(list: List<BillRecordRow>, hasMore: Boolean, nextCursorId: String?) {
        this.hasMore = hasMore
        this.nextCursorId = nextCursorId
        if (!isLoadMore) {
            mViewBinding.srlBill.finishRefresh(true)
            adapter.setData(list)
            mViewBinding.srlBill.visibility = View.VISIBLE
            updateStickyHeader()
            // An empty first page shows the empty view and turns load-more off.
            if (list.isEmpty()) {
                mViewBinding.srlBill.setEnableLoadMore(false)
                mViewBinding.billEmpty.showEmptyOrHide(true)
            } else {
                // Load-more is enabled only with both a more flag and a non-empty cursor, the same
                // test onLoadMore applies.
                mViewBinding.srlBill.setEnableLoadMore(this.hasMore && !this.nextCursorId.isNullOrEmpty())
                mViewBinding.billEmpty.showEmptyOrHide(false)
            }
        } else {
            adapter.addData(list)
            updateStickyHeader()
            mViewBinding.srlBill.visibility = View.VISIBLE
            mViewBinding.billEmpty.showEmptyOrHide(false)
            mViewBinding.srlBill.finishLoadMore(true)
            // Here load-more is only ever switched off; a later first page re-enables it.
            if (!this.hasMore || this.nextCursorId.isNullOrEmpty()) {
                mViewBinding.srlBill.setEnableLoadMore(false)
            }
        }
        isLoadMore = false
    }

    private fun handleLoadError(message: String) {
        if (!isAlive() || !isViewBindingInit) return
        if (!isLoadMore) {
            mViewBinding.srlBill.finishRefresh(true)
        } else {
            mViewBinding.srlBill.finishLoadMore(true)
        }
        isLoadMore = false
        // The full network-error view appears only when nothing is shown; with rows already loaded
        // only the toast appears and the rows stay.
        if (adapter.itemCount == 0) {
            mViewBinding.srlBill.visibility = View.GONE
            mViewBinding.billEmpty.showNetworkError()
        }
        // An exception without a message arrives as an empty string and shows no toast.
        if (message.isNotEmpty()) {
            ToastUtil.showToast(message)
        }
    }

    private fun updateStickyHeader() {
        if (!isViewBindingInit || adapter.itemCount == 0) {
            mViewBinding.llStickyHeader.visibility = View.GONE
            return
        }
        val layoutManager = mViewBinding.rvBill.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition gives -1 when nothing is laid out, which is clamped to 0.
        val firstPosition = if (firstVisible >= 0) firstVisible else 0
        // Month headers apply only to Receiving, matching the filter that keeps month rows only
        // for that scope.
        val monthItem = if (pageScope == BillPageScope.Receiving) {
            adapter.findMonthBefore(firstPosition)
        } else {
            null
        }
        val dateItem = adapter.findDateBefore(firstPosition)
        // The container shows when either header has an item; each child is toggled on its own,
        // and both are bound even with null.
        mViewBinding.llStickyHeader.visibility = if (monthItem != null || dateItem != null) View.VISIBLE else View.GONE
        mViewBinding.includeStickyMonth.root.visibility = if (monthItem != null) View.VISIBLE else View.GONE
        mViewBinding.includeStickyDate.root.visibility = if (dateItem != null) View.VISIBLE else View.GONE
        adapter.bindMonthSummary(mViewBinding.includeStickyMonth, monthItem)
        adapter.bindDateHeader(mViewBinding.includeStickyDate, dateItem)
    }

    /**
     * The reset runs even before the view exists, so the override is already in place when
     * initRecyclerView builds the adapter; loading then waits for autoRefresh.
     */
    fun switchPageScope(scope: BillPageScope) {
        if (pageScope == scope) return
        pageScopeOverride = scope
        requestVersion++
        nextCursorId = null
        isLoadMore = false
        // Unlike the other resets, this one also clears hasMore.
        hasMore = false
        date = 0L
        if (!isViewBindingInit) return
        adapter.updateScope(scope)
        mViewBinding.srlBill.visibility = View.VISIBLE
        // Kept off until the new scope's first page decides it.
        mViewBinding.srlBill.setEnableLoadMore(false)
        mViewBinding.billEmpty.showEmptyOrHide(false)
        updateStickyHeader()
        loadData()
    }

    /**
     * 从指定日期加载数据
     * @param date 查询的日期
     */
    fun loadDataFromDate(date: Long) {
        requestVersion++
        nextCursorId = null
        isLoadMore = false
        // The date stays for later load-more pages until a refresh or reset sets it to 0.
        this.date = date
        loadData()
    }

    /**
     * Receiving keeps month, date and record rows, other scopes keep date and record rows, and any
     * other rowType is dropped; e.g. types [1,2,3,5] give [1,2,3] for Receiving and [2,3]
     * otherwise, and a null list gives an empty one.
     */
    private fun filterRowsForCurrentScope(list: List<BillRecordRow>?): List<BillRecordRow> {
        val source = list.orEmpty()
        val result = mutableListOf<BillRecordRow>()
        if (pageScope == BillPageScope.Receiving) {
            source.forEach { row ->
                if (row.rowType == ROW_TYPE_MONTH || row.rowType == ROW_TYPE_DATE || row.rowType == ROW_TYPE_RECORD) {
                    result.add(row)
                }
            }
            return result
        }
        source.forEach { row ->
            if (row.rowType == ROW_TYPE_DATE || row.rowType == ROW_TYPE_RECORD) {
                result.add(row)
            }
        }
        return result
    }
}
