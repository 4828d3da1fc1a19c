/*
 * Shows a four-column paged grid of the gifts a user received (type 1) or sent (any other type),
 * with uid and type read from the arguments into a fragment-scoped view model. The first page is
 * copied from the profile already held by the activity's UserInfoViewModel, and further pages come
 * through ISimpleListModule calling getDataBySuspend. A refreshEvent from the activity reloads the
 * list.
 */
package com.lannolio.ksa.user.ui.profile

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import com.lannolio.ksa.user.core.entity.GiftWallInfo
import com.lannolio.ksa.user.ui.UserInfoViewModel
import com.lannolio.ksa.user.ui.adapter.UserProfileGiftListAdapter
import com.rentelix.lib.api.entity.ApiServiceResult
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.user.ui.R
import com.lannolio.lite.user.ui.databinding.FragmentGiftWallBinding

class GiftWallListFragment : BaseVBFragment<FragmentGiftWallBinding>(), ISimpleListModule<GiftWallInfo> {

    private val viewModel by viewModels<GiftWallListFragmentViewModel>()
    private val userInfoViewModel by activityViewModels<UserInfoViewModel>()
    /**
     * Built once per fragment instance, so the same adapter survives view recreation.
     */
    private val adapterLazy = lazy { UserProfileGiftListAdapter(ArrayList()) }

    override fun getLayoutId() = R.layout.fragment_gift_wall

    @Suppress("UNCHECKED_CAST")
    override fun getAdapter() = adapterLazy.value as BaseQuickAdapter<GiftWallInfo, *>

    override fun getRefreshView() = mViewBinding.srLayout

    override fun getStateView() = mViewBinding.billEmpty

    override suspend fun getDataBySuspend(pageNum: Int, pageSize: Int): ApiServiceResult<List<GiftWallInfo>>? {
        // Type 1 requests received gifts with orderType "2"; other types request sent gifts with
        // no orderType. Every parameter is sent as a string.
        return if (viewModel.type == 1) {
            (viewModel.apiService.value as KSAAPIUserInfoService).fetchGiftWallBySuspend(
                mapOf("pageNum" to "$pageNum", "pageSize" to "$pageSize", "orderType" to "2", "queryUid" to viewModel.uid)
            )
        } else {
            (viewModel.apiService.value as KSAAPIUserInfoService).getGiftWallSendBySuspend(
                mapOf("pageNum" to "$pageNum", "pageSize" to "$pageSize", "queryUid" to viewModel.uid)
            )
        }
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.fRootView.applyInsets(null, mViewBinding.fRootView)
        arguments?.let {
            // A missing uid becomes an empty string, and a missing type reads as 0, which selects
            // the sent list.
            viewModel.uid = it.getString("uid") ?: ""
            viewModel.type = it.getInt("type")
        }
        mViewBinding.rvList.layoutManager = GridLayoutManager(context, 4)
        mViewBinding.rvList.adapter = getAdapter()
        // Only the current value is read, with no observer, so a profile not yet loaded leaves the
        // grid to the paged requests.
        val gifList = userInfoViewModel.loadingLiveData.value
        val list = if (viewModel.type == 1) {
            gifList?.receiveGift
        } else {
            gifList?.sendGift
        }
        // A null or empty profile list leaves the adapter untouched.
        if (list != null && list.isNotEmpty()) {
            val lList: MutableList<GiftWallInfo> = mutableListOf()
            list.forEach {
                // Each entry is copied into a new GiftWallInfo with six fields, so the adapter
                // does not share objects with the profile.
                val item = GiftWallInfo()
                item.uid = it.uid
                item.giftId = it.giftId
                item.reciveCount = it.reciveCount
                item.giftName = it.giftName
                item.picUrl = it.picUrl
                item.goldPrice = it.goldPrice
                lList.add(item)
            }
            getAdapter().setNewData(lList)
        }
        // Paging is set up only after any seeded data is in the adapter.
        initSingleList(autoSmart = false)
        // Tied to the view lifecycle, so the observer is dropped in onDestroyView and added again
        // when the view is recreated.
        userInfoViewModel.refreshEvent.observe(viewLifecycleOwner) { refresh() }
    }

    override fun onDestroyView() {
        // Detaches the long-lived adapter from the RecyclerView before the view is destroyed.
        mViewBinding.rvList.adapter = null
        super.onDestroyView()
    }

    companion object

}
