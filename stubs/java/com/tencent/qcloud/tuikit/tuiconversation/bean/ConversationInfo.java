// Stand-in for TUIKit's ConversationInfo: a conversation as the conversation list shows it, over an IM conversation.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationInfo {
    private final V2TIMConversation conversation;

    public ConversationInfo(V2TIMConversation conversation) {
        this.conversation = conversation;
    }

    public V2TIMConversation getConversation() {
        return conversation;
    }

    public String getConversationId() {
        return conversation.getConversationID();
    }

    public boolean isGroup() {
        return conversation.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    /** The peer's user id, or the group id. */
    public String getId() {
        return isGroup() ? conversation.getGroupID() : conversation.getUserID();
    }

    public String getTitle() {
        return conversation.getShowName();
    }

    public String getIconPath() {
        return conversation.getFaceUrl();
    }

    public boolean isTop() {
        return conversation.isPinned();
    }

    public int getUnRead() {
        return conversation.getUnreadCount();
    }

    public V2TIMMessage getLastMessage() {
        return conversation.getLastMessage();
    }

    /**
     * Always null in this stub, while TUIKit gives the conversation's saved draft when it has one.
     */
    public DraftInfo getDraft() {
        return null;
    }

    /**
     * Always null here, while TUIKit gives the group's type for group conversations.
     */
    public String getGroupType() {
        return null;
    }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return new ArrayList<>();
    }
}
