// Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions): picker settings, under the field names its callers use.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    /** Custom layout (0: built in) and its listener. */
    public int layoutRes;
    public CustomListener customListener;

    /** Selected index of the first options column. */
    public int d;
    /** Which of the year, month, day, hour, minute, second wheels show. */
    public boolean[] e = {true, true, true, false, false, false};
    /** Selected date, first and last selectable dates. */
    public Calendar f;
    public Calendar g;
    public Calendar h;
    /** Labels after year, month, day, hour, minute, second. */
    public String i;
    public String j;
    public String k;
    public String l;
    public String m;
    public String n;
    /** Text colour of the selected item, of the other items, and the wheels' background colour. */
    public int r = 0xFF2A2A2A;
    public int s = 0xFFA8A8A8;
    public int t = 0xFFFFFFFF;
    /** Line spacing multiplier of the wheels. */
    public float u = 1.6f;
    /** Shown as a dialog. */
    public boolean v;
    /** Items shown at once on a wheel. */
    public int y = 5;
    /** Labels shown only beside the selected item. */
    public boolean z = true;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
