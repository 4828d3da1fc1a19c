// Stand-in for the Tencent IM SDK's V2TIMManager: sign-in of one user per process and the managers over the in-process IM store.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();

    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    /** Signs userID in; any other signed-in user is signed out first. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            if (callback != null) callback.onError(ImStore.ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        // userSig is never checked, so any non-empty userID signs in, whereas the real SDK has the
        // IM server verify the UserSig and fails the login when it is invalid.
        ImStore.account(userID);
        loginUser = userID;
        for (V2TIMSDKListener l : new ArrayList<>(sdkListeners)) {
            l.onConnectSuccess();
        }
        if (callback != null) callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** Runs work as userID's device would, signed in as userID, then signs the previous user back in. */
    synchronized void runAs(String userID, Runnable work) {
        String signedIn = loginUser;
        loginUser = userID;
        try {
            work.run();
        } finally {
            loginUser = signedIn;
        }
    }

    /** The users' profiles as the IM server holds them (nick and face url). */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (current(callback) == null) return;
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String userID : userIDList) result.add(ImRestApi.profile(userID));
        callback.onSuccess(result);
    }

    public int getLoginStatus() {
        // This never returns V2TIM_STATUS_LOGINING, because login here completes at once; the real
        // SDK reports that status while a login is under way.
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage m = MESSAGE_MANAGER.createCustomMessage(customData);
        MESSAGE_MANAGER.send(m, userID, null, false, callback);
        return m.msgID;
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage m = MESSAGE_MANAGER.createCustomMessage(customData);
        MESSAGE_MANAGER.send(m, null, groupID, false, callback);
        return m.msgID;
    }

    /** The signed-in user's store, or null (and the callback told) when nobody is signed in. */
    static ImStore.Account current(V2TIMCallback callback) {
        String user = INSTANCE.loginUser;
        if (user == null) {
            if (callback != null) callback.onError(ImStore.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        return ImStore.account(user);
    }

    static ImStore.Account current(V2TIMValueCallback<?> callback) {
        String user = INSTANCE.loginUser;
        if (user == null) {
            if (callback != null) callback.onError(ImStore.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        return ImStore.account(user);
    }
}
