package com.dorlavo.star.room.widet.editView.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * A row of IMGColorRadio swatches; the checked swatch is the chosen colour.
 */
public class IMGColorGroup extends RadioGroup {

    public IMGColorGroup(Context context) {
        super(context);
    }

    public IMGColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The checked swatch's colour, white when none is checked. */
    public int getCheckColor() {
        IMGColorRadio radio = findViewById(getCheckedRadioButtonId());
        return radio != null ? radio.getColor() : Color.WHITE;
    }

    /** Checks the swatch of this colour, or none when no swatch has it. */
    public void setCheckColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof IMGColorRadio && ((IMGColorRadio) getChildAt(i)).getColor() == color) {
                check(getChildAt(i).getId());
                return;
            }
        }
        clearCheck();
    }
}
