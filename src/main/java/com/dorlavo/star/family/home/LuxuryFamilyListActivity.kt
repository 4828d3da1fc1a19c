/*
 * Shows a paged list of families fetched through ApiForFamily.getFamilyList, with back and
 * create-family actions in its title area. The ISimpleListModule overrides supply the refresh
 * layout, the empty/reload view, the adapter and a suspend page loader. initViewData wires the
 * views and then calls initSingleList. Rows are drawn by SearchFamilyListAdapter in compact mode,
 * and tapping one opens FamilyDetailNewActivity with that family's id.
 */
package com.dorlavo.star.family.home

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.commonWithBlackSystemBar
import com.lannolio.lite.data.FamilyListItemBean
import com.lannolio.lite.utils.RecyclerViewUtil
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ActivityLuxuryFamilyBinding
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.entity.ApiServiceResult
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dorlavo.star.family.ApiForFamily
import com.dorlavo.star.family.detail.FamilyDetailNewActivity
import com.dorlavo.star.family.edit.CreateFamilyActivity

class LuxuryFamilyListActivity :
    BaseVBActivity<ActivityLuxuryFamilyBinding>(), ISimpleListModule<FamilyListItemBean> {
    override fun getRefreshView(): SmartRefreshLayout = mViewBinding.srLayout

    override fun getStateView(): DefaultEmptyReloadView = mViewBinding.layoutEmpty

    private val viewModel: BaseViewModel by viewModels()
    /**
     * Compact mode makes every row pass 1 instead of the family type to the level view.
     */
    private val adapter0: BaseQuickAdapter<FamilyListItemBean, BaseViewHolder> by lazy { SearchFamilyListAdapter(true) }
    override fun getAdapter(): BaseQuickAdapter<FamilyListItemBean, BaseViewHolder> = adapter0

    override suspend fun getDataBySuspend(page: Int, pageSize: Int): ApiServiceResult<List<FamilyListItemBean>> {
        // Called for each page, and builds a fresh parameter map every time with the current user
        // id, a fixed type of 1 and the requested page number and size. For example, page 2 with
        // size 20 sends pageNo=2 and pageSize=20. The OutlinedAppHelpers result is cast to
        // ApiForFamily before the call.
        return (OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java) as ApiForFamily).getFamilyList(LinkedHashMap<String, Any>().apply {
            put("uid", UserInfoUtils.getCurrentId())
            put("type", 1)
            put("pageNo", page)
            put("pageSize", pageSize)
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_luxury_family

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // Applied in initParam, before initViewData sets up the views.
        commonWithBlackSystemBar()
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.vgTitle.applyInsets(mViewBinding.vgTitle, mViewBinding.root)
        mViewBinding.back.setOnClick { finish() }
        mViewBinding.llBecomeLuxury.setOnClick { CreateFamilyActivity.start(this) }
        RecyclerViewUtil.fixItemFlash(mViewBinding.rvFamilyListBottom, true)
        mViewBinding.rvFamilyListBottom.adapter = getAdapter()   //设置适配器
        // getOrNull returns null for a position outside the current data, and in that case id 0L
        // is sent to the detail screen.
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
        // Called last, so the adapter, click listener and decoration are already in place on the
        // RecyclerView.
        initSingleList()   //初始化框架
    }

    companion object {
        const val defaultIndex = 0
    }

}
