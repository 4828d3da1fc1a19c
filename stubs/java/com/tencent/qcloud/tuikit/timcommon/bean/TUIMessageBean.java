// Stand-in for TUIKit's TUIMessageBean: one chat message as the chat list shows it, over an IM message.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class TUIMessageBean {
    // transient: beans are also sent as JSON payloads, which carry only their own fields
    private transient V2TIMMessage v2TIMMessage;

    /** Binds the bean to its message and lets the subclass read the payload. */
    public void setCommonAttribute(V2TIMMessage message) {
        this.v2TIMMessage = message;
        onProcessMessage(message);
    }

    public abstract void onProcessMessage(V2TIMMessage message);

    /** The text that stands for the message where it cannot be drawn, such as a conversation preview. */
    public String onGetDisplayString() {
        return "";
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public boolean isGroup() {
        return v2TIMMessage != null && v2TIMMessage.getGroupID() != null;
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    /** The peer of a one-to-one message, or the group id. */
    public String getUserId() {
        if (v2TIMMessage == null) return null;
        return isGroup() ? v2TIMMessage.getGroupID() : v2TIMMessage.getUserID();
    }

    public String getSender() {
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    /** Seconds since the epoch. */
    public long getMessageTime() {
        return v2TIMMessage == null ? 0 : v2TIMMessage.getTimestamp();
    }

}
