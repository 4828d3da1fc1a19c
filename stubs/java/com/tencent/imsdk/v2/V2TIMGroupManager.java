// Stand-in for the Tencent IM SDK's V2TIMGroupManager: group profiles and group attributes in the in-process IM store.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every group id gets a result, named by its id when it has no name, with no check that the group
 * exists. The SDK gives a group that does not exist a non-zero resultCode.
 */
public class V2TIMGroupManager {
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        ImStore.Account me = V2TIMManager.current(callback);
        if (me == null) return;
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        synchronized (ImStore.class) {
            for (String groupID : groupIDList) {
                V2TIMGroupInfoResult r = new V2TIMGroupInfoResult();
                r.groupInfo = new V2TIMGroupInfo();
                r.groupInfo.groupID = groupID;
                r.groupInfo.groupName = ImStore.groupName(groupID);
                Integer opt = me.groupRecvOpt.get(groupID);
                r.groupInfo.recvOpt = opt == null ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : opt;
                results.add(r);
            }
        }
        callback.onSuccess(results);
    }

    public void setGroupAttributes(String groupID, Map<String, String> attributes, V2TIMCallback callback) {
        if (V2TIMManager.current(callback) == null) return;
        synchronized (ImStore.class) {
            Map<String, String> stored = ImStore.GROUP_ATTRIBUTES.get(groupID);
            if (stored == null) {
                stored = new HashMap<>();
                ImStore.GROUP_ATTRIBUTES.put(groupID, stored);
            }
            stored.putAll(attributes);
        }
        if (callback != null) callback.onSuccess();
    }

    /** The named attributes that are set, or all of them when keys is null. */
    public void getGroupAttributes(String groupID, List<String> keys, V2TIMValueCallback<Map<String, String>> callback) {
        if (V2TIMManager.current(callback) == null) return;
        Map<String, String> result = new HashMap<>();
        synchronized (ImStore.class) {
            Map<String, String> stored = ImStore.GROUP_ATTRIBUTES.get(groupID);
            if (stored != null) {
                if (keys == null) {
                    result.putAll(stored);
                } else {
                    for (String k : keys) {
                        if (stored.containsKey(k)) result.put(k, stored.get(k));
                    }
                }
            }
        }
        callback.onSuccess(result);
    }
}
