// Stand-in for TUIKit's C2CChatPresenter: the chat presenter of a one-to-one chat, with the peer's online state.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.UserOnlineListener;

public class C2CChatPresenter extends ChatPresenter {
    public void setChatInfo(C2CChatInfo chatInfo) {
        super.setChatInfo(chatInfo);
    }

    /** 1 when the peer is signed in to the IM store now, else 0; the store has one signed-in user. */
    public void getUserOnlineStatus(Object owner, UserOnlineListener listener) {
        if (listener == null || chatInfo == null) return;
        String peer = chatInfo.getId();
        listener.onUserOnline(peer != null && peer.equals(V2TIMManager.getInstance().getLoginUser()) ? 1 : 0);
    }
}
