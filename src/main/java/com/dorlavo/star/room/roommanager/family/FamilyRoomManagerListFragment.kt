package com.dorlavo.star.room.roommanager.family

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.parser.deserializer.a_2
import com.chad.library.adapter.base.BaseQuickAdapter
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
    var listType = 0
    var searchKey = ""

    val viewModel by viewModels<FamilyRoomManagerViewModel>()

    override val layoutId: Int
        get() = R.layout.family_family_room_manager_list
    /**
     * Null until the view binding exists, so refresh handling never reaches a view that is not
     * there.
     */
    override val refreshView: SmartRefreshLayout?
        get() = if (isViewBindingInit) mViewBinding.srlFamilyRoomManager else null
    override val stateView: DefaultEmptyReloadView?
        get() = if (isViewBindingInit) mViewBinding.emptyView else null
    @Suppress("UNCHECKED_CAST")
    override val adapter: BaseQuickAdapter<FamilyRoomMangerMember, *> by lazy(
        MusicObjectFactory(11) as () -> BaseQuickAdapter<FamilyRoomMangerMember, *>
    )

    override fun initParam(bundle: Bundle?) {
        super<IBaseView>.initParam(bundle)
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when there
        // are no arguments at all.
        listType = arguments?.getInt("type") ?: 1
    }

    override fun initViewObservable() {
        super<IBaseView>.initViewObservable()
        val callback = FamilyRoomListCallback(this, 2)
        viewModel.mLoading.observe(viewLifecycleOwner, callback)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return, so changes are applied only
            // while the list is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Update the admin flag of the member whose uid changed
                viewModel.adminChangeFlow.collectLatest { (uid, isAdmin) ->
                    val position = adapter.data.indexOfFirst { it?.uid == uid }
                    // A member not in the loaded pages is ignored. Its admin flag arrives with the
                    // next fetch.
                    if (position < 0) return@collectLatest
                    // Null entries in the adapter data are skipped rather than updated.
                    val item = adapter.data[position] ?: return@collectLatest
                    item.roomAdmin = if (isAdmin) 1 else 0
                    adapter.notifyItemChanged(position)
                }
            }
        }
        initSingleList()
    }

    override suspend fun getDataBySuspend(pageNum: Int, pageSize: Int): Any? {
        // Only listType 1 is sent as 1. Every other value, including 0, is sent as 2.
        val type = if (listType != 1) 2 else 1
        val map = mutableMapOf<String, Any>()
        map["uid"] = a_2.c(KSAUserInfoController.instance)
        map["roomId"] = AvRoomDataManager.getInstance().getRoomId()
        map["type"] = type
        map["searchKey"] = searchKey
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        return viewModel.familyRoomManagerApi.getFamilyRoomMembers(map)
    }

    override fun initViewData() {
        super<IBaseView>.initViewData()
        mViewBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.rvList.adapter = adapter
        adapter.setOnItemChildClickListener(RefreshListenerAdapter(this, 22))

        mViewBinding.srlFamilyRoomManager.setOnDoubleClickListener(listener = FamilyRoomListCallback(this, 0))
        mViewBinding.rvList.setOnDoubleClickListener(listener = FamilyRoomListCallback(this, 1))
    }

    companion object
}
