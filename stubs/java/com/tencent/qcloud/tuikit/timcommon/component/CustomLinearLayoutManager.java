// Stand-in for TUIKit's CustomLinearLayoutManager: a vertical list layout.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
