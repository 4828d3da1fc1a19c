/*
 * Shows an invitation to take a mic seat in a room, with a 30-second countdown on the agree button
 * that closes the dialog when it runs out. newInstance packs the seat, queue id and operator id
 * into the arguments. initViewData reads them back and starts the countdown in the lifecycle
 * scope, and initViewObservable wires the two buttons. Accepting writes the current user's id into
 * the queue at the chosen seat, reports through RoomExtUtils, shows a toast and dismisses.
 * Rejecting only reports and dismisses. The countdown job is cancelled both on dismiss and in
 * onDestroyView.
 */
package com.dorlavo.star.room.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.base.countDown
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UIUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.RoomExtUtils
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.vm.InvitedMicViewModel
import kotlinx.coroutines.Job
import roomUI.R as RoomUiResources
import roomUI.databinding.DialogInvitedMicBinding

/**
 * 房间被邀请上麦对话框
 */
class InvitedMicDialogFragment : BaseBDRoomDialogFragment<DialogInvitedMicBinding>() {
    companion object {
        fun newInstance(
            uid: Long,
            micPosition: Int,
            queueUid: String?,
            operatorUid: Long
        ): InvitedMicDialogFragment {
            val fragment = InvitedMicDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong("uid", uid)
                    // A null queueUid is stored as an empty string, so initViewData always reads
                    // back a non-null value.
                    putString("queueUid", queueUid ?: "")
                    putInt("micPosition", micPosition)
                    // The operator id is stored as a String, so it must be read with getString, as
                    // initViewData does, not getLong.
                    putString("operatorUid", operatorUid.toString())
                }
            }
            return fragment
        }
    }

    /**
     * Assigned only in initViewData, so acceptInvite depends on initViewData having run first.
     */
    private lateinit var queueUid: String
    private var micPosition: Int = 0
    val viewModel: InvitedMicViewModel by viewModels()
    @JvmField var operatorUid: String? = null
    override fun getLayoutId(): Int {
        return RoomUiResources.layout.dialog_invited_mic
    }

    override fun initDialog() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            // Full width and a fixed height of 218 dp, converted to pixels.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2Px(218))
            setGravity(Gravity.CENTER)
        }
        // Stops the tick callback from writing to the agree button after the dialog has closed.
        dialog?.setOnDismissListener {
            countDownJob?.cancel()
        }
    }

    private val countDownSeconds = 30
    @JvmField var countDownJob: Job? = null
    override fun initViewData() {
        operatorUid = arguments?.getString("operatorUid")
        queueUid = arguments?.getString("queueUid") ?: ""
        micPosition = arguments?.getInt("micPosition") ?: 0
        arguments?.getLong("uid")
        viewVisible(mViewBinding.tvAgree)
        val scope = lifecycleScope
        // Each tick gets the seconds left, so the label becomes the agree string followed by the
        // count, for example "(12)" with twelve seconds left.
        countDownJob = countDown(countDownSeconds, scope, { second ->
            mViewBinding.tvAgree.text = "${ResUtils.getString(RoomUiResources.string.agree)}($second)"
        }, {
        }, {
            // When the time runs out the dialog just closes, and operatorAfterInvite is not
            // called, so no answer is reported.
            dismissDialogFragment()
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewBinding.tvAgree.setOnClick {
            acceptInvite()
        }
        mViewBinding.tvReject.setOnClick {
            RoomExtUtils.operatorAfterInvite(2, operatorUid)
            dismissDialogFragment()
        }
    }

    @JvmField var acceptCallback: (() -> Unit)? = null
    @JvmField var rejectCallback: (() -> Unit)? = null

    fun acceptInvite() {
        // acceptInvite is public, so this guard makes late calls do nothing: a detached fragment,
        // an uncreated binding or a finishing activity sends no queue update and no report.
        if (!isAdded || isDetached || !isViewBindingInitialized() || !isValidActivityRun()) return
        ApiRoomController.updateQueueData(micPosition, queueUid, UserInfoUtils.getCurrentIdLong())
        RoomExtUtils.operatorAfterInvite(1, operatorUid)
        MyToastUtils.show(RoomUiResources.string.successfully_accepted)
        dismissDialogFragment()
    }

    /**
     * Cancelled before super so the job stops before the view it writes to is torn down.
     */
    override fun onDestroyView() {
        countDownJob?.cancel()
        super.onDestroyView()
    }
}
