package com.lannolio.ksa.user.ui

import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 获取好友状态
 */
internal fun UserInfoViewModel.requestFriendshipStatus() {
    // Checks a single uid, so only the first result entry is read.
    V2TIMManager.getFriendshipManager().checkFriend(listOf(targetUid.toString()), 2, object: V2TIMValueCallback<List<V2TIMFriendCheckResult>> {
        override fun onSuccess(result: List<V2TIMFriendCheckResult>?) {
            if (result != null && result.isNotEmpty()) {
                // Only resultType 3 counts as friend.
                val isFriend = result[0]?.resultType == 3
                // postValue, because the SDK callback may arrive off the main thread.
                friendStatusLiveData.postValue(isFriend)
            }
        }

        override fun onError(code: Int, desc: String) {

        }
    })
}
