/*
 * Handles the reply to a multi-gift room send without any caller callbacks. Success with data goes
 * to GiftEventManager.handleGiftReceived, a failed reply goes to handleSendError, and a transport
 * error only toasts its message.
 */
package com.dorlavo.star.gift.core

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.ws.model.gift.MultiGiftReceiveInfo

class SendRoomMultiGiftCallback(
    private val manager: GiftEventManager,
    private val updateWalletPrice: Boolean,
    private val tag: String?
) : ApiCallback<ApiServiceResult<MultiGiftReceiveInfo>>() {

    /**
     * A null response, or a success without data, does nothing.
     */
    override fun onSuccess(response: ApiServiceResult<MultiGiftReceiveInfo>?) {
        val result = response
        if (result != null) {
            if (result.isSuccess) {
                val giftInfo = result.data
                if (giftInfo != null) {
                    GiftEventManager.handleGiftReceived(manager, updateWalletPrice, tag, giftInfo)
                }
            } else {
                GiftEventManager.handleSendError(manager, result)
            }
        }
    }

    override fun onError(code: Int, e: Throwable?) {
        MyToastUtils.show(e?.message)
    }
}
