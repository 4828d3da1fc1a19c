/*
 * Maps push click action codes to page names, and getByAction looks a constant up by its code.
 */
package com.tencent.qcloud.tuicore.push;

public enum PushClickActionEnum {
    CHAT_SESSION_LIST(999, "chatSessionList"),

    ADD_FRIEND_APPLY_LIST(1, "addFriendApplyList"),

    USER_LIKE_YOU(2, "userLikeYou"),

    FAMILY_APPLY_LIST(3, "familyApplyList");

    private final int action;
    private final String page;

    PushClickActionEnum(int action, String page) {
        this.action = action;
        this.page = page;
    }

    /**
     * Scans every constant in declaration order, so 2 yields USER_LIKE_YOU while an unknown code
     * such as 0 returns null, which callers must check.
     */
    public static PushClickActionEnum getByAction(int action) {
        for (PushClickActionEnum pcae : PushClickActionEnum.values()) {
            if (pcae.getAction() == action) {
                return pcae;
            }
        }

        return null;
    }

    public int getAction() {
        return action;
    }

    public String getPage() {
        return page;
    }
}
