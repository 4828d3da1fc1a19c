// Stand-in for the Tencent IM SDK's V2TIMGroupInfo: a group's profile and the signed-in member's receive option.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    String groupID;
    String groupName;
    String faceUrl;
    int recvOpt;

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getRecvOpt() {
        return recvOpt;
    }
}
