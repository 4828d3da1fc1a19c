/*
 * Collects the module request's result flow: a RemoteApiException's code goes to
 * roomModuleErrorCode, other errors show a tip, and a success resets roomModuleFailCount and
 * stores the data in roomModuleInfo.
 */
package com.dorlavo.star.room

import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult

internal suspend fun ApartmentMainViewModel.getRoomModule(params: Map<String, String>) {
    toResult { roomService().getModule(params) }
        .collect {
            when (it) {
                is ApiResult.Error -> {
                    // Errors of this type are exposed only as their code, with no tip shown here.
                    if (it.exception is RemoteApiException) {
                        roomModuleErrorCode.value = (it.exception as RemoteApiException).code
                    } else {
                        ErrorTipUtil.show(it.exception)
                    }
                }

                is ApiResult.Success -> {
                    roomModuleFailCount = 0
                    roomModuleInfo.value = it.data
                }

                else -> {}
            }
        }
}
