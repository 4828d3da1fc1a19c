// Stand-in for the Tencent IM SDK's V2TIMConversation: one conversation of the signed-in user in the in-process IM store.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    String conversationID;
    int type;
    String userID;
    String groupID;
    String showName;
    String faceUrl;
    int recvOpt = V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
    V2TIMMessage lastMessage;
    int unreadCount;
    boolean pinned;
    String customData;
    long orderKey;

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getRecvOpt() {
        return recvOpt;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public String getCustomData() {
        return customData;
    }

    public long getOrderKey() {
        return orderKey;
    }

    /** A snapshot, so a list handed out does not change under its holder; a one-to-one chat's name and face are the peer's profile. */
    V2TIMConversation copy() {
        V2TIMConversation c = new V2TIMConversation();
        c.conversationID = conversationID;
        c.type = type;
        c.userID = userID;
        c.groupID = groupID;
        c.showName = showName;
        c.faceUrl = faceUrl;
        if (type == V2TIM_C2C) {
            // a one-to-one chat shows the other user's profile, as it stands now
            V2TIMUserFullInfo profile = ImRestApi.profile(userID);
            if (profile.nickName != null && !profile.nickName.isEmpty()) c.showName = profile.nickName;
            c.faceUrl = profile.faceUrl;
        }
        c.recvOpt = recvOpt;
        c.lastMessage = lastMessage;
        c.unreadCount = unreadCount;
        c.pinned = pinned;
        c.customData = customData;
        c.orderKey = orderKey;
        return c;
    }
}
