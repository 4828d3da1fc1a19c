// Stand-in for TUIKit's MessageContentHolder: a chat row whose bubble content the subclass lays out.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder<T extends TUIMessageBean> extends MessageBaseHolder<T> {
    public MessageContentHolder(View itemView) {
        super(itemView);
    }

    public abstract void layoutVariableViews(T bean, int position);

    @Override
    public void layoutViews(T bean, int position) {
        super.layoutViews(bean, position);
        layoutVariableViews(bean, position);
    }

    /** Lets a card fill the bubble edge to edge. */
    public void setMessageBubbleZeroPadding() {
        if (msgArea != null) msgArea.setPadding(0, 0, 0, 0);
    }
}
