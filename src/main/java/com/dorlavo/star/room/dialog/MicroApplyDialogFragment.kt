/*
 * Shows the room's microphone queue as a bottom sheet and lets the current user apply for a place
 * in it or cancel one. Every network action goes through requestApplyMic, which posts the room
 * parameters with an applyType and hands the reply to a callback built on the view model;
 * micPhoneApplyResult is observed to redraw the screen. applyState is the shared switch: the
 * button handler changes it before the server answers, updateButtonState paints the button from
 * it, and dismiss resets it to -1. refreshApplyState does nothing until initViewData has set
 * userId.
 */
package com.dorlavo.star.room.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.UIUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.rentelix.lib.api.RetrofitClientManager
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.api.ApiRoomConstants
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.dialog.adapter.MicroApplyAdapter
import com.dorlavo.star.room.dialog.m.WaitListBean
import com.dorlavo.star.room.dialog.vm.MicroApplyViewModelApplyCallback
import com.dorlavo.star.room.dialog.vm.MicroApplyViewModel
import com.dorlavo.star.room.socket.controller.SocketRoomMsgController
import com.dorlavo.star.room.utils.RecyclerViewSpacesItemDecoration
import roomUI.R
import roomUI.databinding.DialogMicroApplyBinding

class MicroApplyDialogFragment : BaseBDRoomDialogFragment<DialogMicroApplyBinding>() {
    companion object {
        /**
         * Attaches an empty Bundle, so the fragment takes no launch arguments and all setup comes
         * from the fields set after creation.
         */
        fun newInstance(): MicroApplyDialogFragment {
            val args = Bundle()
            val fragment = MicroApplyDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /** -1 未知，0 未申请，1 已申请 可取消申请，2 已在麦上 */
    var applyState = -1

    private val viewModel by viewModels<MicroApplyViewModel>()
    private var adapter: MicroApplyAdapter? = null
    private var seatPanel: MicroSeatPanelDialogFragment? = null
    var micIndex = 0

    /**
     * Invoked right after an apply request is sent, not after the server confirms it.
     */
    var applyCallback: (() -> Unit)? = null

    /** Runs instead of an apply when the app may not record audio. */
    var onAudioPermissionMissing: (() -> Unit)? = null
    /**
     * Invoked right after a cancel request is sent, not after the server confirms it.
     */
    var cancelCallback: (() -> Unit)? = null

    /**
     * Stays null until initViewData runs, and refreshApplyState returns early while it is null.
     */
    var userId:Long? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Fragment_dialog_style)
    }

    /**
     * Makes the window a transparent, full-width sheet anchored to the bottom, and lets a back
     * press or outside tap close it.
     */
    override fun initDialog() {
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //默认Dialog窗口宽度等于屏幕宽度
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            // The sheet takes three quarters of the screen, for example 1800 px on a 2400 px
            // screen.
            val height = (UIUtils.getScreenHeight() * 0.75).toInt()
            window.setLayout(width, height)
            window.setGravity(Gravity.BOTTOM)
        }
        isCancelable = true
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_micro_apply
    }

    override fun initViewData() {
        setFullScreenImmersive(true, true)
        mViewBinding.getRoot().setNavigationBarPaddingBottom()
        userId = UserInfoUtils.getCurrentIdLong()
        val spaces: MutableMap<String, Int?> = HashMap()
        spaces["top_decoration"] = 30
        mViewBinding.lvList.addItemDecoration(RecyclerViewSpacesItemDecoration(spaces))
        // A one-column grid lays the queue out as a single vertical list.
        mViewBinding.lvList.setLayoutManager(GridLayoutManager(getContext(),1))
        // Runs the first status request as soon as the views are ready.
        refreshApplyState()
    }

    /**
     * 取消或申请
     */
    @SuppressLint("CheckResult")
    fun requestApplyMic(applyType: Int, position: Long?) {
        // The spinner is shown before the parameter map is checked, and nothing in this method
        // hides it, so if buildRoomParams returns null no request is sent and the spinner stays
        // up.
        mViewBinding.loadingProgress.visibility = View.VISIBLE
        val currentRoomId = AvRoomDataManager.getInstance().getRoomIdLong()
        val map = ApiRoomController.buildRoomParams()
        if (map != null) {
            // A room id of zero or less is sent as an empty string rather than as a number.
            map["roomId"] = if (currentRoomId <= 0L) "" else currentRoomId.toString()
            map["uid"] = UserInfoUtils.getCurrentId()
            map["applyType"] = applyType.toString()
            if (position != null) {
                // The value named position carries a user id here; the list rows pass the tapped
                // entry's uid.
                map["userId"] = position.toString()
            }
            val roomClient = RetrofitClientManager.getInstance()
                .buildService(ApiRoomService::class.java)
            // The reply goes to a callback built around viewModel, and the screen updates through
            // the micPhoneApplyResult observer.
            roomClient?.applyMicrophone(map)?.executeApi(MicroApplyViewModelApplyCallback(viewModel))
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // State 1 goes to 0 and 0 goes to 1 before the request returns; state 2 closes the sheet,
        // and state -1 does nothing.
        mViewBinding.tvButton.setOnDoubleClickListener { view->
            //已上麦在此执行申请上麦request
            if (applyState == 1) {
                applyState = 0
                requestApplyMic(ApiRoomConstants.MIC_STATE_CANCEL, null)
                if (cancelCallback != null) {
                    cancelCallback!!.invoke()
                }
            } else if (applyState == 0) {
                applyState = 1
                requestApplyMic(ApiRoomConstants.MIC_STATE_APPLY, null)
                if (applyCallback != null) {
                    applyCallback!!.invoke()
                }

            } else if (applyState == 2) {
                dismiss()
            }
            // Repaints right away from the new state; for -1 no branch matches and the button
            // keeps its look.
            updateButtonState()
        }
        mViewBinding.ivClear.setOnDoubleClickListener {
            dismiss()
        }
        mViewBinding.tvClear.setOnDoubleClickListener {
            dismiss()
        }

        // The queue model (or null after a failure) redraws the list, title and button
        // (ComboArrowRunnable 9).
        viewModel.micPhoneApplyResult.observe(this) { MicroApplyActionFunction(this, 3).invoke(it) }
    }

    /**
     * Lets outside code ask for a refresh without touching the binding of a fragment that is not
     * attached.
     */
    public fun refreshIfAttached() {
        if (!isAdded || isDetached) {
            return
        }
        refreshApplyState()
    }

    private fun refreshApplyState() {
        if (userId==null){
            return
        }
        // updateButtonState runs right after this, and when applyState is 0 or 1 it re-enables and
        // restyles the button, so this disabled look only stays for -1 or 2.
        if (AvRoomDataManager.getInstance().isOnMic(userId!!)) {
            mViewBinding.tvButton.setEnabled(false)
            mViewBinding.tvButton.setBackground(ResUtils.getDrawable(R.drawable.bg_1ffffff_un_enable))
            mViewBinding.tvButton.setTextColor(ResUtils.getColor(R.color.bm_color_text_body_70))
            mViewBinding.tvButton.setText(ResUtils.getString(R.string.already_on_the_wheat))
        }
        updateButtonState()
        // Uses the same request path with applyType 5 and no user id, so its reply reaches the
        // same observer.
        requestApplyMic(5, null)
    }

    /**
     * When applyState is -1 no branch matches and the button is left as it was. In each branch the
     * second setTextColor call sets the colour that is shown.
     */
    fun updateButtonState() {
        val tvButton = mViewBinding.tvButton
        when (applyState) {
            0 -> {
                tvButton.setText(ResUtils.getString(R.string.now_wheat_row))
                tvButton.setTextColor(ResUtils.getColor(R.color.bm_room_color_yellow))
                mViewBinding.tvButton.setEnabled(true)
                mViewBinding.tvButton.setBackground(ResUtils.getDrawable(R.drawable.bg_login_enable))
                mViewBinding.tvButton.setTextColor(ResUtils.getColor(R.color.bm_color_text_default_white))
            }
            1 -> {
                tvButton.setText(ResUtils.getString(R.string.cancel_wheat_row))
                tvButton.setTextColor(ResUtils.getColor(R.color.bm_room_color_yellow))
                mViewBinding.tvButton.setEnabled(true)
                mViewBinding.tvButton.setBackground(ResUtils.getDrawable(R.drawable.bg_1ffffff_un_enable))
                mViewBinding.tvButton.setTextColor(ResUtils.getColor(R.color.bm_color_text_body_70))

            }
            2 ->{
                tvButton.setText(ResUtils.getString(R.string.already_on_the_wheat))
                tvButton.setTextColor(ResUtils.getColor(R.color.bm_color_white_3))
                mViewBinding.tvButton.setEnabled(false)
                mViewBinding.tvButton.setBackground(null)
                mViewBinding.tvButton.setTextColor(ResUtils.getColor(R.color.bm_color_text_body_70))
            }
        }
    }

    /**
     * 上麦排麦
     */
    fun sendUpMicRequest() {
        // Does nothing unless seatPanel is set and the room info is loaded.
        if (seatPanel != null) {
            val roomInfo = AvRoomDataManager.getInstance().roomInfo
            if (roomInfo != null) {
                SocketRoomMsgController.getInstance()
                // Sends the panel's selected seat index and account, and the room id, and passes
                // the result to a MicroSeatPanelAction bound to the same panel.
                ApiRoomController.upMic(
                    seatPanel!!.selectedIndex, "" + seatPanel!!.account,
                    roomInfo.roomId, seatPanel!!.account.toString() + "", true,
                    MicroSeatPanelAction(seatPanel!!, 1)
                )
            }
        }
    }
    fun initAdapter(list: List<WaitListBean>?) {
        // Each call builds a new adapter and replaces the old one and its listener, rather than
        // updating the existing list.
        adapter = MicroApplyAdapter()
        adapter?.setEmptyView(DefaultEmptyReloadView(requireContext()).apply { setDarkTheme() })
        mViewBinding.lvList.adapter = adapter
        adapter?.listener = object : MicroApplyRowActionListener(this) {
            override fun onItemClick(pos: Int, bean: WaitListBean) {}
            override fun onUpMicClick(pos: Int, bean: WaitListBean?) {
                // A row with no bean or no uid sends 0 as the user id.
                requestApplyMic(ApiRoomConstants.MIC_STATE_ADD, (bean?.uid?:0).toLong())
            }
        }
        adapter?.setNewData(list)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val window = dialog.window //活的当前window
        if (window != null) {
            val attributes = window.attributes
            // Sets the open and close animations on the window attributes before the dialog is
            // shown.
            attributes?.windowAnimations = obrinex.R.style.ErbanWindowAnimationStyle
        }
    }

    override fun scrollDismiss(): Boolean {
        // Swipe-to-dismiss is turned on only when the device's reported level is high.
        return KSAAppBasicConfig.getPhoneLevel().isHeight()
    }

    override fun dismiss() {
        super.dismiss()
        // Resetting to -1 means a reopened sheet shows no button state until the next update sets
        // one.
        applyState = -1
    }
}
