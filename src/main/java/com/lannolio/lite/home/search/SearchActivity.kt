/*
 * Runs a search screen that queries a view model by keyword, shows matching rooms in a list with
 * pull-to-refresh and load-more, and keeps the 10 most recent keywords as tappable chips. A search
 * starts from the search icon, the search button, the keyboard action or a history chip, and every
 * path goes through doSearch. doSearch records the keyword, hides the keyboard and asks the view
 * model to refresh; the observers then submit the results and call updateContentState.
 * updateContentState decides whether history, results or the empty view is shown. The history list
 * is held in memory and also saved as JSON in MMKV, and saveHistory, renderHistory and
 * updateContentState all read it.
 */
package com.lannolio.lite.home.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.commom.R as ResourceIds
import com.lannolio.lite.commom.base.dp2px
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.utils.KeyboardUtils
import com.lannolio.lite.commom.utils.MMKVFetcher
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.home.AppResources
import com.lannolio.lite.home.data.HomeRoom
import com.lannolio.lite.home.databinding.ActivitySearchBinding
import com.lannolio.lite.utils.loadSvga
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.mivenix.lib.core.toAssetUrl
import com.lin.router.api.LinRouter
import obrinex.CommonRes

class SearchActivity : BaseVBActivity<ActivitySearchBinding>() {

    private val mViewModel: SearchViewModel by viewModels()
    /**
     * Assigned only in initRecyclerView, so that must run before any observer, text watcher or
     * clear button uses the adapter.
     */
    private lateinit var mAdapter: SearchAdapter
    /**
     * Holds the most recent keyword first, without duplicates and with at most 10 entries, and
     * mirrors the JSON stored under SEARCH_HISTORY_KEY.
     */
    private val history = mutableListOf<String>()

    override fun getLayoutId() = AppResources.layout.activity_search

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        fullScreen()
    }

    override fun initViewData() {
        super.initViewData()
        navigationPaddingBottom()
        mViewBinding.toolbarLayout.applyInsets(mViewBinding.toolbarLayout, mViewBinding.root)
        initRecyclerView()
        initViewAction()
        // Renders the saved chips and puts the screen in its idle state: history is visible if any
        // exists, and results, empty view and refresh are off.
        restoreHistory()
        KeyboardUtils.showSoftInput(mViewBinding.etSearch)
        mViewBinding.ivBack.setOnDoubleClickListener {
            hideKeyboard(mViewBinding.etSearch)
            finish()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.resultListEvent.observe(this) { rooms ->
            val safeRooms = rooms.orEmpty()
            // Submits a copy of the emitted list rather than the list the view model emitted; a
            // null list becomes empty.
            mAdapter.submitList(safeRooms.toList())
            // The empty view depends on the view model's keyword, not the text field. For example,
            // keyword "abc" with 0 rooms gives showEmpty=true and hasResult=false, so flEmpty
            // shows and history hides.
            updateContentState(mViewModel.currentKeyword.isNotBlank(), safeRooms.isNotEmpty())
        }
        mViewModel.loadingEvent.observe(this) { isLoading ->
            if (isLoading) {
                mViewBinding.svgaLoading.visibility = View.VISIBLE
                val url = "walive_loading.svga".toAssetUrl()
                ResourceLoaderUtils.loadSvga(mViewBinding.svgaLoading, url)
            } else {
                mViewBinding.svgaLoading.visibility = View.GONE
            }
        }
        mViewModel.finishRefreshEvent.observe(this) { mViewBinding.sfl.finishRefresh(true) }
        mViewModel.finishLoadMoreEvent.observe(this) { mViewBinding.sfl.finishLoadMore(true) }
        // Load-more is turned on again only when noMoreData is false or null.
        mViewModel.noMoreData.observe(this) { mViewBinding.sfl.setEnableLoadMore(it != true) }
        mViewModel.errorMessage.observe(this) { showMessage(it) }
    }

    private fun initRecyclerView() {
        mAdapter = SearchAdapter(
            onItemClick = ::openUserProfile,
            onFriendRequestClick = { room ->
                SearchFriendRequestFragmentDialog.newInstance(room.uid)
                    .show(this)
            }
        )
        mViewBinding.lvSearch.run {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // RecyclerView also reports a scroll of 0,0 after layout, so without this
                    // check the keyboard would close whenever the list lays out.
                    if (dy == 0) return
                    KeyboardUtils.hideSoftInput(mViewBinding.etSearch)
                    mViewBinding.etSearch.clearFocus()
                }
            })
        }
    }

    @SuppressLint("RestrictedApi")
    private fun initViewAction() {
        mViewBinding.ivSearch.setOnClickListener { doSearch() }
        mViewBinding.tvSearch.setOnClickListener { doSearch() }
        mViewBinding.ivSearchClear.setOnClickListener {
            mViewBinding.etSearch.setText("")
            mAdapter.submitList(emptyList())
            updateContentState(showEmpty = false, hasResult = false)
        }
        mViewBinding.ivDelete.setOnClickListener {
            history.clear()
            MMKVFetcher.fetch().remove(SEARCH_HISTORY_KEY).apply()
            renderHistory()
        }
        // Handles both the IME search action and a hardware Enter key, and returns true so the
        // event is consumed.
        mViewBinding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                doSearch()
                true
            } else {
                false
            }
        }
        // Clearing the field returns to the idle history view and empties the list. Any non-blank
        // text shows the clear icon and enables the search button.
        mViewBinding.etSearch.addTextChangedListener(SimpleTextWatcher { text ->
            mViewBinding.ivSearchClear.isVisible = !text.isNullOrBlank()
            mViewBinding.tvSearch.isEnabled = !text.isNullOrBlank()
            if (text.isNullOrBlank()) {
                updateContentState(showEmpty = false, hasResult = false)
                mAdapter.submitList(emptyList())
            }
        })
        mViewBinding.sfl.run {
            setOnRefreshListener {
                // Pull-to-refresh reuses whatever is in the field now, which may differ from the
                // keyword that produced the current results.
                mViewModel.refresh(
                    mViewBinding.etSearch.text?.toString()?.trim().orEmpty(),
                    false
                )
            }
            setOnLoadMoreListener { mViewModel.loadMore() }
        }
    }

    internal fun doSearch() {
        val keyword = mViewBinding.etSearch.text?.toString()?.trim().orEmpty()
        // A blank keyword sends no request and does not touch history; it only resets to the idle
        // view.
        if (keyword.isBlank()) {
            updateContentState(showEmpty = false, hasResult = false)
            return
        }
        // History is saved before the request is made, so the keyword is recorded even if the
        // search later fails.
        saveHistory(keyword)
        hideKeyboard(mViewBinding.etSearch)
        mViewBinding.etSearch.clearFocus()
        mViewModel.refresh(keyword)
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun restoreHistory() {
        val savedHistory = GsonBuilderUtils.jsonToMutableList(
            MMKVFetcher.fetch().getString(SEARCH_HISTORY_KEY, null),
            String::class.java
        )
        history.clear()
        if (!savedHistory.isNullOrEmpty()) {
            history.addAll(savedHistory)
        }
        renderHistory()
        updateContentState(showEmpty = false, hasResult = false)
    }

    private fun saveHistory(keyword: String) {
        // Removing first and then inserting at index 0 moves a repeated keyword to the front. For
        // example, [a, b, c] searched with "b" becomes [b, a, c].
        history.remove(keyword)
        history.add(0, keyword)
        // keep only the 10 most recent keywords
        while (history.size > 10) {
            // Trims from the tail, dropping the oldest keywords.
            history.removeAt(history.lastIndex)
        }
        // The whole list is written again as one JSON string on every search.
        MMKVFetcher.fetch().putString(
            SEARCH_HISTORY_KEY,
            GsonBuilderUtils.gsonToString(history)
        ).apply()
        renderHistory()
    }

    private fun renderHistory() {
        // The chips are rebuilt from scratch, so their order always follows the history list.
        mViewBinding.flHistory.removeAllViews()
        history.forEach { item ->
            mViewBinding.flHistory.addView(createChip(item))
        }
        val hasHistory = history.isNotEmpty()
        // A later updateContentState call can hide these views again while a keyword is being
        // searched.
        mViewBinding.llHistory.isVisible = hasHistory
        mViewBinding.flHistory.isVisible = hasHistory
    }

    private fun createChip(text: String): View {
        return TextView(this).apply {
            setPaddingRelative(dp2px(12), dp2px(4), dp2px(12), dp2px(4))
            this.text = text
            setTextAppearance(ResourceIds.style.TextAppearance_Normal_Number5)
            setBackgroundResource(AppResources.drawable.bg_sf3f4f6_r20)
            setTextColor(ResUtils.getColor(CommonRes.color.color_818a98))
            setOnClickListener {
                KeyboardUtils.hideSoftInput(mViewBinding.etSearch)
                // setText fires the text watcher before doSearch reads the field, so the clear
                // icon and button state update first.
                mViewBinding.etSearch.setText(text)
                mViewBinding.etSearch.setSelection(text.length)
                doSearch()
            }
            // The margins are applied in a posted task because the chip has no layout params until
            // flHistory.addView attaches it, which happens after createChip returns.
            post {
                val params = layoutParams as? ViewGroup.MarginLayoutParams
                params?.setMargins(
                    dp2px(4),
                    dp2px(4),
                    dp2px(4),
                    dp2px(4)
                )
                layoutParams = params
            }
        }
    }

    /**
     * The flags give three states. With (false, false), only history shows and both refresh and
     * load-more are off. With (true, false), the empty view shows. With hasResult true, the list
     * shows.
     */
    private fun updateContentState(showEmpty: Boolean, hasResult: Boolean) {
        val showHistory = !showEmpty && history.isNotEmpty()
        mViewBinding.llHistory.isVisible = showHistory
        mViewBinding.flHistory.isVisible = showHistory
        mViewBinding.lvSearch.isVisible = hasResult
        mViewBinding.flEmpty.isVisible = showEmpty && !hasResult
        // Load-more is never turned on here; only the noMoreData observer enables it.
        if (showEmpty || hasResult) {
            mViewBinding.sfl.setEnableRefresh(true)
        } else {
            mViewBinding.sfl.setEnableRefresh(false)
            mViewBinding.sfl.setEnableLoadMore(false)
        }
    }

    private fun openUserProfile(room: HomeRoom) {
        val request = LinRouter.createRequest("user/UserInfoActivity")
        request.context = this
        // The value comes before the key in this call.
        request.putLong(room.uid, "user_id")
        request.navigate(null)
    }

    companion object {
        private const val SEARCH_HISTORY_KEY = "search_feature_history"

        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }

        /**
         * Null or blank error messages produce no toast.
         */
        private fun showMessage(message: String?) {
            if (!message.isNullOrBlank()) {
                ToastUtil.showToast(message)
            }
        }
    }
}
