/*
 * Shows the live matches and lets the user switch to one. initViewObservable observes two events
 * on the activity's ApartmentMainViewModel, then requests the live list, whose callback hands the
 * result to that view model. Row taps go to RoomDialogClickListener kind 5, the change button to
 * DialogActionFunction kind 4, and both events to RoomFootBallListAction kinds 0 and 1. The
 * loading flag, set only through showLoading, is read back by isLoading and isSwitchingMatch.
 */
package com.dorlavo.star.room.dialog

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.ApartmentMainViewModel
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.FetchRoomLiveListCallback
import com.dorlavo.star.room.RoomLazyProvider
import com.dorlavo.star.room.bean.RoomLiveListBean
import com.dorlavo.star.room.dialog.adapter.RoomFootballMatchAdapter
import roomUI.RoomUiResources
import roomUI.databinding.DialogRoomFootballListBinding

/**
 * Room type 3's match picker: lists the live matches (room/live/list) and switches the room to the
 * one tapped (through ComboArrowRunnable 11 and ApartmentMainViewModel.switchRoomLiveType).
 */
class RoomFootBallListDialogFragment : BaseVBDialogFragment<DialogRoomFootballListBinding>() {

    /**
     * A Lazy, read with value, so this dialog shares the room activity's view model instance.
     */
    val mainViewModel = activityViewModels<ApartmentMainViewModel>()

    /**
     * Built on first use by RoomLazyProvider kind 15; anything other than a
     * RoomFootballMatchAdapter there throws ClassCastException.
     */
    val matchAdapter by lazy { RoomLazyProvider(15).invoke() as RoomFootballMatchAdapter }

    /** True from a switch request until its result arrives. */
    private var loading = false
    val isLoading get() = loading

    val isSwitchingMatch get() = isLoading

    fun getAdapter() = matchAdapter

    override fun getLayoutId(): Int = RoomUiResources.layout.dialog_room_football_list

    fun showLoading(show: Boolean) {
        loading = show
        // Both calls use childFragmentManager, so the dismiss reaches the dialog the show added.
        if (show) showLoadingDialog(childFragmentManager) else dismissLoadingDialog(childFragmentManager)
    }

    fun setLoading(loading: Boolean) = showLoading(loading)

    override fun initViewData() {
        // Only a room manager, matched by the current uid as a string, sees the change button.
        binding.llChangeBtn.isVisible = AvRoomDataManager.getInstance()
            .isRoomManager(KSAUserInfoController.getInstance().currentUid.toString())
        binding.lvMicro.adapter = matchAdapter
        matchAdapter.setOnItemClickListener(RoomDialogClickListener(this, 5))
        binding.tvChange.setOnClick { DialogActionFunction(this, 4).invoke() }
    }

    override fun initViewObservable() {
        val vm = mainViewModel.value
        // Observed with viewLifecycleOwner, so these stop when the dialog's view is destroyed.
        vm.switchLiveTypeEvent.observe(viewLifecycleOwner, Observer { RoomFootBallListAction(this, 1).invoke(it) })
        vm.roomLiveEvent.observe(viewLifecycleOwner, Observer { RoomFootBallListAction(this, 0).invoke(it) })
        // The list is fetched again each time the view is created.
        vm.roomService().getRoomLiveList()
            .executeApi(FetchRoomLiveListCallback<ApiServiceResult<RoomLiveListBean>>(vm))
    }

    companion object {
        fun newInstance() = RoomFootBallListDialogFragment().apply { arguments = Bundle() }
    }
}
