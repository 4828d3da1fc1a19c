// Stand-in for TUIKit's TextMessageBean: a text message, and the fallback for a custom message of no registered type.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class TextMessageBean extends TUIMessageBean {
    private String text;

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        if (message == null) return;
        if (message.getTextElem() != null) {
            text = message.getTextElem().getText();
        } else if (message.getCustomElem() != null) {
            text = message.getCustomElem().getDescription();
        }
    }

    @Override
    public String onGetDisplayString() {
        return text == null ? "" : text;
    }
}
