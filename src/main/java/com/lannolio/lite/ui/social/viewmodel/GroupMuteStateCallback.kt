/*
 * Bridges an IM SDK group-info callback to a waiting coroutine. It posts the first result's
 * receive option as the mute state, then resumes on success or error.
 */
package com.lannolio.lite.ui.social.viewmodel

import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 获取群聊接收消息模式信息
 */
class GroupMuteStateCallback(
    private val cont: CancellableContinuation<Unit>,
    private val viewModel: UserSocialEditorViewModel,
) : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
    override fun onSuccess(list: List<V2TIMGroupInfoResult>?) {
        list?.firstOrNull()?.apply {
            // A nonzero recvOpt means muted; an empty or null list leaves the event untouched.
            viewModel.isMuteLiveEvent.postValue(groupInfo.recvOpt != 0)
        }
        cont.resume(Unit)
    }

    override fun onError(code: Int, desc: String?) {
        cont.resume(Unit)
    }

}
