// Stand-in for the Tencent IM SDK's V2TIMGroupAtInfo: an @-mention of the user in a group conversation.
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo {
    public static final int TIM_AT_ME = 1;
    public static final int TIM_AT_ALL = 2;
    public static final int TIM_AT_ALL_AT_ME = 3;

    private String seq;
    private int atType;

    public String getSeq() {
        return seq;
    }

    public int getAtType() {
        return atType;
    }
}
