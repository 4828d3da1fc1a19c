/*
 * Shows a paged contact list through ISimpleListModule: getDataBySuspend hands page and pageSize
 * to the view model, and there is no cached list. The adapter is created in initViewData before
 * initSingleList and refresh run, and it is dropped in onDestroyView. Tapping a row opens a
 * one-to-one chat with that contact. After each IM login success, the list refreshes again after a
 * one-second delay.
 */
package com.lannolio.lite.home.contact

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.event.IMEventManager
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.home.R
import com.lannolio.lite.home.databinding.FragmentHomeContactBinding
import com.lannolio.lite.im.P2pUtils
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.lannolio.star.user.model.CommonUserInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 联系人
 */
class HomeContactFragment : BaseVBFragment<FragmentHomeContactBinding>(),
    ISimpleListModule<CommonUserInfo> {

    private var mAdapter: HomeContactAdapter? = null
    /**
     * The !! throws NullPointerException if this is called before initViewData or after
     * onDestroyView, because mAdapter is null outside that window.
     */
    override fun getAdapter(): BaseQuickAdapter<CommonUserInfo, out BaseViewHolder> = mAdapter!!
    /**
     * Returning null means there is no cached list to show before the network load.
     */
    override suspend fun getCacheDataBySuspend(): List<CommonUserInfo>? = null

    override suspend fun getDataBySuspend(
        page: Int,
        pageSize: Int
    ): com.rentelix.lib.api.entity.ApiServiceResult<List<CommonUserInfo>>? {
        return mViewModel.getContactList(page, pageSize)
    }

    val mViewModel by viewModels<HomeContactViewModel>()

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
    }

    override fun initViewData() {
        super.initViewData()
        mAdapter = HomeContactAdapter()
        mViewBinding.rvList.adapter = mAdapter
        // A null item or a detached fragment (null activity) makes the tap do nothing; otherwise
        // the contact's uid and the current user's uid are passed to P2pUtils.
        getAdapter().setOnItemClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as CommonUserInfo?
            info?.let {
                activity?.let {
                    P2pUtils.goP2pActivity(it, info.uid, KSAUserInfoController.getInstance().currentUid)
                }
            }

        }

        mViewModel.getSystemUnReadNumber()
        // This comes after mAdapter is assigned, so getAdapter() does not throw here.
        initSingleList(1)
        refresh()
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_contact
    override fun getRefreshView(): SmartRefreshLayout = mViewBinding.srLayout
    override fun getStateView(): DefaultEmptyReloadView? = mViewBinding.emptyView

    override fun onDestroyView() {
        // The adapter is detached from the RecyclerView before mAdapter is cleared, so the view no
        // longer refers to it once the view is destroyed.
        mViewBinding.rvList.adapter = null
        mAdapter = null
        super.onDestroyView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.unReadLiveData.observe(viewLifecycleOwner, Observer<Int> { })
        //监听新好友消息
        IMEventManager.observeNewFriendUnread(viewLifecycleOwner, Observer<Int> { })

        //监听im登录
        IMEventManager.observeLoginSuccess(
            viewLifecycleOwner
        ) {
            HxhlLog.d("loginLog 收到推送 IM_LOGIN_SUCCESS HomeContactFragment.reloadDefault()  $it")
            // Launched in the view lifecycle scope, so the delay and the refresh are cancelled if
            // the view is destroyed within that second.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000)
                refresh()
            }

        }
    }
}
