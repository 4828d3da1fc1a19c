/*
 * Keeps the send button's style in step with the input box and handles deletion of @-mentions.
 * Android calls beforeTextChanged, onTextChanged and afterTextChanged in that order for each edit.
 * The first two save snapshots of the text and selection in the fields, and the last passes them
 * to AtUserHelper.deleteAtUserSpans. When a mention was deleted and the view model's
 * clearInputOnAt flag is set, the flag is reset and the whole input is cleared.
 */
package com.dorlavo.star.room.ball_fragment

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.screen.at.AtUserHelper
import roomUI.R

/**
 * 输入框监听器，根据内容切换发送按钮样式
 * 功能：删除@用户后清空输入框
 */
class BallRoomInputTextWatcher(val fragment: BallRoomFragment) : TextWatcher {
    private var beforeText: SpannableStringBuilder? = null
    private var changedText: SpannableStringBuilder? = null
    private var selectionStart = 0
    private var selectionEnd = 0

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeText = SpannableStringBuilder(s)
        // The selection is read here so that afterTextChanged receives the cursor range as it
        // stood before the edit.
        selectionStart = fragment.mViewBinding.inputEdit.selectionStart
        selectionEnd = fragment.mViewBinding.inputEdit.selectionEnd
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        changedText = SpannableStringBuilder(s)
    }

    override fun afterTextChanged(s: Editable) {
        // TextUtils.isEmpty tests only for zero length, so a single space already gives black text
        // on the commit background; only empty text gives white text on the neutral shape.
        if (!TextUtils.isEmpty(s.toString())) {
            fragment.mViewBinding.inputSend.setTextColor(ResUtils.getColor(R.color.black))
            fragment.mViewBinding.inputSend.background = ResUtils.getDrawable(obrinex.R.drawable.bg_common_commit_btn)
        } else {
            fragment.mViewBinding.inputSend.setTextColor(ResUtils.getColor(R.color.white))
            fragment.mViewBinding.inputSend.background = ResUtils.getDrawable(obrinex.R.drawable.shape_bg_r100_basic_color_neutral_40)
        }
        val deleted = AtUserHelper.deleteAtUserSpans(
            fragment.mViewBinding.inputEdit,
            this,
            beforeText,
            changedText,
            s,
            selectionStart,
            selectionEnd
        )
        if (deleted && fragment.getApartmentMainViewModel().clearInputOnAt) {
            HxhlLog.i(fragment.tagLog, "TextWatcher clear @ ------>")
            // The flag is reset before clear() because clearing the Editable fires this watcher
            // again; with the flag false, that nested call cannot clear a second time.
            fragment.getApartmentMainViewModel().clearInputOnAt = false
            fragment.mViewBinding.inputEdit.text?.clear()
        }
    }
}
