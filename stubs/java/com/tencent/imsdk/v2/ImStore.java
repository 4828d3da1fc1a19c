// Stand-in for the Tencent IM server: keeps each user's conversations, messages, friends and blacklist, and the groups' names and members, in this process; profiles come from the app's backend (ImRestApi).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Holds everything the IM server would keep in static maps inside this process, guarded by this
 * class's lock. That covers accounts, conversations, messages, friends, blacklists, group names,
 * members and attributes, so all of it is lost when the process ends. A send copies the message
 * straight into each receiver's account, with no network or push step in between.
 */
final class ImStore {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_IN_PEER_BLACKLIST = 20007;
    static final int ERR_INVALID_PARAMETERS = 6017;

    static final class Account {
        final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
        final Map<String, List<V2TIMMessage>> messages = new HashMap<>();
        final LinkedHashSet<String> friends = new LinkedHashSet<>();
        final LinkedHashSet<String> blacklist = new LinkedHashSet<>();
        final Map<String, String> friendRemarks = new HashMap<>();
        final Map<String, Integer> c2cRecvOpt = new HashMap<>();
        final Map<String, Integer> groupRecvOpt = new HashMap<>();
    }

    private static final Map<String, Account> ACCOUNTS = new HashMap<>();
    static final Map<String, Map<String, String>> GROUP_ATTRIBUTES = new HashMap<>();
    static final Map<String, String> GROUP_NAMES = new HashMap<>();
    static final Map<String, LinkedHashSet<String>> GROUP_MEMBERS = new HashMap<>();
    private static long orderSeq;

    private ImStore() {
    }

    static synchronized Account account(String userID) {
        Account a = ACCOUNTS.get(userID);
        if (a == null) {
            a = new Account();
            ACCOUNTS.put(userID, a);
        }
        return a;
    }

    static String c2cId(String userID) {
        return "c2c_" + userID;
    }

    static String groupId(String groupID) {
        return "group_" + groupID;
    }

    /** The conversation with this id, made when it does not exist yet. */
    static synchronized V2TIMConversation conversation(Account a, String conversationID) {
        V2TIMConversation c = a.conversations.get(conversationID);
        if (c == null) {
            c = new V2TIMConversation();
            c.conversationID = conversationID;
            if (conversationID.startsWith("group_")) {
                c.type = V2TIMConversation.V2TIM_GROUP;
                c.groupID = conversationID.substring(6);
                c.showName = groupName(c.groupID);
                Integer opt = a.groupRecvOpt.get(c.groupID);
                c.recvOpt = opt == null ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : opt;
            } else {
                c.type = V2TIMConversation.V2TIM_C2C;
                c.userID = conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID;
                c.showName = c.userID;
                Integer opt = a.c2cRecvOpt.get(c.userID);
                c.recvOpt = opt == null ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : opt;
            }
            c.orderKey = ++orderSeq;
            a.conversations.put(conversationID, c);
        }
        return c;
    }

    /** The group's name, or its id when it has none. */
    static synchronized String groupName(String groupID) {
        return GROUP_NAMES.getOrDefault(groupID, groupID);
    }

    /** The group's members, in joining order. */
    static synchronized List<String> groupMembers(String groupID) {
        LinkedHashSet<String> members = GROUP_MEMBERS.get(groupID);
        return members == null ? new ArrayList<>() : new ArrayList<>(members);
    }

    static synchronized List<V2TIMMessage> messages(Account a, String conversationID) {
        List<V2TIMMessage> list = a.messages.get(conversationID);
        if (list == null) {
            list = new ArrayList<>();
            a.messages.put(conversationID, list);
        }
        return list;
    }

    /** Appends a message to a conversation and moves the conversation to the top. */
    static synchronized V2TIMConversation append(Account a, String conversationID, V2TIMMessage m) {
        messages(a, conversationID).add(m);
        V2TIMConversation c = conversation(a, conversationID);
        if (!m.isExcludedFromLastMessage()) {
            c.lastMessage = m;
        }
        if (!m.isSelf && !m.isExcludedFromUnreadCount()) {
            c.unreadCount++;
        }
        c.orderKey = ++orderSeq;
        return c;
    }

    /**
     * Sends a message from the signed-in user. It lands in the sender's conversation and in the
     * receiver's, or in each other group member's. Returns 0 or an error code.
     */
    static synchronized int send(String sender, V2TIMMessage m, String receiver, String groupID, boolean onlineUserOnly) {
        if (receiver != null && account(receiver).blacklist.contains(sender)) {
            m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            return ERR_IN_PEER_BLACKLIST;
        }
        m.msgID = UUID.randomUUID().toString();
        m.sender = sender;
        V2TIMUserFullInfo profile = ImRestApi.profile(sender);
        m.nickName = profile.nickName;
        m.faceUrl = profile.faceUrl;
        m.isSelf = true;
        m.timestamp = System.currentTimeMillis() / 1000;
        m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        if (groupID != null) {
            m.groupID = groupID;
            m.userID = null;
        } else {
            m.userID = receiver;
        }
        // An online-only message is stamped and reported as sent, but no account stores it, so no
        // receiver ever gets it here. The IM service delivers such a message to receivers who are
        // online at that moment and only skips storing it.
        if (onlineUserOnly) {
            return 0;
        }
        Account from = account(sender);
        if (groupID != null) {
            append(from, groupId(groupID), m);
            for (String member : groupMembers(groupID)) {
                if (!member.equals(sender)) append(account(member), groupId(groupID), m.copyForReceiver());
            }
        } else {
            append(from, c2cId(receiver), m);
            if (!receiver.equals(sender)) {
                append(account(receiver), c2cId(sender), m.copyForReceiver());
            }
        }
        return 0;
    }

    static synchronized V2TIMMessage find(Account a, String msgID) {
        for (List<V2TIMMessage> list : a.messages.values()) {
            for (V2TIMMessage m : list) {
                if (msgID.equals(m.msgID)) {
                    return m;
                }
            }
        }
        return null;
    }

    static synchronized int unreadTotal(Account a) {
        int total = 0;
        for (V2TIMConversation c : a.conversations.values()) {
            if (c.recvOpt == V2TIMMessage.V2TIM_RECEIVE_MESSAGE) {
                total += c.unreadCount;
            }
        }
        return total;
    }
}
