// Stand-in for TUIKit's ChatEventListener: taps in the chat page the app may take over.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class ChatEventListener {
    /** Returns true when the tap on a sender's avatar is handled. */
    public boolean onUserIconClicked(View view, TUIMessageBean messageBean) {
        return false;
    }
}
