/*
 * Mute callback that only logs, the code and description on error or the requested state on
 * success, and changes no state.
 */
package com.lannolio.lite.ui.social.viewmodel

import com.lannolio.lite.commom.utils.HxhlLog
import com.tencent.imsdk.v2.V2TIMCallback

class SetMuteLogCallback(private val isMute: Boolean) : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        HxhlLog.d("UserSocialEditorViewMod ${code} ${desc}")
    }

    override fun onSuccess() {
        HxhlLog.d("UserSocialEditorViewMod ${isMute} 是否开启或者关闭静音成功")
    }
}
