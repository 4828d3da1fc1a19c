/*
 * Wraps runBlockRelationCheck in coroutineScope so both async checks complete before it returns.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

import kotlinx.coroutines.coroutineScope

private suspend fun TUIChatFragmentViewModel.checkBlockRelationTask(requestId: Long, uid: String) = coroutineScope {
    runBlockRelationCheck(this, requestId, uid)
}
