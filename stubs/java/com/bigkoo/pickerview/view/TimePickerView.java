// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): year/month/day/hour/minute/second wheels inside a range.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * The wheels here take no line spacing (u), visible item count (y), centre-label setting (z) or
 * text colours (r, s) from the options, though the library applies all of these. Labels are
 * appended to every value instead.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        if (options.layoutRes == 0) {
            for (int i = 0; i < 6; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        initLayout(row);
        if (options.layoutRes != 0) {
            for (int i = 0; i < 6; i++) wheels[i] = (WheelView) findByName(WHEEL_IDS[i]);
        }
        String[] labels = {options.i, options.j, options.k, options.l, options.m, options.n};
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) continue;
            wheel.setVisibility(options.e != null && i < options.e.length && options.e[i] ? LinearLayout.VISIBLE : LinearLayout.GONE);
            final String label = labels[i] == null ? "" : labels[i];
            final boolean twoDigits = i > 0;
            wheel.setFormatter(value -> (twoDigits ? String.format(java.util.Locale.US, "%02d", value) : String.valueOf(value)) + label);
            wheel.setWrapSelectorWheel(false);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
        }
        setDate(options.f != null ? options.f : Calendar.getInstance());
    }

    /** Moves the wheels to this date (clamped to the range). */
    public void setDate(Calendar date) {
        Calendar c = clamp(date);
        int[] fields = fieldsOf(c);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            setRange(i, fields);
            wheels[i].setValue(fields[i]);
            fields[i] = wheels[i].getValue();
        }
    }

    private Calendar clamp(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (e.g != null && c.before(e.g)) c = (Calendar) e.g.clone();
        if (e.h != null && c.after(e.h)) c = (Calendar) e.h.clone();
        return c;
    }

    private static int[] fieldsOf(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    /** Sets wheel i's bounds for the values chosen on the wheels before it. */
    private void setRange(int i, int[] chosen) {
        int[] start = e.g != null ? fieldsOf(e.g) : null;
        int[] end = e.h != null ? fieldsOf(e.h) : null;
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int p = 0; p < i; p++) {
            atStart = atStart && chosen[p] == start[p];
            atEnd = atEnd && chosen[p] == end[p];
        }
        int min = atStart ? start[i] : MIN[i];
        int max = atEnd ? end[i] : MAX[i];
        if (i == 2) {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(chosen[0], chosen[1] - 1, 1);
            max = Math.min(max, month.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        if (i == 0 && start == null && end == null) {
            min = MIN[0];
            max = MAX[0];
        }
        WheelView wheel = wheels[i];
        wheel.setMinValue(Math.min(min, max));
        wheel.setMaxValue(max);
    }

    private void updateRanges() {
        int[] chosen = current();
        for (int i = 1; i < 6; i++) {
            if (wheels[i] == null) continue;
            setRange(i, chosen);
            chosen[i] = wheels[i].getValue();
        }
    }

    private int[] current() {
        int[] fields = fieldsOf(e.f != null ? e.f : Calendar.getInstance());
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && wheels[i].getVisibility() != LinearLayout.GONE) fields[i] = wheels[i].getValue();
            else if (i >= 3) fields[i] = 0;
        }
        return fields;
    }

    @Override
    public void returnData() {
        if (e.timeSelectListener == null) return;
        int[] f = current();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(f[0], f[1] - 1, f[2], f[3], f[4], f[5]);
        e.timeSelectListener.onTimeSelect(c.getTime(), k);
    }
}
