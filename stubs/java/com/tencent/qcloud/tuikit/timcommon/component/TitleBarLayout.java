// Stand-in for TUIKit's TitleBarLayout: a chat title bar with a back arrow, a title, an online state and an end group of icons.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final TextView titleText;
    private final TextView onlineText;
    private final LinearLayout rightGroup;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(context);
        back.setText("<");
        back.setPadding(24, 24, 24, 24);
        back.setOnClickListener(v -> {
            if (getContext() instanceof Activity) ((Activity) getContext()).finish();
        });
        addView(back);
        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(VERTICAL);
        titleText = new TextView(context);
        onlineText = new TextView(context);
        onlineText.setVisibility(GONE);
        middle.addView(titleText);
        middle.addView(onlineText);
        addView(middle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rightGroup = new LinearLayout(context);
        rightGroup.setOrientation(HORIZONTAL);
        rightIcon = new ImageView(context);
        rightGroup.addView(rightIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightGroup);
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightGroup.setOnClickListener(listener);
        rightIcon.setOnClickListener(listener);
    }

    /** 1 shows the peer as online; anything else hides the mark. */
    public void setUserOnline(int online) {
        onlineText.setVisibility(online == 1 ? VISIBLE : GONE);
        onlineText.setText(online == 1 ? "online" : "");
    }
}
