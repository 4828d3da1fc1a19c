// Stand-in for TUIKit's SwitchCustomWidth: an on/off switch (the platform's Switch).
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchCustomWidth extends Switch {
    public SwitchCustomWidth(Context context) {
        super(context);
    }

    public SwitchCustomWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
