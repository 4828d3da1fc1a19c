// Stand-in for TUIKit's TUIChatConfigClassic: the chat page's look, hidden menu items and the hooks the app takes over.
package com.tencent.qcloud.tuikit.tuichat.config.classicui;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;

import java.util.HashSet;
import java.util.Set;

public final class TUIChatConfigClassic {
    public interface ChatInputBarDataSource {
        boolean inputBarShouldShow(ChatInfo info);
    }

    public interface OnAppCustomCallback {
        void onChatTitleUserClick(Activity activity, String uid);

        void onChatTitleFamilyClick(Activity activity, String familyId);

        void onChatTitleBarEndInterfaceCallback(Activity activity, String uid, String conversationUid, int groupId,
                                                boolean groupMember, String chatName);

        void onInterAddFriendCallback(Activity activity, String uid);

        /** Returns the text to send in place of message. */
        String onCheckMessageCallback(CharSequence message);
    }

    /**
     * Both sets only collect item ids in this stub and nothing here reads them back, while TUIKit
     * removes the listed items from the message long-press menu and the input bar's more menu.
     */
    private static final Set<Integer> HIDDEN_LONG_PRESS_ITEMS = new HashSet<>();
    private static final Set<Integer> HIDDEN_MORE_MENU_ITEMS = new HashSet<>();
    /**
     * Kept only for getBackground; nothing in this stub paints it, while TUIKit draws it behind
     * the message list.
     */
    private static Drawable background;
    private static ChatEventListener chatEventListener;
    private static int sendTextMessageColor;
    private static int receiveTextMessageColor;
    private static ChatInputBarDataSource inputBarDataSource;
    private static OnAppCustomCallback onAppChatViewCallback;

    private TUIChatConfigClassic() {
    }

    public static void hideItemsWhenLongPressMessage(int... items) {
        for (int i : items) HIDDEN_LONG_PRESS_ITEMS.add(i);
    }

    public static void hideItemsInMoreMenu(int... items) {
        for (int i : items) HIDDEN_MORE_MENU_ITEMS.add(i);
    }

    public static void setBackground(Drawable drawable) {
        background = drawable;
    }

    public static Drawable getBackground() {
        return background;
    }

    public static void setChatEventListener(ChatEventListener listener) {
        chatEventListener = listener;
    }

    public static ChatEventListener getChatEventListener() {
        return chatEventListener;
    }

    public static void setSendTextMessageColor(int color) {
        sendTextMessageColor = color;
    }

    public static int getSendTextMessageColor() {
        return sendTextMessageColor;
    }

    public static void setReceiveTextMessageColor(int color) {
        receiveTextMessageColor = color;
    }

    public static int getReceiveTextMessageColor() {
        return receiveTextMessageColor;
    }

    public static void setShowInputBarDataSource(ChatInputBarDataSource dataSource) {
        inputBarDataSource = dataSource;
    }

    public static ChatInputBarDataSource getShowInputBarDataSource() {
        return inputBarDataSource;
    }

    public static void setOnAppChatViewCallback(OnAppCustomCallback callback) {
        onAppChatViewCallback = callback;
    }

    public static OnAppCustomCallback getOnAppChatViewCallback() {
        return onAppChatViewCallback;
    }
}
