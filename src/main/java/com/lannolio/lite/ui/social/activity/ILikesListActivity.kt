/*
 * Shows the users the current user follows by filling in ISimpleListModule. This class supplies
 * the refresh layout, the empty/reload view, the adapter, and getDataBySuspend, which passes the
 * page number and size on to ILikeViewModel.getAttentionList. Tapping a row routes to the user
 * info page with the row's uid.
 */
package com.lannolio.lite.ui.social.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.R
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.setSystemBarMarginTop
import com.lannolio.lite.databinding.AcitivityFollowMeListBinding
import com.lannolio.lite.entity.FansInfo
import com.lannolio.lite.ui.social.adapter.NewFollowListAdapter
import com.lannolio.lite.ui.social.viewmodel.ILikeViewModel
import com.lannolio.lite.utils.RecyclerViewUtil
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.rentelix.lib.api.entity.ApiServiceResult
import com.lin.router.api.LinRoute
import com.lin.router.api.LinRouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 描述：我喜欢的列表 (the users the current user follows); a row opens that user's profile.
 */
@LinRoute
class ILikesListActivity : BaseVBActivity<AcitivityFollowMeListBinding>(),
    ISimpleListModule<FansInfo> {

    private val viewModel: ILikeViewModel by viewModels()
    private var mAdapter: NewFollowListAdapter? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ILikesListActivity::class.java))
        }

        @JvmStatic
        fun onItemClick(activity: ILikesListActivity, adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            // If the adapter is null or the tapped item is not a FansInfo, nothing happens.
            val info = adapter?.getItem(position) as? FansInfo ?: return
            // The uid is passed under the "user_id" key; putLong takes the value first and the key
            // second.
            LinRouter.createRequest("user/UserInfoActivity")
                .setContext(activity)
                .putLong(info.uid, "user_id")
                .navigate(null)
        }
    }

    override fun getLayoutId(): Int = R.layout.acitivity_follow_me_list

    override fun getRefreshView(): SmartRefreshLayout = mViewBinding.srLayout

    override fun getStateView(): DefaultEmptyReloadView = mViewBinding.layoutEmpty

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // Runs in initParam, which means it runs before initViewData builds the views.
        fullScreen()
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.vgTitle.setSystemBarMarginTop()
        // The adapter must exist before initSingleList and refresh run, because getAdapter
        // dereferences it with !!.
        mAdapter = NewFollowListAdapter(this)
        RecyclerViewUtil.fixItemFlash(mViewBinding.rvList, true)
        mAdapter!!.setOnItemClickListener { adapter, view, position -> onItemClick(this, adapter, view, position) }
        mViewBinding.rvList.adapter = mAdapter
        initSingleList()
        refresh()
        setOnClick(mViewBinding.ivBack) { finish() }
    }

    /**
     * Throws NullPointerException if called before initViewData has created the adapter.
     */
    override fun getAdapter(): BaseQuickAdapter<FansInfo, out BaseViewHolder> = mAdapter!!

    override suspend fun getDataBySuspend(pageNum: Int, pageSize: Int): ApiServiceResult<List<FansInfo>>? =
        viewModel.getAttentionList(pageNum, pageSize)
}
