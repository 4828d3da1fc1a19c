package com.lannolio.ksa.user.ui

import com.lannolio.lite.api.APIForFamilyImService
import com.rentelix.lib.api.entity.ApiServiceResult

/**
 * providerServiceLazy must hold an APIForFamilyImService, or this cast throws ClassCastException.
 */
internal suspend inline fun UserInfoViewModel.praiseUser(params: Map<String, String>): ApiServiceResult<Any> =
    (providerServiceLazy.value as APIForFamilyImService).praiseUserSuspend(params)
