/*
 * Logs a failed block-relation check. For the current request only, it sets both relation flags to
 * false and the result to 0.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

import com.lannolio.lite.commom.utils.HxhlLog

fun TUIChatFragmentViewModel.onCheckBlockRelationFailure(requestId: Long, e: Exception) {
    HxhlLog.d("TUIC2CChatFragmentViewM", "checkBlockRelation：" + e.localizedMessage)
    // The id check stops a failure from an older request overwriting newer results.
    if (requestId == relationRequestId) {
        canCoinTransferEvent.setValue(false)
        canInviteUnionEvent.setValue(false)
        resultLiveData.setValue(0)
    }
}
