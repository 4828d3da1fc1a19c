// Stand-in for TUIKit's ChatPresenter: loads a chat's messages from the IM store, sends new ones and keeps the list current.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatPresenter {
    /** Told when the peer starts or stops typing. */
    public interface TypingListener {
        void onTyping(boolean typing);
    }

    /** Told when the message list changes. */
    public interface MessageListListener {
        void onMessagesChanged(List<TUIMessageBean> messages);
    }

    /**
     * Only this latest page is ever loaded here, because the stub has no way to page back through
     * older history, unlike TUIKit's presenter, which loads earlier messages as the list scrolls
     * up.
     */
    private static final int PAGE = 50;

    protected ChatInfo chatInfo;
    /**
     * Stored but never called in this stub, while TUIKit's presenter tells it when the peer's
     * typing status changes.
     */
    protected TypingListener typingListener;
    private MessageListListener messageListListener;
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatInfo != null && belongs(msg)) refreshNewMessages();
        }
    };

    /** Starts following new messages for this chat. */
    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    public void setMessageListListener(MessageListListener listener) {
        this.messageListListener = listener;
    }

    public List<TUIMessageBean> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    private boolean isGroup() {
        return chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    private boolean belongs(V2TIMMessage msg) {
        return isGroup() ? chatInfo.getId().equals(msg.getGroupID()) : chatInfo.getId().equals(msg.getUserID());
    }

    /** Reloads the latest page of messages, oldest first, and marks them read. */
    public void refreshNewMessages() {
        if (chatInfo == null || chatInfo.getId() == null) return;
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                List<TUIMessageBean> beans = new ArrayList<>();
                for (int i = list.size() - 1; i >= 0; i--) beans.add(TUIChatConfigs.parse(list.get(i)));
                messages.clear();
                messages.addAll(beans);
                notifyChanged();
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        // Only one-to-one chats are marked read in this stub; TUIKit's presenter also clears a
        // group chat's unread count when its messages load.
        if (isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), PAGE, null, callback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), PAGE, null, callback);
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        }
    }

    /**
     * Sends the message to this chat and adds it to the list. needReadReceipt is accepted for the
     * callers' form; the store keeps no receipts.
     */
    public void sendMessage(final TUIMessageBean message, boolean needReadReceipt, boolean onlineUserOnly,
                            final IUIKitCallback<TUIMessageBean> callback) {
        if (chatInfo == null || message == null) {
            if (callback != null) callback.onError(-1, "no chat", message);
            return;
        }
        String receiver = isGroup() ? null : chatInfo.getId();
        String groupID = isGroup() ? chatInfo.getId() : null;
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), receiver, groupID,
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, onlineUserOnly, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        if (!onlineUserOnly) {
                            messages.add(message);
                            notifyChanged();
                        }
                        if (callback != null) callback.onSuccess(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) callback.onError(code, desc, message);
                    }
                });
    }

    private void notifyChanged() {
        final List<TUIMessageBean> snapshot = new ArrayList<>(messages);
        if (messageListListener == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            messageListListener.onMessagesChanged(snapshot);
        } else {
            main.post(() -> messageListListener.onMessagesChanged(snapshot));
        }
    }
}
