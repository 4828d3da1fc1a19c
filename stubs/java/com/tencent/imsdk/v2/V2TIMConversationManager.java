// Stand-in for the Tencent IM SDK's V2TIMConversationManager: lists, pins, deletes and tags the signed-in user's conversations.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Works on copies of the signed-in account's conversations in ImStore instead of fetching them
 * from a server. It takes the ImStore class lock for each read or change and calls listeners
 * outside the lock. Listeners hear only of pins, through onConversationChanged, and of the unread
 * total after a pin or a delete.
 */
public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new ArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** Pinned conversations first, then the most recently active; nextSeq is the offset of the next page. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (ImStore.class) {
            for (V2TIMConversation c : me.conversations.values()) all.add(c.copy());
        }
        Collections.sort(all, (a, b) -> {
            if (a.pinned != b.pinned) return a.pinned ? -1 : 1;
            return Long.compare(b.orderKey, a.orderKey);
        });
        // nextSeq is a plain offset into the sorted list here: the first page starts at 0 and the
        // next page starts at the returned nextSeq. The SDK asks callers to treat nextSeq only as
        // a cursor handed back by the previous page.
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        V2TIMConversationResult result = new V2TIMConversationResult();
        result.conversationList = new ArrayList<>(all.subList(from, to));
        result.nextSeq = to;
        result.finished = to >= all.size();
        callback.onSuccess(result);
    }

    /** The conversation, or a fresh empty one for an id that has none yet. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        if (conversationID == null || conversationID.isEmpty()) {
            callback.onError(ImStore.ERR_INVALID_PARAMETERS, "conversationID is empty");
            return;
        }
        V2TIMConversation c;
        synchronized (ImStore.class) {
            V2TIMConversation stored = me.conversations.get(conversationID);
            if (stored != null) {
                c = stored.copy();
            } else {
                c = ImStore.conversation(me, conversationID).copy();
                me.conversations.remove(conversationID);
            }
        }
        callback.onSuccess(c);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        synchronized (ImStore.class) {
            ImStore.conversation(me, conversationID).pinned = isPinned;
        }
        notifyChanged(me, conversationID);
        if (callback != null) callback.onSuccess();
    }

    /** Removes the conversations; their messages go too when clearMessage is set. */
    public void deleteConversationList(List<String> conversationIDList, boolean clearMessage,
                                       V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        synchronized (ImStore.class) {
            for (String id : conversationIDList) {
                me.conversations.remove(id);
                if (clearMessage) me.messages.remove(id);
                V2TIMConversationOperationResult r = new V2TIMConversationOperationResult();
                r.conversationID = id;
                results.add(r);
            }
        }
        if (callback != null) callback.onSuccess(results);
        unreadChanged(me);
    }

    public void setConversationCustomData(List<String> conversationIDList, String customData,
                                          V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        synchronized (ImStore.class) {
            for (String id : conversationIDList) {
                ImStore.conversation(me, id).customData = customData;
                V2TIMConversationOperationResult r = new V2TIMConversationOperationResult();
                r.conversationID = id;
                results.add(r);
            }
        }
        if (callback != null) callback.onSuccess(results);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        callback.onSuccess((long) ImStore.unreadTotal(me));
    }

    void notifyChanged(ImStore.Account me, String conversationID) {
        V2TIMConversation c;
        synchronized (ImStore.class) {
            V2TIMConversation stored = me.conversations.get(conversationID);
            c = stored == null ? null : stored.copy();
        }
        if (c != null) {
            for (V2TIMConversationListener l : new ArrayList<>(listeners)) {
                l.onConversationChanged(Collections.singletonList(c));
            }
        }
        unreadChanged(me);
    }

    private void unreadChanged(ImStore.Account me) {
        long total = ImStore.unreadTotal(me);
        for (V2TIMConversationListener l : new ArrayList<>(listeners)) {
            l.onTotalUnreadMessageCountChanged(total);
        }
    }
}
