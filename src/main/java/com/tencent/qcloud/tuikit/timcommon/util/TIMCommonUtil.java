/*
 * Builds a conversation ID by passing a "group_" or "c2c_" prefix, chosen by isGroup, together
 * with the user ID to ConversationIdUtil.concat.
 */
package com.tencent.qcloud.tuikit.timcommon.util;

import com.tencent.qcloud.tuikit.tuichat.ConversationIdUtil;

public class TIMCommonUtil {
    public static String getConversationIdByID(String userID, boolean isGroup) {
        String prefix = isGroup ? "group_" : "c2c_";
        return ConversationIdUtil.concat(prefix, userID);
    }
}
