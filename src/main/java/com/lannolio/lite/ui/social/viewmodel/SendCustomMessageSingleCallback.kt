/*
 * Send callback for the one-to-one screenshot-permission message; errors are logged and resent
 * with one fewer retry while any remain.
 */
package com.lannolio.lite.ui.social.viewmodel

import com.lannolio.lite.commom.utils.HxhlLog
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class SendCustomMessageSingleCallback(
    private val retryCount: Int,
    private val viewModel: UserSocialEditorViewModel,
    private val checked: Boolean
) : V2TIMSendCallback<V2TIMMessage> {
    override fun onError(code: Int, desc: String?) {
        HxhlLog.e(
            "UserSocialEditorViewMod",
            "发送单聊截屏权限消息失败，code=" + code + "，desc=" + desc
        )
        // Each resend passes the same checked flag, so every attempt carries the same setting.
        if (retryCount > 0) {
            viewModel.sendCustomMessage(checked, retryCount - 1)
        }
    }

    override fun onSuccess(message: V2TIMMessage?) {
    }

    override fun onProgress(progress: Int) {
    }
}
