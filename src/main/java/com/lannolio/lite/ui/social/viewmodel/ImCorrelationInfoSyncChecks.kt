/*
 * Starts IM state syncs as concurrent async jobs on the given scope, choosing group or one-to-one
 * work by isGroup, then suspends until all finish.
 */
package com.lannolio.lite.ui.social.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * 并行拉取与会话相关的 IM 状态，并等待全部完成。
 */
internal suspend fun UserSocialEditorViewModel.checkImCorrelationInfo(scope: CoroutineScope) {
    val jobAwaits = mutableListOf<Deferred<*>>()
    jobAwaits.add(scope.async { syncConversationAttributes() })

    jobAwaits.add(scope.async { syncConversationInfo() })

    // Groups add one mute sync, others add four friend and C2C jobs, so 4 or 7 jobs run in total.
    if (isGroup) {
        jobAwaits.add(scope.async { syncGroupMuteState() })
    } else {
        jobAwaits.add(scope.async { syncFriendRemarkInfo() })
        jobAwaits.add(scope.async { syncFriendsInfo() })
        jobAwaits.add(scope.async { syncC2CHistoryMessageList() })
        jobAwaits.add(scope.async { getC2CMuteState(uid) })
    }

    jobAwaits.add(scope.async { getFriendInBlackList() })

    // awaitAll throws on the first job failure, so one failed sync fails the whole check.
    jobAwaits.awaitAll()
}
