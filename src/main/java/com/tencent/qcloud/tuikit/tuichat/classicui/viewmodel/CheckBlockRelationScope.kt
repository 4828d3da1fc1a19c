/*
 * Runs both block checks concurrently, then publishes the coin-transfer and union-invite flags and
 * a combined block code to the view model's live data.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun TUIChatFragmentViewModel.runBlockRelationCheck(scope: CoroutineScope, requestId: Long, uid: String) {
    val checkOther = scope.async { checkBlockOtherResult(uid) }
    val checkSelf = scope.async { checkBeBlocked(uid) }

    // A failed Result turns into false here, so errors read as "not blocked".
    val otherBlocked = checkOther.await().getOrNull() ?: false
    val relationResult = checkSelf.await()

    // A newer check may have replaced relationRequestId while awaiting; stale results are dropped
    // so they cannot overwrite fresher state.
    if (requestId != relationRequestId) return

    canCoinTransferEvent.value = relationResult
        .takeIf { it.isSuccess }
        ?.data
        ?.canCoinTransfer == true
    canInviteUnionEvent.value = relationResult
        .takeIf { it.isSuccess }
        ?.data
        ?.canInviteUnion == true

    // This is read without the isSuccess check. For example, otherBlocked true and inBlackList 0
    // gives code 2.
    val inBlackList = relationResult.data?.inBlackList == 1
    // 1: both directions, 2: only blocked by us, 3: only we are blocked, 0: none
    when {
        otherBlocked && inBlackList -> resultLiveData.value = 1
        otherBlocked -> resultLiveData.value = 2
        inBlackList -> resultLiveData.value = 3
        else -> resultLiveData.value = 0
    }
}
