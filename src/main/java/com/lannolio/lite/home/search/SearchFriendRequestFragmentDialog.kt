/*
 * Shows a centered, non-cancelable dialog where the user types a message and sends a friend
 * request to one user. newInstance stores the target uid in the arguments, initParam copies it
 * into FriendRequestViewModel, and Confirm passes the typed text to requestFriend. When
 * resultLiveData emits, a toast is shown and the dialog closes.
 */
package com.lannolio.lite.home.search

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.home.databinding.DialogSearchFriendRequestBinding
import com.lannolio.lite.toast.MyToastUtils
import com.mivenix.lib.core.dpToPx
import com.tencent.qcloud.tuicore.dialog.FriendRequestViewModel
import obrinex.R

class SearchFriendRequestFragmentDialog : BaseVBDialogFragment<DialogSearchFriendRequestBinding>() {

    private val mViewModel by viewModels<FriendRequestViewModel>()

    companion object {
        private const val ARG_UID = "uid"
        private const val DIALOG_WIDTH_DP = 270f
        private const val WINDOW_DIM_AMOUNT = 0.5f

        fun newInstance(uid: Long): SearchFriendRequestFragmentDialog {
            return SearchFriendRequestFragmentDialog().apply {
                arguments = Bundle().apply { putLong(ARG_UID, uid) }
            }
        }
    }

    override fun getLayoutId(): Int = com.lannolio.lite.home.R.layout.dialog_search_friend_request

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // A missing bundle or key leaves uid at 0.
        mViewModel.uid = arguments?.getLong(ARG_UID) ?: 0L
    }

    override fun initViewData() {
        super.initViewData()
        dialog?.window?.let { window ->
            initDialogWindow(window)
            // Listeners are bound only when a window exists; without one both buttons do nothing.
            bindClickListener()
        }
    }

    override fun onStart() {
        // super.onStart shows the dialog, so the window setup runs again afterwards to keep the
        // 270 dp width and dim.
        super.onStart()
        dialog?.window?.let { window ->
            initDialogWindow(window)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Any emission counts as success, whatever its value.
        mViewModel.resultLiveData.observe(viewLifecycleOwner) {
            MyToastUtils.show(ResUtils.getString(R.string.request_sent))
            dismissAllowingStateLoss()
        }
    }

    private fun bindClickListener() {
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvConfirm.setOnClickListener {
            // Null text becomes an empty message; the request is still sent.
            mViewModel.requestFriend(binding.etRequest.text?.toString().orEmpty())
        }
    }

    private fun initDialogWindow(window: Window) {
        // Color 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setGravity(Gravity.CENTER)
        window.setLayout(dpToPx(DIALOG_WIDTH_DP), WindowManager.LayoutParams.WRAP_CONTENT)

        val lp = window.attributes
        lp.dimAmount = WINDOW_DIM_AMOUNT
        window.attributes = lp

        // Back presses and outside touches cannot close it; only Cancel or a result does.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
    }

}
