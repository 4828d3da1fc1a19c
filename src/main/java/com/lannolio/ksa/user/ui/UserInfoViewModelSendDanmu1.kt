package com.lannolio.ksa.user.ui

import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.mivenix.lib.core.config.BaseDataInfoBean
import designSystem.DesignSystemResources

/**
 * 发送弹幕
 */
internal suspend fun UserInfoViewModel.sendDanmu(tag: BaseDataInfoBean.BarrageText) {
    val result = getService().addBarrage(
        mutableMapOf(
            "uid" to UserInfoUtils.getCurrentIdLong(),
            "receiveUid" to targetUid,
            "barrageTextEn" to (tag.barrageTextEn ?: ""),
            "barrageTextAr" to (tag.barrageTextAr ?: "")
        )
    ).executeResp()

    when (result) {
        is ResponseState.Success<*> -> {
            MyToastUtils.show(DesignSystemResources.string.text_operate_success)
            // The barrage list is refetched only after a successful send.
            fetchDamuList()
        }
        is ResponseState.Error -> {
            // Only RemoteApiException failures show a toast. Any other error is silent.
            if (result.exception is RemoteApiException) {
                val e = result.exception as RemoteApiException
                // Code 401009 shows text_user_praise_used_up. Every other server code shows the
                // generic failure text.
                if (e.code == 401009) {
                    showToast(ResUtils.getString(DesignSystemResources.string.text_user_praise_used_up))
                } else {
                    showToast(ResUtils.getString(DesignSystemResources.string.text_operate_fail))
                }
            }
        }
    }
}
