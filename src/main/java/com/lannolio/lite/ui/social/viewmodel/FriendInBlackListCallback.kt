/*
 * Bridges an IM SDK callback that returns a friend list to a waiting coroutine. It flags the view
 * model's black-list event when the list contains the view model's uid.
 */
package com.lannolio.lite.ui.social.viewmodel

import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FriendInBlackListCallback(
    private val cont: CancellableContinuation<Unit>,
    private val viewModel: UserSocialEditorViewModel,
) : V2TIMValueCallback<List<V2TIMFriendInfo>> {
    override fun onSuccess(list: List<V2TIMFriendInfo>?) {
        list?.listIterator()?.apply {
            while (hasNext()) {
                val item = next()
                // Every matching entry posts true, and nothing here posts false, so a missing uid
                // leaves the event unchanged.
                if (item.userID == viewModel.uid) {
                    viewModel.isBlackLiveEvent.postValue(true)
                }
            }
        }
        cont.resume(Unit)
    }

    override fun onError(code: Int, desc: String?) {
        cont.resume(Unit)
    }

}
