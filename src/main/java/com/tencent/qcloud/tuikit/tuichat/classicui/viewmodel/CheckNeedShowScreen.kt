/*
 * Asks the server for the chat screen-record setting between the current user and the target user.
 * The result is published through isNotAllowTakeScreenshotLiveEvent. A failed request leaves that
 * value unchanged.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.tencent.qcloud.tuikit.tuichat.TIMChatUtils
import java.util.LinkedHashMap

suspend fun TUIChatFragmentViewModel.checkNeedShowScreen(uid: String) {
    // A uid that is not a number, such as "abc", returns before any request is made.
    val targetUid = uid.toLongOrNull() ?: return

    val body = LinkedHashMap<String, Any>()
    body["uid"] = OutlinedAppHelpers.c(KSAUserInfoController.Companion)
    body["targetUid"] = targetUid
    when (val state = service.getChatScreenRecordSetting(body).executeResp()) {
        is ResponseState.Success -> {
            val isScreenSetting =
                TIMChatUtils.getInstance().getTargetToMeStatus(state.data, targetUid)
            // Only an explicit true maps to 0. A false or null status maps to 1.
            isNotAllowTakeScreenshotLiveEvent.value = if (isScreenSetting == true) 0 else 1
        }
        is ResponseState.Error -> {
            // request errors are ignored
        }
    }

}
