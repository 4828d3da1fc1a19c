/*
 * Send callback for the group screenshot-permission custom message; on error it logs code and
 * description and resends through the view model while retries remain, and ignores success and
 * progress.
 */
package com.lannolio.lite.ui.social.viewmodel

import com.lannolio.lite.commom.utils.HxhlLog
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class SendCustomMessageGroupCallback(
    private val retryCount: Int,
    private val viewModel: UserSocialEditorViewModel,
    private val checked: Boolean
) : V2TIMSendCallback<V2TIMMessage> {
    override fun onError(code: Int, desc: String?) {
        HxhlLog.e(
            "UserSocialEditorViewMod",
            "发送群聊截屏权限消息失败，code=" + code + "，desc=" + desc
        )
        // retryCount 2 allows at most three sends: 2, then 1, then 0 stops.
        if (retryCount > 0) {
            viewModel.sendCustomMessage(checked, retryCount - 1)
        }
    }

    override fun onSuccess(message: V2TIMMessage?) {
    }

    override fun onProgress(progress: Int) {
    }
}
