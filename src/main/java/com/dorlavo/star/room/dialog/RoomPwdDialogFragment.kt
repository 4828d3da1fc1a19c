/*
 * Shows a centered dialog that asks for a room password and reports what the user did. newInstance
 * packs the type, title message and current password into the arguments. initParam unpacks them
 * into fields, and initViewData reads those fields, so it must run after initParam. Confirm runs a
 * DialogActionFunction, while cancel closes the dialog and posts a CANCELED result through the
 * fragment manager. A true value from the view model's update result shows a toast and closes the
 * dialog.
 */
package com.dorlavo.star.room.dialog

import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ToastUtil
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.utils.ProvideDrawableUtil
import com.lannolio.lite.utils.UIUtils
import com.dorlavo.star.room.vm.RoomPwdViewModel
import roomUI.R
import roomUI.databinding.DialogRoomSetPwdBinding

class RoomPwdDialogFragment : BaseBDRoomDialogFragment<DialogRoomSetPwdBinding>() {
    private var message: String? = null
    var type: Int = 0
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModel by viewModels<RoomPwdViewModel>()

    companion object {
        fun newInstance(
            type: Int,
            message: String,
            roomPwd: String?
        ): RoomPwdDialogFragment {
            val dialog = RoomPwdDialogFragment()
            val args = Bundle()
            args.putString("message", message)
            args.putString("roomPwd", roomPwd)
            args.putInt("type", type)
            dialog.arguments = args
            return dialog
        }
    }

    private var roomPwd: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_room_set_pwd
    }

    override fun initDialog() {
        dialog?.window?.apply {
            // A transparent window background leaves only the layout's own drawing visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun initParam(bundle: Bundle?) {
        arguments?.apply {
            message = getString("message")
            roomPwd = getString("roomPwd")
            // With no type in the arguments this falls back to 0, which keeps the input visible
            // and leaves the cancel button as the layout sets it.
            type = getInt("type", 0)
        }
    }

    override fun initViewData() {
        mViewBinding.tvTitle.text = message;
        // The hex literal exceeds Int range, so Kotlin types it as a Long, and toInt() keeps its
        // low 32 bits as the Int the call takes.
        mViewBinding.etContent.background = ProvideDrawableUtil.provideSoildDrawable(
            0xfff8f8f8.toInt(),
            UIUtils.dip2Px(6)
        )
        // A null password leaves the field empty.
        roomPwd?.apply {
            mViewBinding.etContent.setText(this)
        }
        // Type 1 shows the cancel button and hides the input: confirming it sends "" (unlock).
        if (type == 1) {
            mViewBinding.tvCancel.visibility = View.VISIBLE
            mViewBinding.etContent.visibility = View.GONE
        }
    }

    @SuppressLint("CheckResult")
    override fun initViewObservable() {
        super.initViewObservable()
        mViewBinding.tvConfirm.setOnClick { DialogActionFunction(this, 7).invoke() }

        mViewBinding.tvCancel.setOnClickListener {
            dismiss()
            result = RoomResult(DialogTriggerType.CANCELED, null, dialogTag = tag)
            sendDialogResult(result)
        }
        // The view model posts true once the password is saved: a success toast shows and the
        // dialog closes. A failure (already toasted by the view model) keeps it open.
        viewModel.pwdUpdateResult.observe(this){code->
            if(code==true){
                ToastUtil.showShortToast(ResUtils.getString(R.string.room_set_success))
                dismiss()
            }
        }
    }

    private var result: RoomResult? = null

    /** Hands the result to the fragment manager's result listeners, keyed by this dialog's tag. */
    private fun sendDialogResult(result: RoomResult?) {
        // Without a result or a tag there is no key, so nothing is sent. The bundle carries the
        // enum's name, so CANCELED becomes "CANCELED".
        val key = result?.dialogTag ?: return
        parentFragmentManager.setFragmentResult(key, Bundle().apply { putString("type", result.type.name) })
    }

}
