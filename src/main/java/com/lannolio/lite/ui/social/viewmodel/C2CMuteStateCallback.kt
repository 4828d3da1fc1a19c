/*
 * Bridges an IM SDK callback for single-chat receive-message options to a waiting coroutine. It
 * posts the mute state to the view model, and it resumes the coroutine on success and on error.
 */
package com.lannolio.lite.ui.social.viewmodel

import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 单聊会话消息免打扰状态回调
 */
class C2CMuteStateCallback(
    private val cont: CancellableContinuation<Unit>,
    private val viewModel: UserSocialEditorViewModel,
) : V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> {
    override fun onSuccess(list: List<V2TIMReceiveMessageOptInfo>?) {
        val msgOptInfo = list?.firstOrNull()
        msgOptInfo?.let {
            // Any nonzero option counts as muted; an empty or null list posts nothing.
            viewModel.isMuteLiveEvent.postValue(it.c2CReceiveMessageOpt != 0)
        }
        cont.resume(Unit)
    }

    override fun onError(code: Int, desc: String?) {
        cont.resume(Unit)
    }
}
