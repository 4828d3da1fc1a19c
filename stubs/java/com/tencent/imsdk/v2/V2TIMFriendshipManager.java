// Stand-in for the Tencent IM SDK's V2TIMFriendshipManager: the signed-in user's friends and blacklist in the in-process IM store.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers from the in-process ImStore accounts instead of the IM server. It sets no per-user
 * resultCode, so every entry reads as success, even for a user id no account has; the SDK reports
 * failures per user.
 */
public class V2TIMFriendshipManager {
    public static final int V2TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;

    public static final int V2TIM_FRIEND_RELATION_TYPE_NONE = 0;
    public static final int V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST = 1;
    public static final int V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST = 2;
    public static final int V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY = 3;

    /** Adds the user to the signed-in user's friend list; the relation is both ways once each has added the other. */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        synchronized (ImStore.class) {
            // The friend is added at once and one way, with no request to the other user and no
            // approval by them, which the SDK's addFriend can need, depending on that user's
            // settings. The application here carries only the user id.
            me.friends.add(application.userID);
        }
        V2TIMFriendOperationResult r = new V2TIMFriendOperationResult();
        r.userID = application.userID;
        if (callback != null) callback.onSuccess(r);
    }

    /** With the both-ways check, the relation also says whether each user is in the other's list. */
    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        String myId = V2TIMManager.getInstance().getLoginUser();
        List<V2TIMFriendCheckResult> results = new ArrayList<>();
        synchronized (ImStore.class) {
            for (String userID : userIDList) {
                V2TIMFriendCheckResult r = new V2TIMFriendCheckResult();
                r.userID = userID;
                int type = me.friends.contains(userID) ? V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST : 0;
                if (checkType == V2TIM_FRIEND_TYPE_BOTH && ImStore.account(userID).friends.contains(myId)) {
                    type |= V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST;
                }
                r.resultType = type;
                results.add(r);
            }
        }
        callback.onSuccess(results);
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        List<V2TIMFriendInfoResult> results = new ArrayList<>();
        synchronized (ImStore.class) {
            for (String userID : userIDList) {
                V2TIMFriendInfoResult r = new V2TIMFriendInfoResult();
                r.relation = me.friends.contains(userID) ? V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST : 0;
                r.friendInfo = info(userID);
                r.friendInfo.friendRemark = me.friendRemarks.get(userID);
                results.add(r);
            }
        }
        callback.onSuccess(results);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        List<V2TIMFriendInfo> list = new ArrayList<>();
        synchronized (ImStore.class) {
            for (String userID : me.blacklist) list.add(info(userID));
        }
        callback.onSuccess(list);
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        changeBlackList(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        changeBlackList(userIDList, false, callback);
    }

    private void changeBlackList(List<String> userIDList, boolean add, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (ImStore.class) {
            for (String userID : userIDList) {
                if (add) me.blacklist.add(userID);
                else me.blacklist.remove(userID);
                V2TIMFriendOperationResult r = new V2TIMFriendOperationResult();
                r.userID = userID;
                results.add(r);
            }
        }
        if (callback != null) callback.onSuccess(results);
    }

    private static V2TIMFriendInfo info(String userID) {
        V2TIMFriendInfo f = new V2TIMFriendInfo();
        f.userID = userID;
        f.userProfile = ImRestApi.profile(userID);
        return f;
    }
}
