/*
 * Shows a fixed-size, centered dialog where the user edits a friend-request message for a given
 * uid and sends it. newInstance packs the uid, prefill text and toast flag into arguments, and
 * initParam reads them into fields and the view model. initViewData relies on content having been
 * read by initParam, and it sets up the window, the buttons, the character counter and the
 * prefilled text. Tapping save hands the text to FriendRequestViewModel, and any emission of its
 * resultLiveData optionally toasts and then closes the dialog.
 */
package com.tencent.qcloud.tuicore.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Window
import androidx.fragment.app.viewModels
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import com.tencent.qcloud.tuicore.databinding.DialogFriendRequestBinding
import obrinex.R

/**
 * The overrides call the IBaseView versions of the init hooks explicitly by naming that supertype.
 */
class FriendRequestFragmentDialog : BaseBDDialogFragment<DialogFriendRequestBinding>(), IBaseView {

    /**
     * Prefill text taken from arguments; it stays null when none was passed.
     */
    private var content: String? = null
    /**
     * Whether to toast once a result arrives; false unless the arguments set it.
     */
    private var showToast = false

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes along with the
     * dialog.
     */
    val mViewModel: FriendRequestViewModel by viewModels()

    override fun getLayoutId() = com.tencent.qcloud.tuicore.R.layout.dialog_friend_request

    override fun initParam(bundle: Bundle?) {
        super<IBaseView>.initParam(bundle)
        arguments?.let {
            showToast = it.getBoolean(SHOW_TOAST)
            content = it.getString(CONTENT)
            // getLong returns 0 for a missing key, so an absent uid reads as 0.
            mViewModel.uid = it.getLong(PARAM)
            //直接退出
            if (mViewModel.uid == 0L) {
                // A zero uid closes the dialog at once; dismissAllowingStateLoss avoids the
                // exception a plain dismiss() throws after state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }


    override fun initViewData() {
        val window: Window? = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //设置透明色
        // The size is 300 by 328 dp, converted to pixels for the device density.
        window?.setLayout(300.dpToPx, 328.dpToPx)
        window?.setGravity(Gravity.CENTER) //设置位置
        // Back presses and outside taps do not close it; closing comes from the close button, a
        // result, or a zero uid.
        isCancelable = false
        mViewBinding.closeBtn.setOnClickListener { dismiss() }

        super<IBaseView>.initViewData()

        mViewBinding.tvSave.setOnClick(this::onSaveRequested)
        // Both click handlers set on closeBtn end in dismiss().
        mViewBinding.closeBtn.setOnClick(this::onCloseDialog)

        //请求框输入时更新字数
        mViewBinding.requestText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val trim = s.toString()
                // Counts every character, spaces included, since nothing is trimmed; for example
                // "hi there" shows 8/100.
                val size = trim.length
                mViewBinding.tipSize.setText("$size/100")
            }

        })


        // The watcher is registered before this setText, so the counter already shows the
        // prefilled length; the cursor is then placed at the end.
        if (!content.isNullOrEmpty()) {
            mViewBinding.requestText.setText(content)
            content?.run {
                mViewBinding.requestText.setSelection(length)
            }
        }

    }

    override fun initViewObservable() {
        super<IBaseView>.initViewObservable()
        // Every emission ends the dialog, whatever value it carries.
        mViewModel.resultLiveData.observe(this, this::onRequestSentObserved)
    }

    /** Events */
    private fun onSaveRequested() {
        // The text is passed as typed, with no trimming or emptiness check here.
        mViewModel.requestFriend(mViewBinding.requestText.text.toString())
    }

    private fun onCloseDialog() {
        dismiss()
    }

    /** Observer */
    private fun onRequestSentObserved(sent: Boolean?) {
        // The sent value is never read, so true, false and null all lead to the same optional
        // toast and the same dismissal.
        if (showToast) {
            MyToastUtils.show(ResUtils.getString(R.string.request_sent))
        }
        dismiss()
    }

    companion object {
        /**
         * 自我介绍
         */
        const val CONTENT = "content"
        const val PARAM = "uid"
        /**
         * toast
         */
        const val SHOW_TOAST = "showToast"

        /**
         * 展示好友申请页面
         *
         * @param uid          对方uid
         * @param content      初始化页面，输入框加入的文字。
         * @param showToast    申请完成后是否显示Toast
         */
        fun newInstance(
            uid: Long,
            content: String? = null,
            showToast: Boolean = false
        ): FriendRequestFragmentDialog {
            // A null content is stored as null and reads back as null, so the prefill step is
            // skipped.
            val b = Bundle().apply {
                putLong(PARAM, uid)
                putString(CONTENT, content)
                putBoolean(SHOW_TOAST, showToast)
            }
            val fragment = FriendRequestFragmentDialog()
            fragment.arguments = b
            return fragment
        }
    }
}
