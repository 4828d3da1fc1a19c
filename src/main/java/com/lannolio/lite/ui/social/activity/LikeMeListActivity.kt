/*
 * Lists the users returned by the fans-list endpoint for the current user and opens a user's
 * profile on tap. Paging, refreshing and empty-state handling come from ISimpleListModule. This
 * activity only supplies the refresh layout, the state view, the adapter and a suspend loader that
 * fetches one page. That loader converts the endpoint's reply into a list result. The adapter must
 * exist before initSingleList and refresh run, because getAdapter dereferences it with !!.
 */
package com.lannolio.lite.ui.social.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.R
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.setSystemBarMarginTop
import com.lannolio.lite.databinding.ActivityFansListBinding
import com.lannolio.lite.entity.FansInfo
import com.lannolio.lite.ui.social.SocialApiService
import com.lannolio.lite.ui.social.adapter.NewFansListAdapter
import com.lannolio.lite.utils.RecyclerViewUtil
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.entity.ApiServiceResult
import com.lin.router.api.LinRoute
import com.lin.router.api.LinRouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 描述：喜欢我的列表
 *
 */
@LinRoute
class LikeMeListActivity : BaseVBActivity<ActivityFansListBinding>(),
    ISimpleListModule<FansInfo> {

    /**
     * Null until initAdapter runs; getAdapter and the click setup assume it has already been
     * created.
     */
    private var mAdapter: NewFansListAdapter? = null

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, LikeMeListActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_fans_list

    /**
     * Hook used by ISimpleListModule to drive the pull-to-refresh and load-more states.
     */
    override fun getRefreshView(): SmartRefreshLayout {
        return mViewBinding.srLayout
    }

    /**
     * Hook that gives the list module the view used to show the empty and reload states.
     */
    override fun getStateView(): DefaultEmptyReloadView {
        return mViewBinding.layoutEmpty
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        fullScreen()
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.vgTitle.setSystemBarMarginTop()
        // Must come before initSingleList and refresh, since either may call getAdapter, which
        // throws if mAdapter is still null.
        initAdapter()
        initSingleList()
        refresh()
        setOnClick(mViewBinding.ivBack) {
            finish()
        }
    }

    override fun getAdapter(): BaseQuickAdapter<FansInfo, out BaseViewHolder> {
        // Throws a NullPointerException if it is called before initAdapter has assigned the
        // adapter.
        return mAdapter!!
    }

    private fun initAdapter() {
        mAdapter = NewFansListAdapter(this@LikeMeListActivity)
        RecyclerViewUtil.fixItemFlash(mViewBinding.rvList, true)
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val fansInfo = adapter?.getItem(position) as? FansInfo ?: return@setOnItemClickListener
            val clickUid = fansInfo.uid
            // Navigates by route string and passes the tapped user's uid under the key user_id.
            LinRouter.createRequest("user/UserInfoActivity")
                .setContext(this@LikeMeListActivity)
                .putLong(clickUid, "user_id")
                .navigate(null)
        }
        mViewBinding.rvList.adapter = mAdapter
    }

    @SuppressLint("SuspiciousIndentation")
    override suspend fun getDataBySuspend(
        pageNum: Int,
        pageSize: Int
    ): ApiServiceResult<List<FansInfo>>? {
        // Each page request is scoped to the logged-in user, and the uid is sent as a string like
        // the paging values.
        val uid = KSAUserInfoController.getInstance().getCurrentUid().toString()
        // When buildService returns null, no request is made and response is null, which falls
        // through to the failure branch below. For example, pageNum 2 and pageSize 20 send the
        // parameters pageNum "2", pageSize "20" and the uid, in that order.
        val response = RetrofitClientManager.getInstance()
            .buildService(SocialApiService::class.java)?.let {
                it.getFansListBySuspend(
                    linkedMapOf(
                        "pageNum" to pageNum.toString(),
                        "pageSize" to pageSize.toString(),
                        "uid" to uid
                    )
                )
            }
        // Rewraps the reply so the module receives the fansList directly, keeping the server's
        // code and message.
        return if (response != null && response.isSuccess()) {
            ApiServiceResult<List<FansInfo>>(response.code, response.message).apply {
                // A missing data or fansList becomes an empty list, so a successful page is never
                // null.
                resetData(response.data?.fansList?.toMutableList() ?: mutableListOf())
            }
        } else {
            // On a non-success reply, the server's code and message are kept. With no reply at
            // all, code -1 and an empty message are used, and no data is set.
            ApiServiceResult<List<FansInfo>>(response?.code ?: -1, response?.message ?: "")
        }
    }
}
