/*
 * Lets the user search families by keyword and shows the matching results page by page. The
 * keyword lives in SearchFamilyViewModel: it starts from the "key" intent extra and is updated on
 * every text change. getDataBySuspend reads it each time it requests a page through the view
 * model's ApiForFamily service. Pull-to-refresh is switched off, so loads start only from loadPage
 * calls: once on open when a keyword is present, and again on each search click. Tapping a result
 * opens FamilyDetailNewActivity.
 */
package com.dorlavo.star.family.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.commonWithBlackSystemBar
import com.lannolio.lite.data.FamilyListItemBean
import com.lannolio.lite.utils.RecyclerViewUtil
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ActivitySearchFamilyBinding
import com.rentelix.lib.api.entity.ApiServiceResult
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dorlavo.star.family.ApiForFamily
import com.dorlavo.star.family.detail.FamilyDetailNewActivity

class SearchFamilyActivity :
    BaseVBActivity<ActivitySearchFamilyBinding>(), ISimpleListModule<FamilyListItemBean> {
    override fun getRefreshView(): SmartRefreshLayout = mViewBinding.srLayout

    override fun getStateView(): DefaultEmptyReloadView = mViewBinding.layoutEmpty

    val viewModelLazy: SearchFamilyViewModel by viewModels()
    private val adapter0: BaseQuickAdapter<FamilyListItemBean, BaseViewHolder> by lazy { SearchFamilyListAdapter() }
    override fun getAdapter(): BaseQuickAdapter<FamilyListItemBean, BaseViewHolder> = adapter0

    override suspend fun getDataBySuspend(page: Int, pageSize: Int): ApiServiceResult<List<FamilyListItemBean>> {
        viewModelLazy.apply {
            val result = (apiService.value as ApiForFamily).searchFamily(LinkedHashMap<String, Any>().apply {
                put("uid", UserInfoUtils.getCurrentId())
                put("keyword", keyword)
                put("pageNo", page)
                put("pageSize", pageSize)
            })
            // Only a successful first page with null or empty data clears the adapter here, so
            // rows from an earlier keyword do not stay visible when the new search finds nothing.
            // Later empty pages and failed calls leave the list as it is.
            if (page == 1 && result.isSuccess && result.data.isNullOrEmpty()) {
                getAdapter().setNewData(null)
            }
            return result
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_search_family

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // A missing extra becomes an empty string, so keyword is never null.
        viewModelLazy.keyword = intent.getStringExtra("key") ?: ""
        commonWithBlackSystemBar()
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.vgTitle.applyInsets(mViewBinding.vgTitle, mViewBinding.root)
        mViewBinding.back.setOnClick { finish() }
        RecyclerViewUtil.fixItemFlash(mViewBinding.rvFamilyListBottom, true)
        mViewBinding.rvFamilyListBottom.adapter = getAdapter()   //设置适配器
        getAdapter().setOnItemClickListener { _, view, pos ->
            val data = getAdapter().data.getOrNull(pos)
            FamilyDetailNewActivity.start(view.context, data?.id ?: 0L)
        }

        mViewBinding.rvFamilyListBottom.addItemDecoration(
            RecycleViewItemDecoration(
                0,
                10.dpToPx
            ) //item和item之间的间距
        )
        initSingleList(ISimpleListModule.MODE_NODE)   //初始化框架
        // Set after initSingleList, which runs with the refresh view first.
        getRefreshView().setEnableRefresh(false)
        // An empty keyword skips the initial load, and start always passes "", so launches through
        // it open with no results until a search is made.
        if (viewModelLazy.keyword.isNotEmpty()) {
            mViewBinding.searchView.setContent(viewModelLazy.keyword)
            loadPage(getRefreshView(), true)
        }
        mViewBinding.searchView.apply {
            onSearchClickListener = { content ->
                viewModelLazy.keyword = content
                loadPage(getRefreshView(), true)
            }
            // Only stores the text, so no request starts until the search click. Each page request
            // reads whatever keyword is current at that moment.
            textChangeListener = { content ->
                viewModelLazy.keyword = content
            }
        }
    }
    companion object {
        fun start(context: Context) {
            with(context) {
                startActivity(
                    Intent(this, SearchFamilyActivity::class.java)
                        .putExtra("key", "")
                )
            }
        }
    }
}
