/*
 * Hosts the room manager list. initViewData builds the adapter, attaches its add and remove hooks,
 * shows a loading dialog and then asks the view model for the list. initViewObservable sends the
 * view model's list and mark events to RoomManagerActionHandler instances, with the activity as
 * lifecycle owner.
 */
package com.dorlavo.star.room.roommanager.admin

import androidx.activity.viewModels
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.utils.RecyclerViewUtil
import com.lannolio.lite.view.DefaultEmptyReloadView
import roomUI.R
import roomUI.databinding.ActivityBcRoomManagerListBinding

class BcRoomManagerListActivity : BaseVBActivity<ActivityBcRoomManagerListBinding>() {
    val viewModel by viewModels<BcRoomManagerListViewModel>()

    companion object {
    }

    /**
     * Assigned only in initViewData, so reading it before then throws.
     */
    lateinit var mAdapter: BcRoomManagerAdapter

    override fun getLayoutId(): Int = R.layout.activity_bc_room_manager_list

    override fun initViewData() {
        setupImmersiveDefault(true, true)
        RecyclerViewUtil.fixItemFlash(mViewBinding.lvList)
        mAdapter = BcRoomManagerAdapter()
        mAdapter.setEmptyView(DefaultEmptyReloadView(this))
        // The four handlers differ only by the integer code, 0 to 3, that each one is built with.
        mAdapter.onAddManager = RoomManagerActionHandler(this, 2)
        mAdapter.onRemoveManager = RoomManagerActionHandler(this, 3)
        mViewBinding.lvList.setHasFixedSize(true)
        mViewBinding.lvList.adapter = mAdapter
        // The dialog is shown before the request, so the fetch callback must post an event, even
        // an empty one, on every failure path.
        showLoadingDialog(supportFragmentManager)
        viewModel.getRoomManagerList()
    }

    override fun initViewObservable() {
        viewModel.managerListEvent.observe(
            this,
            RoomManagerActionHandler(this, 0),
        )
        viewModel.markResultEvent.observe(
            this,
            RoomManagerActionHandler(this, 1),
        )
    }
}
