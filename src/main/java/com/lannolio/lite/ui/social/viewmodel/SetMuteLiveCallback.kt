/*
 * Reports a mute change through isMuteLiveEvent, posting the requested state on success and its
 * opposite on error.
 */
package com.lannolio.lite.ui.social.viewmodel

import com.lannolio.lite.commom.utils.HxhlLog
import com.tencent.imsdk.v2.V2TIMCallback

class SetMuteLiveCallback(private val isMute: Boolean, private val viewModel: UserSocialEditorViewModel) : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        HxhlLog.d("UserSocialEditorViewMod ${code} ${desc}")
        // With isMute true, an error posts false, so observers see the unmuted state.
        viewModel.isMuteLiveEvent.postValue(!isMute)
    }

    override fun onSuccess() {
        HxhlLog.d("UserSocialEditorViewMod ${isMute} 是否开启或者关闭静音成功")
        viewModel.isMuteLiveEvent.postValue(isMute)
    }
}
