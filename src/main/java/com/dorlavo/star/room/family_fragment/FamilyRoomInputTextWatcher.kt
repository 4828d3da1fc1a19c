/*
 * Watches the room's chat input to restyle the send button and to remove whole @-user spans.
 * beforeTextChanged snapshots the text and cursor selection, and onTextChanged snapshots the new
 * text. afterTextChanged hands both snapshots to AtUserHelper.deleteAtUserSpans, so the three
 * callbacks must arrive in the order TextWatcher guarantees.
 */
package com.dorlavo.star.room.family_fragment

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.screen.at.AtUserHelper
import obrinex.CommonRes
import roomUI.RoomUiResources
import roomUI.databinding.FragmentApartmentFamilyBinding

class FamilyRoomInputTextWatcher(private val fragment: FamilyRoomFragment) : TextWatcher {

    /**
     * Captured from inputEdit before each edit and passed to AtUserHelper after it.
     */
    var selectionStart = 0

    var selectionEnd = 0

    private var textBeforeChange: SpannableStringBuilder? = null

    private var textAfterChange: SpannableStringBuilder? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        textBeforeChange = SpannableStringBuilder(s)
        val mViewBinding = fragment.mViewBinding as FragmentApartmentFamilyBinding
        selectionStart = mViewBinding.inputEdit.selectionStart
        selectionEnd = mViewBinding.inputEdit.selectionEnd
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        textAfterChange = SpannableStringBuilder(s)
    }

    override fun afterTextChanged(s: Editable) {
        // Any text, even spaces, gives black text on the commit background; an empty field gives
        // white text on the neutral background.
        if (!TextUtils.isEmpty(s.toString())) {
            (fragment.mViewBinding as FragmentApartmentFamilyBinding).inputSend.setTextColor(
                ResUtils.getColor(
                    RoomUiResources.color.black
                )
            )
            (fragment.mViewBinding as FragmentApartmentFamilyBinding).inputSend.setBackgroundDrawable(
                ResUtils.getDrawable(CommonRes.drawable.bg_common_commit_btn)
            )
        } else {
            (fragment.mViewBinding as FragmentApartmentFamilyBinding).inputSend.setTextColor(
                ResUtils.getColor(
                    RoomUiResources.color.white
                )
            )
            (fragment.mViewBinding as FragmentApartmentFamilyBinding).inputSend.setBackgroundDrawable(
                ResUtils.getDrawable(CommonRes.drawable.shape_bg_r100_basic_color_neutral_40)
            )
        }

        // The watcher itself is passed along with both snapshots and the pre-edit selection.
        val deleted = AtUserHelper.deleteAtUserSpans(
            (fragment.mViewBinding as FragmentApartmentFamilyBinding).inputEdit,
            this,
            textBeforeChange, textAfterChange, s, selectionStart, selectionEnd
        )
        // The flag is reset before clear() because clearing fires this watcher again; the nested
        // call then finds it false and does not clear a second time.
        if (deleted && fragment.getApartmentMainViewModel().clearInputOnAt) {
            HxhlLog.i(fragment.tagLog, "TextWatcher clear @ ------>")
            fragment.getApartmentMainViewModel().clearInputOnAt = false
            (fragment.mViewBinding as FragmentApartmentFamilyBinding).inputEdit.text?.clear()
        }
    }
}
