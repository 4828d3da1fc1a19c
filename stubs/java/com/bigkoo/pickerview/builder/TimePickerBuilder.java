// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.TimePickerBuilder): collects the settings of a date/time picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    /** The settings being built. */
    public PickerOptions a;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        a = new PickerOptions(context);
        a.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        a.e = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        a.i = year;
        a.j = month;
        a.k = day;
        a.l = hours;
        a.m = mins;
        a.n = seconds;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        a.layoutRes = res;
        a.customListener = listener;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        a.v = isDialog;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        a.u = multiplier;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        a.y = count;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        a.z = centerLabel;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        a.g = startDate;
        a.h = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        a.f = date;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(a);
    }
}
