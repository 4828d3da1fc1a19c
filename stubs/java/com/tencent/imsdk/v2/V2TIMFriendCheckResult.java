// Stand-in for the Tencent IM SDK's V2TIMFriendCheckResult: the friend relation with one user.
package com.tencent.imsdk.v2;

public class V2TIMFriendCheckResult {
    String userID;
    int resultCode;
    String resultInfo;
    int resultType;

    public String getUserID() {
        return userID;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    /** One of the V2TIMFriendInfo relation types: none, in my list, in theirs, both ways. */
    public int getResultType() {
        return resultType;
    }
}
