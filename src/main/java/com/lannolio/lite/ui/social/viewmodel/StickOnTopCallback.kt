/*
 * Pin-to-top callback that posts the requested state to isPinnedLiveEvent on success, and on error
 * logs, toasts the raw code and description, and posts the opposite.
 */
package com.lannolio.lite.ui.social.viewmodel

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.toast.MyToastUtils
import com.tencent.imsdk.v2.V2TIMCallback

class StickOnTopCallback(
    private val isStickToTop: Boolean,
    private val viewModel: UserSocialEditorViewModel
) : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        HxhlLog.d("UserSocialEditorViewMod ${code} ${desc}")
        MyToastUtils.show("${code} ${desc}")
        // With isStickToTop true, a failure posts false, so observers see the chat unpinned.
        viewModel.isPinnedLiveEvent.postValue(!isStickToTop)
    }

    override fun onSuccess() {
        HxhlLog.d("UserSocialEditorViewMod isStickToTop=${isStickToTop} 是否为置顶成功")
        viewModel.isPinnedLiveEvent.postValue(isStickToTop)
    }
}
