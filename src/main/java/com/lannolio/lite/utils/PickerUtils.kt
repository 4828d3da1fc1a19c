/*
 * Builds bottom-anchored wheel pickers from the pickerview library: a one-column options picker
 * and a date or date-time picker. The time picker is configured through its builder, built, and
 * only then has its buttons rewired on the built view. The window is then placed at the bottom,
 * dimmed and animated. The options picker reports only an index, and the time picker reports
 * through the caller's OnTimeSelectListener.
 */
package com.lannolio.lite.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.bigkoo.pickerview.R
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.mivenix.lib.core.getStringById
import java.util.Calendar

object PickerUtils {
    /**
     * Wheels are found by the library's year, month and day ids, so the custom layout must contain
     * wheels with these ids.
     */
    private fun View.applyWheelTypeface() {
        val typeface = Typeface.DEFAULT
        findViewById<WheelView>(R.id.year).setTypeface(typeface)
        findViewById<WheelView>(R.id.month).setTypeface(typeface)
        findViewById<WheelView>(R.id.day).setTypeface(typeface)
    }

    fun <T> setupSingleValuePicker(
        context: Context?,
        data: List<T>,
        value: T? = null,
        listener: ((Int) -> Unit)?
    ): OptionsPickerView<Any>? {

        // Only the first-column index reaches the listener; the other columns and the clicked view
        // are dropped.
        val pickerBuilder = OptionsPickerBuilder(context) { option1, _, _, _ ->
            listener?.invoke(option1)
        }
        pickerBuilder.a.apply {
            y = 5
            r = 0xff333333.toInt()
            s = 0xff333333.toInt()
            t = -1
        }

        val picker = OptionsPickerView<Any>(pickerBuilder.a)
        // A value that is absent or null gives -1, so the picker falls back to the first item.
        var index = data.indexOf(value)
        if (index < 0 || index >= data.size) {
            index = 0
        }
        picker.f(data)
        // select the initial option
        picker.e.d = index
        picker.e()

        return when {
            else -> picker
        }
    }

    fun setupTimePicker(
        context: Context?,
        start: Calendar? = null,
        end: Calendar? = null,
        selectedDate: Calendar? = null,
        timeFlag: Boolean = false,
        onTimeSelectListener: OnTimeSelectListener?,
    ): TimePickerView {
        // Without a start the range begins on 1 January 1970, at the current time of
        // day.
        val startDate = start ?: Calendar.getInstance().apply {
            set(1970, Calendar.JANUARY, 1)
        }
        // Without an end, the range ends today. set changes only the year, month and day, so the
        // time of day stays at the current time.
        val endDate = end ?: Calendar.getInstance().apply {
            set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
        }
        // With no selection given, the wheels open on the end date.
        val selectCalendar =
            selectedDate ?: endDate  //时间弹出框，默认显示的时间

        val pvTime = TimePickerBuilder(context, onTimeSelectListener).apply {
            // The six flags follow the library's year, month, day, hour, minute and second order.
            // timeFlag adds hour and minute, and seconds are never shown.
            val type = if (timeFlag) {
                booleanArrayOf(true, true, true, true, true, false)
            } else booleanArrayOf(true, true, true, false, false, false)
            a.e = type
            a.i = ""
            a.j = ""
            a.k = ""
            a.l = ""
            a.m = ""
            a.n = ""
            // Inflates the custom selector layout, and the callback applies the default typeface
            // to the date wheels once the layout is inflated.
            setLayoutRes(obrinex.R.layout.time_selector_layout) { it.applyWheelTypeface() }
            a.v = true
            a.y = 3
            a.u = 3.6f
            a.z = true
            a.g = startDate
            a.h = endDate
            a.f = selectCalendar
            a.t = -1
        }
        val timePicker = pvTime.build()
        // The buttons can only be rewired after build(), because they live in the built view.
        timePicker.setupTimePickerView(timePicker.b)
        return timePicker
    }

    private fun TimePickerView.setupTimePickerView(view: View) {
        view.run {
            // The tags "cancel" and "submit" let the picker's own click handler, set as listener
            // on both buttons, tell the buttons apart.
            findViewById<Button>(R.id.btnCancel).run {
                tag = "cancel"
                setTextColor(0xff333333.toInt())
                text = getStringById(obrinex.R.string.cancel)
                setOnClickListener(this@setupTimePickerView)
            }
            findViewById<Button>(R.id.btnSubmit).run {
                tag = "submit"
                setTextColor(0xff333333.toInt())
                text = getStringById(obrinex.R.string.confirm)
                setOnClickListener(this@setupTimePickerView)
            }
        }
        val dialog: Dialog = this.dialog
        // The content fills its parent with bottom gravity, so the sheet sits at the screen's
        // bottom edge.
        view.layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.BOTTOM
            )
        setupWindow(dialog)
    }

    private fun setupWindow(dialog: Dialog) {
        // If the dialog has no window, nothing here is applied. Otherwise the window slides in at
        // the bottom with a 30% dim behind it.
        dialog.window?.run {
            setWindowAnimations(R.style.picker_view_slide_anim)
            setGravity(Gravity.BOTTOM)
            setDimAmount(0.3f)
        }
    }

}
