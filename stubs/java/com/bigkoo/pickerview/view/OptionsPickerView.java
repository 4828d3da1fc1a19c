// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): one wheel of options.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Only one options column exists here, so options2 and options3 always reach the listener as 0.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        super(options);
        LinearLayout row = new LinearLayout(context);
        WheelView built = null;
        if (options.layoutRes == 0) {
            built = new WheelView(context);
            row.addView(built, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        initLayout(row);
        wheel = built != null ? built : (WheelView) findByName("options1");
        if (wheel != null) wheel.setWrapSelectorWheel(false);
    }

    /** Sets the options of the first column. */
    public void f(List<? extends T> options) {
        setPicker(options);
    }

    public void setPicker(List<? extends T> options) {
        items = options == null ? new ArrayList<>() : new ArrayList<>(options);
        String[] labels = new String[items.size()];
        // Labels come from String.valueOf, not from IPickerViewData text as in the library.
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        if (wheel != null) wheel.setItems(labels);
        e();
    }

    /** Selects the option at e.d. */
    public void e() {
        if (wheel == null || items.isEmpty()) return;
        wheel.setValue(Math.max(0, Math.min(e.d, items.size() - 1)));
    }

    @Override
    public void returnData() {
        if (e.optionsSelectListener == null || items.isEmpty()) return;
        int index = wheel == null ? e.d : wheel.getValue();
        e.optionsSelectListener.onOptionsSelect(index, 0, 0, k);
    }
}
