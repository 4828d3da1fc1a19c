/*
 * Turns the IM friend-list callback into a coroutine result saying whether uid is in the returned
 * list. Errors are logged and reported as "not blocked" instead of failing, so callers never see a
 * failure Result from this path.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

import com.lannolio.lite.commom.utils.HxhlLog
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class CheckBlockOtherCallback(
    private val continuation: CancellableContinuation<Result<Boolean>>,
    private val uid: String
) : V2TIMValueCallback<List<V2TIMFriendInfo>> {
    override fun onError(code: Int, desc: String?) {
        HxhlLog.d("TUIC2CChatFragmentViewM", "检查对方黑名单失败：code=$code, desc=$desc")
        continuation.resume(Result.success(false))
    }

    override fun onSuccess(list: List<V2TIMFriendInfo>?) {
        // A null list counts as false, just like a list without uid.
        continuation.resume(Result.success(list?.any { it.userID == uid } ?: false))
    }
}
