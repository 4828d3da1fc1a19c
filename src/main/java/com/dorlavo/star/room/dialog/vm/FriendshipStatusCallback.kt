/*
 * Reads a friend check into RoomCardViewModel.isFriend: only the first entry of a non-empty list
 * counts, while null data, an empty list or an error leave isFriend unchanged.
 */
package com.dorlavo.star.room.dialog.vm

import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMValueCallback

class FriendshipStatusCallback(
    private val viewModel: RoomCardViewModel
) : V2TIMValueCallback<List<V2TIMFriendCheckResult>> {

    override fun onSuccess(data: List<V2TIMFriendCheckResult>?) {
        data?.takeIf { it.isNotEmpty() }?.let  {
            val result = it[0]
            // result type 3 is a two-way friend relation
            viewModel.isFriend.postValue(result?.resultType == 3)
        }
    }

    override fun onError(code: Int, desc: String) { }

}
