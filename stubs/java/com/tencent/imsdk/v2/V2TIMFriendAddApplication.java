// Stand-in for the Tencent IM SDK's V2TIMFriendAddApplication: a request to add a user as a friend.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    final String userID;
    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }
}
