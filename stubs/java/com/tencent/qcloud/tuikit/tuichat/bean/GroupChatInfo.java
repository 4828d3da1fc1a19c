// Stand-in for TUIKit's GroupChatInfo: a group chat.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

public class GroupChatInfo extends ChatInfo {
    public GroupChatInfo() {
        setType(V2TIMConversation.V2TIM_GROUP);
    }
}
