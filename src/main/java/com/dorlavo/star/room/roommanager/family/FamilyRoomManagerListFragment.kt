/*
 * Shows a paged, searchable list of family room members. Pages come from getDataBySuspend, which
 * sends the current uid, room id, list type, search key and paging values to the view model's API.
 * initParam reads the list type from the fragment arguments, and searchList stores a key and
 * reloads, so both feed every later page request. While the view is started, admin changes from
 * the view model are written into the matching loaded row, and only that row is redrawn.
 */
package com.dorlavo.star.room.roommanager.family

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentelix.lib.api.entity.ApiServiceResult
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.RefreshListenerAdapter
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.music.player.MusicObjectFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import roomUI.R
import roomUI.databinding.FamilyFamilyRoomManagerListBinding

class FamilyRoomManagerListFragment: BaseVBFragment<FamilyFamilyRoomManagerListBinding>(),
    IBaseView, ISimpleListModule<FamilyRoomMangerMember> {
    /**
     * Starts at 0, but initParam sets it to the "type" argument, or to 1 when the fragment has no
     * arguments at all.
     */
    var listType = 0
    /**
     * Sent as searchKey with every page request and stays empty until searchList sets it.
     */
    var searchKey = ""

    val viewModel by viewModels<FamilyRoomManagerViewModel>()

    override fun getLayoutId(): Int = R.layout.family_family_room_manager_list
    /**
     * Returns null before the binding exists, so callers must handle a missing refresh layout.
     */
    override fun getRefreshView(): SmartRefreshLayout? =
        if (isViewBindingInit) mViewBinding.srlFamilyRoomManager else null
    override fun getStateView(): DefaultEmptyReloadView? =
        if (isViewBindingInit) mViewBinding.emptyView else null
    @Suppress("UNCHECKED_CAST")
    private val listAdapter: BaseQuickAdapter<FamilyRoomMangerMember, out BaseViewHolder> by lazy(
        MusicObjectFactory(11) as () -> BaseQuickAdapter<FamilyRoomMangerMember, out BaseViewHolder>
    )

    override fun getAdapter(): BaseQuickAdapter<FamilyRoomMangerMember, out BaseViewHolder> = listAdapter

    /** Lists the members whose name or id holds [key] (all of them for null), from the first page. */
    fun searchList(key: String?) {
        searchKey = key.orEmpty()
        refresh()
    }

    override fun initParam(bundle: Bundle?) {
        super<IBaseView>.initParam(bundle)
        listType = arguments?.getInt("type") ?: 1
    }

    override fun initViewObservable() {
        super<IBaseView>.initViewObservable()
        val callback = FamilyRoomListCallback(this, 2)
        viewModel.mLoading.observe(viewLifecycleOwner, callback)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Update the admin flag of the member whose uid changed
                viewModel.adminChangeFlow.collectLatest { (uid, isAdmin) ->
                    val position = listAdapter.data.indexOfFirst { it?.uid == uid }
                    // Members that are not in the loaded pages are ignored.
                    if (position < 0) return@collectLatest
                    val item = listAdapter.data[position] ?: return@collectLatest
                    item.roomAdmin = if (isAdmin) 1 else 0
                    // Redraws only this row instead of rebinding the whole list.
                    listAdapter.notifyItemChanged(position)
                }
            }
        }
        // Called after the loading observer and the flow collector are attached.
        initSingleList()
    }

    override suspend fun getDataBySuspend(pageNum: Int, pageSize: Int): ApiServiceResult<List<FamilyRoomMangerMember>>? {
        // Maps listType to the request type: 1 stays 1, and any other value, such as 0 or 3,
        // becomes 2.
        val type = if (listType != 1) 2 else 1
        val map = mutableMapOf<String, Any>()
        map["uid"] = KSAUserInfoController.getInstance().getCurrentUid()
        map["roomId"] = AvRoomDataManager.getInstance().getRoomId()
        map["type"] = type
        // The value saved by searchList goes out unchanged, and null keys were already turned into
        // an empty string.
        map["searchKey"] = searchKey
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        return viewModel.familyRoomManagerApi.getFamilyRoomMembers(map)
    }

    override fun initViewData() {
        super<IBaseView>.initViewData()
        // The layout manager and adapter are set after the binding is ready, because the view must
        // exist before they can be attached.
        mViewBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.rvList.adapter = listAdapter
        listAdapter.setOnItemChildClickListener(RefreshListenerAdapter(this, 22))

        mViewBinding.srlFamilyRoomManager.setOnDoubleClickListener(callBack = FamilyRoomListCallback(this, 0))
        mViewBinding.rvList.setOnDoubleClickListener(callBack = FamilyRoomListCallback(this, 1))
    }

    companion object
}
