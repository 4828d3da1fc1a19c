package com.lannolio.ksa.user.ui

import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp

internal suspend inline fun UserInfoViewModel.fetchDanmuListOnce() {
    val pg = linkedMapOf<String, @JvmSuppressWildcards Any?>()
    pg["uid"] = UserInfoUtils.currentIdLong
    pg["receiveUid"] = targetUid
    // Both ids are sent, so the list is for the current user and targetUid together.
    val r = getService().listBarrages(pg)
    // On error danmuListLiveData keeps its previous value.
    when (val s = r.executeResp()) {
        is ResponseState.Success -> danmuListLiveData.value = s.data
        is ResponseState.Error -> {}
    }
}
