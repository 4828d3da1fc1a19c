/*
 * Keeps the send button's look in step with whether the input is empty, and lets AtUserHelper
 * remove @-mention spans as the text is edited. Each edit is captured in order: beforeTextChanged
 * stores the old text and selection, onTextChanged stores the new text, and afterTextChanged uses
 * both snapshots.
 */
package com.dorlavo.star.room.game_fragment

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.screen.at.AtUserHelper
import roomUI.R

class GameRoomInputTextWatcher(
    private val fragment: GameRoomFragment
) : TextWatcher {
    private var selectionStart: Int = 0
    private var selectionEnd: Int = 0
    private var beforeText: SpannableStringBuilder? = null
    private var afterText: SpannableStringBuilder? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeText = SpannableStringBuilder(s)
        // The selection is read before the edit because the edit moves it. For example, a
        // backspace at 5 stores 5 here, although the cursor ends at 4.
        selectionStart = fragment.mViewBinding.inputEdit.selectionStart
        selectionEnd = fragment.mViewBinding.inputEdit.selectionEnd
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        afterText = SpannableStringBuilder(s)
    }

    override fun afterTextChanged(s: Editable) {
        // Any non-empty text, even spaces alone, gives black text on the commit background. Empty
        // text gives white text on the neutral background.
        if (!TextUtils.isEmpty(s.toString())) {
            fragment.mViewBinding.inputSend.setTextColor(ResUtils.getColor(R.color.black))
            fragment.mViewBinding.inputSend.setBackgroundDrawable(
                ResUtils.getDrawable(obrinex.R.drawable.bg_common_commit_btn)
            )
        } else {
            fragment.mViewBinding.inputSend.setTextColor(ResUtils.getColor(R.color.white))
            fragment.mViewBinding.inputSend.setBackgroundDrawable(
                ResUtils.getDrawable(obrinex.R.drawable.shape_bg_r100_basic_color_neutral_40)
            )
        }
        val deleted = AtUserHelper.deleteAtUserSpans(
            fragment.mViewBinding.inputEdit,
            this,
            beforeText,
            afterText,
            s,
            selectionStart,
            selectionEnd
        )
        if (deleted && fragment.getApartmentMainViewModel().clearInputOnAt) {
            HxhlLog.i(fragment.tagLog, "TextWatcher clear @ ------>")
            // The flag is reset before clearing because clear() fires this watcher again, and the
            // nested pass then sees false and does not clear a second time.
            fragment.getApartmentMainViewModel().clearInputOnAt = false
            fragment.mViewBinding.inputEdit.text?.clear()
        }
    }
}
