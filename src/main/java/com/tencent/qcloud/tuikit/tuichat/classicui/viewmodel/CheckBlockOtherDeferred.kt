/*
 * Delegates to checkBlockOther and returns its Result unchanged.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

internal suspend fun TUIChatFragmentViewModel.checkBlockOtherResult(uid: String): Result<Boolean> {
    return checkBlockOther(uid)
}
