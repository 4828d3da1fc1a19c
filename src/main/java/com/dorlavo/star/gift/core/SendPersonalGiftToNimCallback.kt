/*
 * Handles the reply to a gift send. A successful reply with data updates the wallet and bag
 * through GiftEventManager.handleGiftReceived, then calls onReceived. A failed reply passes the
 * server message to mFailure and shows error feedback, and a transport error toasts and calls
 * mFailure with null.
 */
package com.dorlavo.star.gift.core

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo

class SendPersonalGiftToNimCallback(
    private val mFailure: ((message: String?) -> Unit)?,
    private val manager: GiftEventManager,
    private val updateWalletPrice: Boolean,
    private val tag: String?,
    private val onReceived:((GiftReceiveInfo)->Unit)?
) : ApiCallback<ApiServiceResult<GiftReceiveInfo>>() {

    /**
     * A null response, or a success without data, calls neither callback.
     */
    override fun onSuccess(response: ApiServiceResult<GiftReceiveInfo>?) {
        val result = response
        if (result != null) {
            if (result.isSuccess) {
                val giftInfo = result.data
                if (giftInfo != null) {
                    HxhlLog.d("sendRoomGift", "" + giftInfo.toString())
                    GiftEventManager.handleGiftReceived(manager, updateWalletPrice, tag, giftInfo)
                    // Only the tab_back_gift tag passes the real result to onReceived; any other
                    // tag gets an empty GiftReceiveInfo.
                    if (tag == "tab_back_gift") {
                        onReceived?.invoke(giftInfo)
                    } else {
                        onReceived?.invoke(GiftReceiveInfo())
                    }
                }
            } else {
                mFailure?.invoke(result.message)
                GiftEventManager.handleSendError(manager, result)
            }
        }
    }

    override fun onError(code: Int, e: Throwable?) {
        MyToastUtils.show(e?.message)
        mFailure?.invoke(null)
    }

}
