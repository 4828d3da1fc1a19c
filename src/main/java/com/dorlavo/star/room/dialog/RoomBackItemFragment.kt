/*
 * Shows one tab of room backgrounds and lets the user pick, add or manage them. The "tab" argument
 * read in initParam picks which list the view model fetches and which shared room event the
 * fragment follows: tab 2 gets the official list, and any other value gets the room's own list.
 * Item clicks change the selection flags on the adapter's beans, redraw the list and update the
 * save button from the clicked item. EventBus is registered in initParam and unregistered in
 * onDestroy, and in between backPicEvent re-marks the selection from a picture path.
 */
package com.dorlavo.star.room.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.util.forEach
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.commom.base.BaseBDFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.listener.QuickOnItemClickListener
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomAddBackgroundActivity
import com.dorlavo.star.room.RoomLazyProvider
import com.dorlavo.star.room.adapter.RoomBackAdapter
import com.dorlavo.star.room.bean.MessageBackPicEvent
import com.dorlavo.star.room.bean.RoomBackBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.dialog.vm.RoomBackViewModel
import com.dorlavo.star.svga.SVGAShowUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import roomUI.R
import roomUI.databinding.FragmentRoomBackItemBinding

/**
 * @描述： 房间背景列表
 */
class RoomBackItemFragment : BaseBDFragment<FragmentRoomBackItemBinding>() {
    companion object

    val logTag = "RoomBackItemFragment"
    val viewModel by viewModels<RoomBackViewModel>()
    lateinit var mAdapter: RoomBackAdapter
    private val itemSpacing by lazy(RoomLazyProvider(14))
    var roomInfo: RoomInfo? = null
    /**
     * Starts at 1, but initParam overwrites it whenever arguments exist. Bundle.getInt gives 0 for
     * a missing "tab" key, so such a tab fetches the room's own list like tab 1, but its first
     * cell does not open the add screen.
     */
    var tabIndex = 1
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backPicEvent(messageEvent: MessageBackPicEvent) {
        (viewModel.myRoomBgs.value as List<RoomBackBean>?)?.forEach {
            it.isSelect = it.picUrl == messageEvent.path
        }
        mAdapter.notifyDataSetChanged()
    }
    override fun getLayoutId(): Int = R.layout.fragment_room_back_item
    override fun initParam(bundle: Bundle?) {
        arguments?.let { tabIndex = it.getInt("tab") }
        EventBus.getDefault().register(this)
    }
    override fun byLazyCellFun() {
        mViewBinding.srLayout.autoRefresh()
    }
    override fun initViewData() {
        // With no current room, the rest of setup is skipped and mAdapter stays uninitialized,
        // which is why onDestroyView checks it.
        roomInfo = AvRoomDataManager.getInstance().roomInfo ?: return
        // Adds the spacing decoration only once, so running setup again on the same RecyclerView
        // does not stack the spacing.
        if (mViewBinding.rvTheme.itemDecorationCount == 0) {
            mViewBinding.rvTheme.addItemDecoration(
                RecycleViewItemDecoration(
                    itemSpacing as Int,
                    itemSpacing as Int,
                    0
                )
            )
        }
        mAdapter = RoomBackAdapter()
        mAdapter.setOnItemClickListener(object : QuickOnItemClickListener(200) {
            override fun onDoubleClickItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // On tab 1 the first cell opens the add-background screen instead of being
                // selected. The size check counts every adapter item, so 100 items still open the
                // screen and 101 show the limit toast.
                if (position == 0 && tabIndex == 1) {
                    if (mAdapter.data.size > 100) {
                        // 超过
                        MyToastUtils.show(R.string.room_back_hint_2)
                        return
                    }
                    val context = activity ?: return
                    val roomId = roomInfo?.roomId?.toString() ?: ""
                    val backSize = mAdapter.data.size
                    val intent = Intent(context, RoomAddBackgroundActivity::class.java)
                    intent.putExtra("roomId", roomId) // 房间Id
                    // Passes the current item count, including the first cell, to the add screen.
                    intent.putExtra("size", backSize) // 背景图size
                    context.startActivity(intent)
                    return
                }
                // In edit mode a click toggles only that item, allowing several to be chosen for
                // deletion. Otherwise the clicked index becomes the single selection.
                if (mAdapter.enabled) {
                    mAdapter.data.getOrNull(position)?.let { it.isSelect = !it.isSelect }
                } else {
                    mAdapter.data.forEachIndexed { index, roomBackBean ->
                        roomBackBean.isSelect = index == position
                    }
                }
                mAdapter.notifyDataSetChanged()
                val item = mAdapter.data.getOrNull(position)
                // Save stays enabled unless the clicked item is already in use. A position outside
                // the list gives null and also enables it.
                setSaveButtonState(item == null || !item.isUse)
            }
        })

        mViewBinding.rvTheme.adapter = mAdapter
        mViewBinding.srLayout.setOnRefreshListener(RoomDialogClickListener(this, 2))
        mViewBinding.srLayout.setEnableLoadMore(false)

        mViewBinding.ivSetUp.setOnClick(RoomBackItemAction(this, 1))
        mViewBinding.tvCancel.setOnClick(RoomBackItemAction(this, 2))
        mViewBinding.tvDelete.setOnClick(RoomBackItemAction(this, 3))
        mViewBinding.tvSave.setOnClick(RoomBackItemAction(this, 0))
    }

    /**
     * Edit mode and normal mode show opposite button sets: cancel and delete versus save and
     * setup. The adapter's enabled flag also decides how clicks change the selection.
     */
    fun setEditMode(editMode: Boolean) {
        if (editMode) {
            mAdapter.enabled = true
            mViewBinding.tvCancel.viewVisible()
            mViewBinding.tvDelete.viewVisible()
            mViewBinding.tvSave.viewGone()
            mViewBinding.ivSetUp.viewGone()
        } else {
            mAdapter.enabled = false
            mViewBinding.tvCancel.viewGone()
            mViewBinding.tvDelete.viewGone()
            mViewBinding.tvSave.viewVisible()
            mViewBinding.ivSetUp.viewVisible()
        }
    }

    /**
     * A disabled button shows the "using" text instead of "save".
     */
    fun setSaveButtonState(select: Boolean) {
        mViewBinding.tvSave.isEnabled = select
        mViewBinding.tvSave.text = ResUtils.getString(
            if (select) R.string.save else R.string.using
        )
    }

    override fun initViewObservable() {
        viewModel.loadingState.observe(this, RoomBackItemCallback(this, 0))
        viewModel.myRoomBgs.observe(this, RoomBackItemCallback(this, 1))
        viewModel.useBgEvent.observe(this, RoomBackItemObserver(this, 0))
        viewModel.removeBgEvent.observe(this, RoomBackItemObserver(this, 1))

        // Tab 2 follows roomBackEvent and loads the official backgrounds; every other tab follows
        // myRoomBackEvent and loads the room's own backgrounds.
        if (tabIndex != 2) {
            RoomEventObserverManager.myRoomBackEvent.observe(this, RoomBackItemCallback(this, 2))
        }

        if (tabIndex == 2) {
            RoomEventObserverManager.roomBackEvent.observe(this, RoomBackItemCallback(this, 3))
        }

        // The return keeps tab 2 from fetching both lists.
        if (tabIndex == 2) {
            viewModel.fetchRoomBacks()
            return
        }

        viewModel.fetchMyRoomBgs()
    }

    override fun onDestroy() {
        // Both shared events are cleared for this owner, whichever one was observed, before
        // EventBus is released.
        RoomEventObserverManager.roomBackEvent.removeObservers(this)
        RoomEventObserverManager.myRoomBackEvent.removeObservers(this)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // SVGA views held by the adapter are cleared and the map emptied with the view, so none
        // outlive it. The check covers the case where setup returned early.
        if (::mAdapter.isInitialized) {
            val svgaViews = mAdapter.svgaViewsByPosition
            svgaViews.forEach { _, view ->
                SVGAShowUtils.clear(view)
            }
            svgaViews.clear()
        }
    }
}
