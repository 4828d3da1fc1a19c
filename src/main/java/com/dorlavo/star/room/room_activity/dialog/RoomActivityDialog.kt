/*
 * Shows a bottom-anchored list of room activities backed by RoomActivityViewModel, with
 * pull-to-refresh and load-more on the sfl layout. initViewData attaches the adapter and starts
 * the first refresh, and initViewObservable subscribes to view-model events and to a shared
 * observer registered under a fixed key that onDismiss removes. A deletion reported through that
 * observer filters the view model's list, and the new list is rendered by the same list observer.
 */
package com.dorlavo.star.room.room_activity.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.lite.utils.UIUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.dialog.BaseBDRoomDialogFragment
import com.dorlavo.star.room.room_activity.RoomActivityViewModel
import com.dorlavo.star.room.room_activity.adapter.RoomActivityAdapter
import com.dorlavo.star.room.room_activity.observer.RoomActivityObserver
import com.dorlavo.star.room.room_activity.observer.RoomActivityObserverManager
import roomUI.R
import roomUI.databinding.DialogRoomActivityBinding

class RoomActivityDialog :
    BaseBDRoomDialogFragment<DialogRoomActivityBinding>() {
    /**
     * Handed to the layout through the binding in initViewData so the layout can read its state.
     */
    val vm by viewModels<RoomActivityViewModel>()

    /**
     * Null until initViewData creates it, so the listeners below reach it through safe calls.
     */
    var mAdapter: RoomActivityAdapter? = null


    companion object {
        const val TAG = "RoomActivityDialogFragment"

        // Releasing an activity requires experience level 10 or higher
        fun checkReleaseLevel() {
            val info = KSAUserInfoController.getInstance().userInfoEntity
            // Missing user info counts as level 0, so the toast shows; at level 10 or above this
            // method does nothing.
            val user = info?.experLevel ?: 0
            if (user < 10) {
                ToastUtils.showLengthShortToast(R.string.release_limit_hint)
            }

        }

        @JvmStatic
        fun newInstance(): RoomActivityDialog {
            val args = Bundle()
            val fragment = RoomActivityDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.dialog_room_activity

    override fun initDialog() {
        val window = dialog?.window
        val layoutParams = window?.attributes
        // Dims whatever is behind the dialog to 60 percent.
        layoutParams?.dimAmount = 0.6f
        window?.attributes = layoutParams
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Height is 75 percent of the screen: a 2000 px screen gives 1500 px, full width, pinned
        // to the bottom.
        val screenHeight = (UIUtils.getScreenHeight() * 0.75).toInt()
        val width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setLayout(width, screenHeight)
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun initViewData() {
        mViewBinding.vm = vm
        mAdapter = RoomActivityAdapter(requireActivity())
        mViewBinding.rvData.adapter = mAdapter

        // The adapter toggles the loading indicator through the binding's showDialog variable.
        mAdapter?.dialogListener = {
            mViewBinding.setShowDialog(it)
        }

        mAdapter?.doSomeOtherListener = {
            mAdapter?.notifyDataSetChanged()
        }

        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        // Only the room owner may add activities
        roomInfo?.let {
            // If roomInfo is null, the add button keeps whatever visibility the layout gives it.
            if (KSAUserInfoController.getInstance().isCurrentUser(it.uid))
                mViewBinding.ivAdd.viewVisible()
        }
        // Runs after the adapter is attached, so the list observer has somewhere to put the first
        // page.
        refreshData()
    }

    override fun initViewObservable() {
        RoomActivityObserverManager.getInstance()
            .addObserver("RoomActivityDialog", object : RoomActivityObserver() {
                override fun onReleaseActivitySuccess() {
                    mViewBinding.sfl.autoRefresh()
                }

                override fun onRoomActivityDeleted(activityId: String) {
                    // Does nothing if no list has loaded or no id matches. Ids are compared as
                    // strings, so 42 matches "42". Only the first match is removed.
                    val dataList = vm.dataListEvent.value ?: return
                    val tmpList = dataList.toMutableList()
                    val targetItem = tmpList.find { it.id.toString() == activityId } ?: return
                    tmpList.remove(targetItem)
                    // The new list goes back through the dataListEvent observer, which shows the
                    // empty view if the last item was removed.
                    vm.dataListEvent.postValue(tmpList)
                }
            })

        vm.mToast.observe(this) {
            // Any toast message ends a pending refresh or load-more, and the message itself is not
            // shown here.
            vm.loadCompleteDefault()
        }
        vm.mLoading.observe(this) {
            mViewBinding.setShowDialog(it)
        }
        mViewBinding.sfl.setOnRefreshListener {
            // Clears the no-more-data state so load-more works again after a refresh.
            mViewBinding.sfl.setNoMoreData(false)
            refreshData()
        }
        vm.dataListEvent.observe(this) { list ->
            vm.loadCompleteDefault()
            // On an empty list the adapter keeps its old rows, which stay hidden behind the empty
            // view.
            if (list.isEmpty()) {
                mViewBinding.flRoomDialogEmpty.viewVisible()
                mViewBinding.rvData.viewGone()
            } else {
                mAdapter?.setNewData(list)
                mViewBinding.flRoomDialogEmpty.viewGone()
                mViewBinding.rvData.viewVisible()
            }
        }

        vm.uc.startRefreshing.observe(this) {
            mViewBinding.sfl.autoRefresh()
        }
        vm.uc.finishRefreshing.observe(this) {
            mViewBinding.sfl.finishRefresh(true)
        }
        vm.uc.finishLoadmore.observe(this) {
            mViewBinding.sfl.finishLoadMore(true)
        }
        vm.noMoreDataEvent.observe(this) {
            // Only a true value changes anything, and refreshData turns load-more back on.
            if (it) {
                mViewBinding.sfl.setEnableLoadMore(false)
            }
        }

        mViewBinding.ivBack.setOnClick {
            dismissDialogFragment()
        }
        mViewBinding.ivAdd.setOnClick {
            checkReleaseLevel()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Uses the same key as in initViewObservable.
        RoomActivityObserverManager.getInstance().removeObserver("RoomActivityDialog")
        super.onDismiss(dialog)
    }

    private fun refreshData() {
        // Re-enables load-more, which noMoreDataEvent may have turned off.
        mViewBinding.sfl.setEnableLoadMore(true)
        vm.onRefreshCommand.execute()
    }


}
