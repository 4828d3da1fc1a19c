/*
 * Turns the SDK result into a resumed coroutine, giving true on success and false on error instead
 * of throwing.
 */
package com.lannolio.lite.ui.social.viewmodel

import com.tencent.imsdk.v2.V2TIMCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 设置群聊截屏权限的回调，以是否成功恢复协程
 */
class SetGroupAttriaScreenCallback(
    private val coroutine: CancellableContinuation<Boolean>
) : V2TIMCallback {

    override fun onError(code: Int, desc: String?) {
        // A continuation resumes only once, so each instance serves one call.
        coroutine.resume(false)
    }

    override fun onSuccess() {
        coroutine.resume(true)
    }
}
