/*
 * Shows one family member's salary entries for a chosen month in a RecyclerView inside a refresh
 * layout, with a month selector, a search bar and custom back handling. initViewData wires the
 * views to helper objects (FamilyMemberSalaryAction, FamilyMemberSalaryRefreshListener,
 * FamilyMemberSalarySearchListener, FamilyMemberSalaryHandler) that each receive this activity,
 * then requests the month list. initViewObservable routes each ViewModel LiveData to its own
 * FamilyMemberSalaryHandler, told apart by an event number. Paging and search state live in public
 * fields so those helpers can read and change them, and reloadSalaries resets paging to page 1
 * before each new request.
 */
package com.dorlavo.star.family.revenue

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.commonWithBlackSystemBar
import com.lannolio.lite.utils.ToastUtils
import androidx.lifecycle.Observer
import com.dorneren.ksa.family.FamilyResources
import com.dorneren.ksa.family.databinding.ActivityFamilyMemberSalaryBinding

/**
 * 家族成员月收入明细页：可按月份查看，右上搜索按钮打开搜索条，回车提交；
 * 搜索模式下返回先关闭搜索再退页。
 */
class FamilyMemberSalaryActivity : BaseVBActivity<ActivityFamilyMemberSalaryBinding>() {

    /**
     * Obtained through viewModels(), so the same instance is kept across configuration changes of
     * this activity.
     */
    val viewModel: FamilyMemberSalaryViewModel by viewModels()

    /** 当前查看的成员 id；为空时不拉取 */
    @JvmField
    var memberId: String? = null

    /**
     * Lazy, so the RecyclerView and updateEmptyState both use this one instance.
     */
    val adapter: FamilyMemberSalaryAdapter by lazy {
        FamilyMemberSalaryAdapter()
    }

    /** 月份列表 */
    @JvmField
    var monthItems: List<String> = emptyList()

    /** 当前页码 */
    @JvmField
    var page: Int = 1

    /** 搜索关键词；null 表示不过滤，reload 时带给 ViewModel */
    @JvmField
    var keyword: String? = null

    /** 没有更多数据 */
    @JvmField
    var noMore: Boolean = false

    /** 是否正在拉取 */
    @JvmField
    var loading: Boolean = false

    /** 搜索模式:true 时顶部标题隐藏，EditText 显示；false 反之 */
    @JvmField
    var searchMode: Boolean = false

    override fun getLayoutId(): Int = FamilyResources.layout.activity_family_member_salary

    override fun initParam(intent: Bundle?) {
        super.initParam(intent)
        // Runs in initParam, before any view setup in initViewData.
        commonWithBlackSystemBar()
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.rootView.applyInsets(mViewBinding.vgTitle, mViewBinding.rootView)

        mViewBinding.rvSalary.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvSalary.adapter = adapter
        // 列表项底部间距
        if (mViewBinding.rvSalary.itemDecorationCount == 0) {
            // The count check keeps a single decoration even if initViewData runs more than once.
            mViewBinding.rvSalary.addItemDecoration(SalaryItemDecoration())
        }
        mViewBinding.refreshLayout.apply {
            setEnableRefresh(true)
            // Load-more starts off, and reloadSalaries turns it off again on every reload.
            setEnableLoadMore(false)
            // The load-more and refresh callbacks are two separate instances of the same listener
            // class, each holding this activity.
            setOnLoadMoreListener(FamilyMemberSalaryRefreshListener(this@FamilyMemberSalaryActivity))
            setOnRefreshListener(FamilyMemberSalaryRefreshListener(this@FamilyMemberSalaryActivity))
        }

        // Each clickable view gets its own action object, told apart only by the code 0, 1 or 2.
        setOnClick(mViewBinding.ivBack, FamilyMemberSalaryAction(this, 0))
        setOnClick(mViewBinding.tvMonth, FamilyMemberSalaryAction(this, 1))
        setOnClick(mViewBinding.ivSearch, FamilyMemberSalaryAction(this, 2))
        mViewBinding.etSearch.setOnEditorActionListener(FamilyMemberSalarySearchListener(this))

        // 系统返回
        onBackPressedDispatcher.addCallback(this,
            onBackPressed = FamilyMemberSalaryHandler(this, event = 1))

        // 加载月份列表
        viewModel.loadMonths(null)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Event numbers 0 to 6 tell the handler which LiveData fired; only the toast stream is
        // handled inline.
        viewModel.mLoading.observe(this, Observer(FamilyMemberSalaryHandler(this, event = 0)))
        viewModel.mToast.observe(this) { ToastUtils.showLengthShortToast(it) }
        viewModel.monthsEvent.observe(this, Observer(FamilyMemberSalaryHandler(this, event = 2)))
        viewModel.monthsFinished.observe(this, Observer(FamilyMemberSalaryHandler(this, event = 3)))
        viewModel.salaryListEvent.observe(this, Observer(FamilyMemberSalaryHandler(this, event = 4)))
        viewModel.pageFailed.observe(this, Observer(FamilyMemberSalaryHandler(this, event = 5)))
        viewModel.tokenExpired.observe(this, Observer(FamilyMemberSalaryHandler(this, event = 6)))
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so no popup stays attached to a window that is going
        // away.
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroy()
    }

    /**
     * 返回：搜索模式下先关搜索并清 keyword，之前有 keyword 时重新拉取；否则直接 finish
     */
    fun exitSearchOrFinish() {
        if (searchMode) {
            // Read before keyword is cleared, so the list reloads only if a filter was in effect;
            // closing an unfiltered search skips the reload.
            val hadKeyword = keyword != null
            searchMode = false
            keyword = null
            mViewBinding.etSearch.setText("")
            mViewBinding.etSearch.clearFocus()
            mViewBinding.etSearch.visibility = View.GONE
            mViewBinding.tvTitle.visibility = View.VISIBLE
            (getSystemService(InputMethodManager::class.java))
                .hideSoftInputFromWindow(mViewBinding.etSearch.windowToken, 0)
            if (hadKeyword) reloadSalaries(push = true)
            return
        }
        finish()
    }

    /** 隐藏列表，显示给定的空态文案 */
    fun showEmptyText(@StringRes textRes: Int) {
        mViewBinding.rvSalary.visibility = View.GONE
        mViewBinding.tvEmpty.visibility = View.VISIBLE
        mViewBinding.tvEmpty.setText(textRes)
    }

    /** 按适配器数据是否为空切换列表与空态 */
    fun updateEmptyState() {
        // The choice between list and empty view rests only on the adapter's beans, so call this
        // after the adapter data has changed.
        val empty = adapter.beans.isEmpty()
        mViewBinding.rvSalary.visibility = if (!empty) View.VISIBLE else View.GONE
        mViewBinding.tvEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            mViewBinding.tvEmpty.setText(FamilyResources.string.family_member_salary_empty)
        }
    }

    /** 重置到第 1 页并重新拉取 */
    fun reloadSalaries(push: Boolean) {
        // With no memberId the method returns at once and leaves page, noMore and loading
        // untouched.
        val id = memberId ?: return
        loading = true
        page = 1
        noMore = false
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        // Clears the footer's no-more state left by the previous query.
        mViewBinding.refreshLayout.setNoMoreData(false)
        // For example, after a search for "abc" this requests page 1 with keyword "abc" and push
        // true.
        viewModel.loadSalaryList(id, keyword, page, push)
    }

    /** 提交搜索：去掉首尾空格，空串视为不过滤，收起键盘后重新拉取 */
    fun onSearch() {
        // For example, "  abc " becomes "abc", while "   " trims to "" and sets keyword to null.
        val key = mViewBinding.etSearch.text?.toString()?.trim().orEmpty()
        keyword = if (key.isEmpty()) null else key
        (getSystemService(InputMethodManager::class.java))
            .hideSoftInputFromWindow(mViewBinding.etSearch.windowToken, 0)
        reloadSalaries(push = true)
    }

    @JvmField
    var popupWindow: PopupWindow? = null

    /**
     * 列表项底部留 12dp 间距
     */
    class SalaryItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Sets only the bottom offset, so every item, the last one included, gets 12dp below
            // it.
            outRect.bottom = 12.dpToPx
        }
    }

    companion object {}
}
