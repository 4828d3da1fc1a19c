/*
 * Decodes a custom message's UTF-8 JSON payload into a C2cGiftBean and plays the gift only for one
 * type code.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

import com.google.gson.Gson
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.C2cGiftBean

private suspend fun TUIChatFragmentViewModel.processGiftMessage(messageBean: TUIMessageBean) {
    // Messages without custom data are skipped; malformed JSON makes Gson throw to the caller.
    val data = messageBean.v2TIMMessage.customElem.data ?: return
    val id = String(data, Charsets.UTF_8)
    val gifData = Gson().fromJson(id, C2cGiftBean::class.java)
    if (gifData.f == 203) {
        getGiftInfoAndPlay(gifData)
    }
}
