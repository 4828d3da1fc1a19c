/*
 * Asks the view model's service for the friend relation with a user, passing the uid and a second
 * argument derived from KSAUserInfoController.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.ui.social.bean.UserRelationBean
import com.rentelix.lib.api.entity.ApiServiceResult

internal suspend fun TUIChatFragmentViewModel.checkBeBlocked(uid: String): ApiServiceResult<UserRelationBean> {
    val service = this.service
    return service.checkFriendRelation(
        uid,
        OutlinedAppHelpers.c(KSAUserInfoController.Companion)
    )
}
