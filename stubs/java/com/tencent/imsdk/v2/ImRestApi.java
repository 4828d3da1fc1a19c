// Stand-in for the Tencent IM server's REST API, which the app's backend calls: account profiles, friends, their remarks and blacklist, group names and members in the in-process IM store.
package com.tencent.imsdk.v2;

import java.util.LinkedHashSet;
import java.util.function.Function;

public final class ImRestApi {
    /** The backend's accounts: a user id's nick and face url, or null for an id it does not know. */
    private static volatile Function<String, String[]> accounts = userID -> null;

    private ImRestApi() {
    }

    /** Where the IM profiles come from: the backend's accounts, read each time a profile is handed out. */
    public static void setAccounts(Function<String, String[]> source) {
        accounts = source;
    }

    /** The user's profile: the account's nick and face url, empty when the backend has none. */
    static V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = userID;
        String[] account = userID == null ? null : accounts.apply(userID);
        if (account != null) {
            info.nickName = account[0];
            info.faceUrl = account[1];
        }
        return info;
    }

    /** Makes the two users friends of each other (both ways), or takes each off the other's list. */
    public static void setFriends(String userID, String otherID, boolean friends) {
        synchronized (ImStore.class) {
            if (friends) {
                ImStore.account(userID).friends.add(otherID);
                ImStore.account(otherID).friends.add(userID);
            } else {
                ImStore.account(userID).friends.remove(otherID);
                ImStore.account(otherID).friends.remove(userID);
            }
        }
    }

    /** The remark userID gives friendID. */
    public static void setRemark(String userID, String friendID, String remark) {
        synchronized (ImStore.class) {
            ImStore.account(userID).friendRemarks.put(friendID, remark);
        }
    }

    /** Names the group (the name its chat and conversation show). */
    public static void setGroupName(String groupID, String name) {
        synchronized (ImStore.class) {
            ImStore.GROUP_NAMES.put(groupID, name);
            for (String member : ImStore.groupMembers(groupID)) {
                V2TIMConversation c = ImStore.account(member).conversations.get(ImStore.groupId(groupID));
                if (c != null) c.showName = name;
            }
        }
    }

    /** Adds userID to the group, whose messages then reach it, or takes it out. */
    public static void setGroupMember(String groupID, String userID, boolean member) {
        synchronized (ImStore.class) {
            LinkedHashSet<String> members = ImStore.GROUP_MEMBERS.computeIfAbsent(groupID, k -> new LinkedHashSet<>());
            if (member) members.add(userID);
            else members.remove(userID);
        }
    }

    /** Puts blockedID on userID's blacklist, or takes it off. */
    public static void setBlocked(String userID, String blockedID, boolean blocked) {
        synchronized (ImStore.class) {
            if (blocked) ImStore.account(userID).blacklist.add(blockedID);
            else ImStore.account(userID).blacklist.remove(blockedID);
        }
    }
}
