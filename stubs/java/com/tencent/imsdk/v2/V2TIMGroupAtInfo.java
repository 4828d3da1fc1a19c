// Stand-in for the Tencent IM SDK's V2TIMGroupAtInfo: an @-mention of the user in a group conversation (the store keeps none).
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo {
}
