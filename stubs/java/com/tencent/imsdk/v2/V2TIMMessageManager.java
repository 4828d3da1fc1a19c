// Stand-in for the Tencent IM SDK's V2TIMMessageManager: makes, sends, lists and deletes messages in the in-process IM store.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    /** Each listener with the user signed in when it was added: that user's device hears through it. */
    private final Map<V2TIMAdvancedMsgListener, String> msgListeners = new LinkedHashMap<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null) msgListeners.put(listener, V2TIMManager.getInstance().getLoginUser());
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem();
        m.textElem.setText(text);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem();
        m.customElem.setData(data);
        m.customElem.setDescription(description);
        m.customElem.setExtension(extension);
        return m;
    }

    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        send(message, receiver, groupID, onlineUserOnly, callback);
        return message.msgID;
    }

    void send(V2TIMMessage message, String receiver, String groupID, boolean onlineUserOnly,
              V2TIMValueCallback<V2TIMMessage> callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        if (message == null || (receiver == null || receiver.isEmpty()) && (groupID == null || groupID.isEmpty())) {
            if (callback != null) callback.onError(ImStore.ERR_INVALID_PARAMETERS, "no receiver");
            return;
        }
        String sender = V2TIMManager.getInstance().getLoginUser();
        int code = ImStore.send(sender, message, groupID == null ? receiver : null, groupID, onlineUserOnly);
        if (code != 0) {
            if (callback != null) callback.onError(code, "blocked by the receiver");
            return;
        }
        String conversationID = groupID != null ? ImStore.groupId(groupID) : ImStore.c2cId(receiver);
        if (groupID == null) {
            deliver(receiver, sender, message);
        } else {
            for (String member : ImStore.groupMembers(groupID)) if (!member.equals(sender)) deliver(member, sender, message);
        }
        if (!onlineUserOnly) {
            V2TIMManager.getConversationManager().notifyChanged(me, conversationID);
        }
        if (callback != null) callback.onSuccess(message);
    }

    /**
     * Hands the receiver's copy of a message to the listeners the receiver added, as on the
     * receiver's own device: the IM calls they make meanwhile act for the receiver.
     */
    private void deliver(String receiver, String sender, V2TIMMessage message) {
        V2TIMMessage copy = ImStore.find(ImStore.account(receiver), message.msgID);
        if (copy == null) copy = receiver.equals(sender) ? message : message.copyForReceiver();
        for (Map.Entry<V2TIMAdvancedMsgListener, String> e : new ArrayList<>(msgListeners.entrySet())) {
            if (!receiver.equals(e.getValue())) continue;
            V2TIMMessage received = copy;
            V2TIMManager.getInstance().runAs(receiver, () -> e.getKey().onRecvNewMessage(received));
        }
    }

    /** Messages with userID, newest first, older than lastMsg when one is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(ImStore.c2cId(userID), count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(ImStore.groupId(groupID), count, lastMsg, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (ImStore.class) {
            List<V2TIMMessage> all = ImStore.messages(me, conversationID);
            int end = all.size();
            if (lastMsg != null) {
                int at = all.indexOf(lastMsg);
                if (at < 0 && lastMsg.msgID != null) {
                    for (int i = 0; i < all.size(); i++) {
                        if (lastMsg.msgID.equals(all.get(i).msgID)) at = i;
                    }
                }
                if (at >= 0) end = at;
            }
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(all.get(i));
            }
        }
        callback.onSuccess(result);
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        List<V2TIMMessage> found = new ArrayList<>();
        for (String id : messageIDList) {
            V2TIMMessage m = id == null ? null : ImStore.find(me, id);
            if (m != null) found.add(m);
        }
        callback.onSuccess(found);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        synchronized (ImStore.class) {
            for (V2TIMMessage target : messages) {
                for (String conversationID : new ArrayList<>(me.messages.keySet())) {
                    List<V2TIMMessage> list = me.messages.get(conversationID);
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (target.msgID != null && target.msgID.equals(list.get(i).msgID)) {
                            list.remove(i).status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
                        }
                    }
                    V2TIMConversation c = me.conversations.get(conversationID);
                    if (c != null && c.lastMessage != null && target.msgID != null
                            && target.msgID.equals(c.lastMessage.msgID)) {
                        c.lastMessage = list.isEmpty() ? null : list.get(list.size() - 1);
                    }
                }
            }
        }
        if (callback != null) callback.onSuccess();
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clear(ImStore.c2cId(userID), callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clear(ImStore.groupId(groupID), callback);
    }

    private void clear(String conversationID, V2TIMCallback callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        synchronized (ImStore.class) {
            ImStore.messages(me, conversationID).clear();
            V2TIMConversation c = me.conversations.get(conversationID);
            if (c != null) {
                c.lastMessage = null;
                c.unreadCount = 0;
            }
        }
        if (callback != null) callback.onSuccess();
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        V2TIMConversation c;
        synchronized (ImStore.class) {
            c = me.conversations.get(ImStore.c2cId(userID));
            if (c != null) c.unreadCount = 0;
        }
        if (c != null) V2TIMManager.getConversationManager().notifyChanged(me, c.conversationID);
        if (callback != null) callback.onSuccess();
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        synchronized (ImStore.class) {
            for (String userID : userIDList) {
                me.c2cRecvOpt.put(userID, opt);
                V2TIMConversation c = me.conversations.get(ImStore.c2cId(userID));
                if (c != null) c.recvOpt = opt;
            }
        }
        if (callback != null) callback.onSuccess();
    }

    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        List<V2TIMReceiveMessageOptInfo> result = new ArrayList<>();
        synchronized (ImStore.class) {
            for (String userID : userIDList) {
                V2TIMReceiveMessageOptInfo info = new V2TIMReceiveMessageOptInfo();
                info.userID = userID;
                Integer opt = me.c2cRecvOpt.get(userID);
                info.c2CReceiveMessageOpt = opt == null ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : opt;
                result.add(info);
            }
        }
        callback.onSuccess(result);
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        synchronized (ImStore.class) {
            me.groupRecvOpt.put(groupID, opt);
            V2TIMConversation c = me.conversations.get(ImStore.groupId(groupID));
            if (c != null) c.recvOpt = opt;
        }
        if (callback != null) callback.onSuccess();
    }
}
