/*
 * Shows the current user's blocked IM users in a refreshable list and opens a user's profile when
 * a row is tapped. The view model owns the data: its blackIMUserBeanList feeds the adapter, and
 * its uc events drive the refresh layout's spinner states. The layout is also bound to the view
 * model through the vm binding variable. The first load is requested only after every observer is
 * registered, so each emission reaches the list and the refresh layout.
 */
package com.lannolio.lite.ui.social.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.R
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.setSystemBarMarginTop
import com.lannolio.lite.databinding.ActivityImBlackListBinding
import com.lannolio.lite.ui.social.adapter.ImUserBlackAdapter
import com.lannolio.lite.ui.social.bean.BlackIMUserBean
import com.lannolio.lite.ui.social.viewmodel.ImUserBlackListViewModel
import com.lannolio.lite.utils.RecyclerViewUtil
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.lin.router.api.LinRoute

/**
 * 描述：会话黑名单列表
 *
 */
@LinRoute
class ImUserBlackListActivity : BaseVBActivity<ActivityImBlackListBinding>() {


    companion object {
        /**
         * Opens the screen with a bare intent and no extras, so nothing is passed in from the
         * caller.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ImUserBlackListActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Scoped to this activity through viewModels(), so it outlives configuration changes and keeps
     * the loaded list.
     */
    private val viewModel: ImUserBlackListViewModel by viewModels()
    /**
     * Stays null until initAdapter runs; the observers reach it through ?., so any data that
     * arrives earlier is silently dropped.
     */
    private var mAdapter: ImUserBlackAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_im_black_list

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // Content is drawn under the system bars, which is why the title bar is pushed down by
        // setSystemBarMarginTop below.
        fullScreen()
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.vgTitle.setSystemBarMarginTop()
        mViewBinding.vm = viewModel
        initAdapter()
        setOnClick(mViewBinding.ivBack) {
            finish()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each uc event maps onto one refresh layout call; the true passed to the finish calls
        // marks the refresh or load-more as successful.
        viewModel.uc.startRefreshing.observe(this) {
            mViewBinding.srLayout.autoRefresh()
        }
        viewModel.uc.finishRefreshing.observe(this) {
            mViewBinding.srLayout.finishRefresh(true)
        }
        viewModel.uc.finishLoadmore.observe(this) {
            mViewBinding.srLayout.finishLoadMore(true)
        }

        viewModel.blackIMUserBeanList.observe(this) {
            mAdapter?.setNewData(it)
        }


        // Fires the view model's refresh command only after all observers above are attached, so
        // the events it triggers have a listener.
        viewModel.onRefreshCommand.execute()
    }

    private fun initAdapter() {
        RecyclerViewUtil.fixItemFlash(mViewBinding.rvList, true)
        mAdapter = ImUserBlackAdapter(this@ImUserBlackListActivity).apply {
            setEmptyView(DefaultEmptyReloadView(this@ImUserBlackListActivity))
        }
        // Taps on an item that is not a BlackIMUserBean, or on one with a null uid, do nothing.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            (adapter?.getItem(position) as? BlackIMUserBean)?.uid?.let {
                KSAUserInfoController.getInstance().openUserInfoPage(this@ImUserBlackListActivity, it.toLong())
            }
        }
        mViewBinding.rvList.adapter = mAdapter
    }


}
