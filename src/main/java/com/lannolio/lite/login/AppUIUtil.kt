/*
 * Holds two UI helpers: one copies text to the clipboard and shows a toast, the other builds a
 * year-month-day TimePickerView that appears as a bottom dialog. The picker is configured through
 * the builder, then its layout buttons are wired back to the picker and the dialog window is
 * restyled. The returned picker is not shown here.
 */
package com.lannolio.lite.login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.FrameLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.luck.picture.lib.utils.ToastUtils
import java.util.Calendar

object AppUIUtil {

    fun copyData(context: Context, content: String) {
        // The same string serves as the clip label and as the toast text.
        val tip = context.getString(obrinex.R.string.invite_friend_tips_017)
        val clipData: ClipData = ClipData.newPlainText(tip, content)
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(clipData)
        ToastUtils.a(context, tip)

    }

    /**
     * The selectable range runs from startDate to today, or to today minus maxYear years when
     * maxYear is given. For example, maxYear = 18 makes the latest pickable day exactly 18 years
     * before today. A null currDate defaults to that latest day.
     */
    fun setupTimePicker(
        context: Context?,
        currDate: Calendar?,
        maxYear: Int? = null,
        onTimeSelectListener: OnTimeSelectListener?
    ): TimePickerView {
        //时间选择器
        val startDate = Calendar.getInstance()
        // Kotlin's indexed assignment calls Calendar.set(year, month, day). The month is
        // zero-based, so 0 is January, and the time-of-day fields keep their current values.
        startDate[1970, 0] = 1
        val endDate = Calendar.getInstance()
        val currentYear = endDate[Calendar.YEAR]
        val currentMonth = endDate[Calendar.MONTH]
        val currentDay = endDate[Calendar.DAY_OF_MONTH]
        if (maxYear != null) {
            endDate[currentYear - maxYear, currentMonth] = currentDay
        } else {
            endDate[currentYear, currentMonth] = currentDay
        }
        var mCurrDate = if (currDate != null) {
            currDate
        } else {
            // Cloned so that the initial selection is a separate object from the range end passed
            // to setRangDate.
            endDate.clone() as Calendar
        }

        //时间选择器 ，自定义布局
        val timePickerView = TimePickerBuilder(context, onTimeSelectListener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "", "", "")
            .setLayoutRes(obrinex.R.layout.time_selector_layout) { view ->
                val typeface = Typeface.DEFAULT
                // Only these three wheels get the typeface, since setType hides the hour, minute
                // and second wheels.
                view.findViewById<WheelView>(com.bigkoo.pickerview.R.id.year).setTypeface(typeface)
                view.findViewById<WheelView>(com.bigkoo.pickerview.R.id.month).setTypeface(typeface)
                view.findViewById<WheelView>(com.bigkoo.pickerview.R.id.day).setTypeface(typeface)
            }
            .isDialog(true)
            .setLineSpacingMultiplier(3.6f)
            .setItemVisibleCount(3)
            .isCenterLabel(true)
            .setRangDate(startDate, endDate)
            .setDate(mCurrDate)
            .build()

        // The layout's buttons get tags and the picker itself as their click listener, so the
        // picker's click handler can tell submit from cancel.
        val cancelView = timePickerView.findViewById(com.bigkoo.pickerview.R.id.btnCancel)
        cancelView.tag = "cancel"
        cancelView.setOnClickListener(timePickerView)
        val submitView = timePickerView.findViewById(com.bigkoo.pickerview.R.id.btnSubmit)
        submitView.tag = "submit"
        submitView.setOnClickListener(timePickerView)

        // 弹窗从底部滑出
        val dialog = timePickerView.dialog
        // The container fills the dialog and anchors its content at the bottom. Together with the
        // window gravity and slide animation below, the picker rises from the bottom edge.
        timePickerView.dialogContainerLayout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.BOTTOM
        )
        // The window can be null, in which case the animation, gravity and dim settings are
        // skipped.
        val window = dialog.window
        if (window != null) {
            window.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)
            window.setGravity(Gravity.BOTTOM)
            window.setDimAmount(0.3f)
        }
        return timePickerView
    }

}
