/*
 * Handles the reply to a room follow or unfollow request: a successful result updates the current
 * room's collect status, shows a matching toast and then runs onDone on the main thread. Errors
 * and unsuccessful results do nothing.
 */
package com.dorlavo.star.room

import com.lannolio.lite.commom.base.runOnMain
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import roomUI.RoomUiResources

internal class AttentionRoomCallback<T>(
    private val collectAction: Int,
    private val onDone: () -> Unit
) : ApiCallback<T>() {
    override fun onSuccess(data: T?) {
        if (data is ApiServiceResult<*>?) {
            if (data?.isSuccess() == true) {
                // Action 0 stores status 0 with the success toast and action 1 stores status 1
                // with the cancel toast; any other value skips both but still calls onDone.
                if (collectAction == 0) {
                    AvRoomDataManager.getInstance().roomInfo?.setCollectRoomStatus(0)
                    MyToastUtils.show(RoomUiResources.string.collect_success)
                } else if (collectAction == 1) {
                    AvRoomDataManager.getInstance().roomInfo?.setCollectRoomStatus(1)
                    MyToastUtils.show(RoomUiResources.string.cancel_collect_success)
                }
                runOnMain { onDone() }
            }
        }
    }

    override fun onError(code: Int, e: Throwable?) {}
}
