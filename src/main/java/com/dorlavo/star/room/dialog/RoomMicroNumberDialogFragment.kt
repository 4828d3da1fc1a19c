/*
 * Shows a bottom-anchored dialog that lists seat-number layouts for the current room, and lets
 * room managers switch between the single-seat and 9-seat mic layouts. initViewData builds the
 * list and its click handling. initViewObservable binds the view model's panel data and layout
 * state, then asks the view model to load the panel. The change button calls requestMicTheme,
 * which asks the server for the other layout. Each micThemeState value then sets both the button
 * label and maxNumberCount.
 */
package com.dorlavo.star.room.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.utils.UIUtils
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.adapter.RoomMicroModelAdapter
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.dialog.vm.RoomMicroViewModel
import com.dorlavo.star.room.dialog.vm.UpdateMicThemeCallback
import roomUI.R
import roomUI.databinding.DialogRoomMicroNumberBinding

class RoomMicroNumberDialogFragment :
    BaseBDDialogFragment<DialogRoomMicroNumberBinding>() {

    /**
     * Created in initViewData, and the panel-data observer replaces its items with each new list.
     */
    lateinit var mAdapter: RoomMicroModelAdapter

    /**
     * Starts from the "changeRoomType" argument, or false if that is absent, and every later
     * micThemeState value overwrites it.
     */
    var changeRoomType = false

    /**
     * Stays 10 until the first micThemeState value arrives, then becomes 9 for the multi layout or
     * 1 for the single one.
     */
    var maxNumberCount: Int = 10

    val viewModel by viewModels<RoomMicroViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.dialog_room_micro_number
    }

    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        changeRoomType = arguments?.getBoolean("changeRoomType") ?: false
    }

    override fun initDialog() {
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            window.attributes?.apply {
                dimAmount = 0f
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // The dialog is 60% of the screen height, so a 2000 px screen gives 1200 px. With
                // dimAmount 0 the content behind it is not dimmed.
                height = (UIUtils.getScreenHeight() * 0.6).toInt()
            }

            // Assigning the attributes back makes the window apply the edited values.
            window.attributes = window.attributes
        }
        isCancelable = true
    }

    override fun initViewData() {
        setFullScreenImmersive(true, true)
        mViewBinding.lvMicro.setNavigationBarPaddingBottom()
        // Checks the current user's uid as a string, and only room managers see the change button.
        var isRoomManager =
            AvRoomDataManager.getInstance()
                .isRoomManager(KSAUserInfoController.getInstance().currentUid.toString())

        mViewBinding.llChangeBtn.isVisible = isRoomManager
        // With clipping off, items can draw into the bottom padding added for the navigation bar
        // instead of being cut off there.
        mViewBinding.lvMicro.clipToPadding = false

        mAdapter = RoomMicroModelAdapter()
        mViewBinding.lvMicro.adapter = mAdapter
        mViewBinding.lvMicro.addItemDecoration(
            RecycleViewItemDecoration(
                UIUtils.dip2Px(10),
                UIUtils.dip2Px(10)
            )
        )

        // A tap asks to confirm, then switches the layout (RoomDialogClickListener 9,
        // ComboArrowRunnable 12).
        mAdapter.setOnItemClickListener(RoomDialogClickListener(this, 9))
        mViewBinding.tvChange.setOnClick {
            viewModel.requestMicTheme()
        }

    }

    override fun initViewObservable() {
        viewModel.numberPanelData.observe(this) {
            mAdapter.setNewData(it as List<Any>?)
        }

        // True means the 9-seat layout is on, so the button offers single and the cap is 9. False
        // offers multi with a cap of 1.
        viewModel.micThemeState.observe(this) {
            changeRoomType = it
            if (changeRoomType) {
                mViewBinding.tvChange.text = resources.getString(R.string.change_room_single)
                maxNumberCount = 9
            } else {
                mViewBinding.tvChange.text = resources.getString(R.string.change_room_multi)
                maxNumberCount = 1
            }
        }

        // Runs after both observers are registered.
        viewModel.getNumberPanel()
    }


    override fun scrollDismiss(): Boolean {
        return true
    }

    companion object {}

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.window?.apply {
            attributes?.apply {
                // Replaces the window's enter and exit animation with this style.
                windowAnimations = obrinex.R.style.ErbanWindowAnimationStyle
            }
        }
    }
}

/**
 * The change button: switches between the single-seat layout and the multi-seat one (9 seats).
 * micThemeState true means the multi layout is on, so single is asked for.
 */
private fun RoomMicroViewModel.requestMicTheme() {
    // If no base params can be built, the request is never sent.
    val params = ApiRoomController.buildRoomParams() ?: return
    // Asks for the other layout: a true state (9 seats) sends 1, and a false or unknown state
    // sends 9.
    val micNumber = if (micThemeState.value == true) 1 else 9
    val roomId = AvRoomDataManager.getInstance().roomId
    val roomUid = AvRoomDataManager.getInstance().roomOwnerId
    // A missing roomId is sent as an empty string.
    params["roomId"] = roomId ?: ""
    params["roomUid"] = roomUid.toString()
    params["micNumber"] = micNumber.toString()
    // The callback gets the requested micNumber and the room ids used in this request.
    apiServiceLazy.value.updateMicLayout(params)
        .executeApi(UpdateMicThemeCallback(this, micNumber, roomId, roomUid))
}
