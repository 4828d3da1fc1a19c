/*
 * Shows a room announcement in a dialog that room owners can edit and everyone else can only read.
 * initParam reads the topic and owner flag from the arguments, and initViewData relies on both
 * being set first. A text watcher keeps the confirm button, the topicEdited flag and a length
 * counter in step with the edit box. Every exit path (back key, cancel icon) goes through
 * requestClose, which asks an owner with unsaved edits whether to save. Saving calls the view
 * model, and the dialog closes only once noticeUpdated emits.
 */
package com.dorlavo.star.room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.listener.MyTextWatcher
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.utils.KeyboardUtils
import com.lannolio.lite.utils.UIUtils
import com.dorlavo.star.room.dialog.vm.RoomNoticeViewModel
import roomUI.R
import roomUI.databinding.DialogRoomAnnouncementBinding

class RoomAnnouncementDialogFragment : BaseBDRoomDialogFragment<DialogRoomAnnouncementBinding>() {
    
    private var topic: String? = ""
    private var isOwner: Boolean = false
    /**
     * True whenever the box text differs from the original topic; only requestClose reads it, to
     * decide whether to prompt.
     */
    private var topicEdited: Boolean = false
    var callback: ((String) -> Unit)? = null
    val viewModel:RoomNoticeViewModel by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.dialog_room_announcement
    }

    companion object {}

    override fun initDialog() {
        dialog?.window?.apply {
            OutlinedAppHelpers.s(0, this, -1, -1, 17)
        }
        dialog?.setCanceledOnTouchOutside(false)
        // Any dismissal of the underlying dialog still runs the fragment's own
        // dismissDialogFragment.
        dialog?.setOnDismissListener(DialogInterface.OnDismissListener { dialog: DialogInterface? -> dismissDialogFragment() })
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // 处理返回键事件
                    if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                        requestClose()
                    }
                    // Consuming every back event stops the default cancel, which would bypass the
                    // save prompt.
                    return true // 消费掉事件
                }
                return false // 不处理其他按键
            }
        })
    }

    override fun initParam(bundle: Bundle?) {
        // Missing arguments give an empty topic and a non-owner, read-only dialog.
        topic = arguments?.getString("topic") ?: ""
        isOwner = arguments?.getBoolean("isOwner", false)?: false
    }

    override fun initViewData() {
        super.initViewData()
        topic?.let {
            mViewBinding.etTopic.setText(it)
            // A topic of "hello" shows "5/200".
            mViewBinding.tvLength.text = String.format(lengthFormat, it.length.toString(), 200)
        }
        mViewBinding.etTopic.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200), UIUtils.addNumTip(mViewBinding.tvLength, 200))
        mViewBinding.etTopic.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // Typing a character and deleting it again matches the original, which clears
                    // the flag and disables confirm.
                    if (it.toString() != topic) {
                        topicEdited = true
                        mViewBinding.tvConfirm.isEnabled = true
                    }else{
                        topicEdited = false
                        mViewBinding.tvConfirm.isEnabled = false
                    }
                }
                mViewBinding.tvLength.text =
                    String.format(lengthFormat, (mViewBinding.etTopic.text?.length ?: 0).toString(), 200)
            }
        })
        // Only owners get an editable box, a confirm button and a counter; others see plain
        // read-only text.
        if (isOwner) {
            mViewBinding.etTopic.isEnabled = true
            mViewBinding.tvConfirm.visibility = View.VISIBLE
            mViewBinding.tvLength.visibility = View.VISIBLE
            mViewBinding.tvLength.postDelayed({
                KeyboardUtils.showSoftInput(mViewBinding.etTopic)
            }, 100L)
        } else {
            KeyboardUtils.hideSoftInput(mViewBinding.etTopic)
            mViewBinding.etTopic.isEnabled = false
            mViewBinding.tvConfirm.visibility = View.GONE
            mViewBinding.tvLength.visibility = View.GONE
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        setOnClick(mViewBinding.ivCancel) {
            requestClose()
        }
        setOnClick(mViewBinding.layoutRoot) {
            KeyboardUtils.hideSoftInput(mViewBinding.etTopic)
        }
        setOnClick(mViewBinding.tvConfirm) {
            // The click only sends the request; the dialog stays open until noticeUpdated fires.
            viewModel.updateNotice(mViewBinding.etTopic.text?.toString() ?: "")
        }
        // Bound to this fragment's lifecycle; each emission hides the keyboard and closes the
        // dialog.
        viewModel.noticeUpdated.observe(this) {
            KeyboardUtils.hideSoftInput(mViewBinding.etTopic)
            dismissDialogFragment()
        }
    }

    fun requestClose() {
        // The prompt appears only for an owner with unsaved changes; anyone else closes at once.
        if (topicEdited && isOwner) {
            DialogUtils.showBmCommonDialog1(activity, ResUtils.getString(R.string.edit_save_hint),
                true, null,
                {
                    KeyboardUtils.hideSoftInput(mViewBinding.etTopic)
                    dismissDialogFragment()
                },
                null
            ) {
                // This branch saves, and the close then comes from the noticeUpdated observer.
                viewModel.updateNotice(mViewBinding.etTopic.text?.toString() ?: "")
            }
            // Returning here keeps the dialog open behind the prompt.
            return
        }
        KeyboardUtils.hideSoftInput(mViewBinding.etTopic)
        dismissDialogFragment()
    }

    /**
     * The first slot takes the current length and the second takes the 200 limit, both as strings.
     */
    val lengthFormat = "%1s/%2s"
}
