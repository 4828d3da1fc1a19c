// Stand-in for the Tencent IM SDK's V2TIMFriendInfo: a friend or blacklist entry.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    String userID;
    String friendRemark;
    V2TIMUserFullInfo userProfile;

    public String getUserID() {
        return userID;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }
}
