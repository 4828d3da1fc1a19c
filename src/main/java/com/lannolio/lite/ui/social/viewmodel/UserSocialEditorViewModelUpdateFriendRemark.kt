/*
 * Sends the normalized remark and target uid, both as strings, to updateFriendRemark. On success
 * it stores the remark as currentRemark, posts the derived display name and the remark to their
 * live events, and then notifies listeners of the new name. On error, a 401 from a
 * RemoteApiException hides the delete-friend option and re-checks the friend info before the error
 * is posted.
 */
package com.lannolio.lite.ui.social.viewmodel

import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp

private suspend fun UserSocialEditorViewModel.executeFriendRemarkUpdate(
    normalizedRemark: String,
    targetUid: Long,
) {
    val resp = service.updateFriendRemark(
        mapOf(
            "remark" to normalizedRemark,
            "targetUid" to targetUid.toString(),
        )
    ).executeResp()
    when (resp) {
        is ResponseState.Success -> {
            currentRemark = normalizedRemark
            val displayName = getFriendDisplayName(normalizedRemark)
            friendDisplayNameLiveEvent.value = displayName
            friendRemarkUpdateSuccessEvent.value = normalizedRemark
            notifyFriendDisplayNameChanged(displayName)
        }

        is ResponseState.Error -> {
            val remoteError = resp.exception as? RemoteApiException
            // The safe cast leaves remoteError null for other failures, so only a remote 401
            // triggers the re-check, while every error is still posted below.
            if (remoteError?.code == 401) {
                isShowDeleteFriendLiveEvent.value = false
                checkFriendsInfo()
            }
            friendRemarkUpdateErrorEvent.value = resp.exception
        }
    }
}
