/*
 * Decodes a coin transfer card from a custom IM message and decides whether the logged-in user may
 * see it. onProcessMessage parses the custom element's UTF-8 JSON into a temporary instance of
 * this class and copies first, second and the nested payload read from the "data" key. The getters
 * below read that payload, and both visibility checks compare it with the IM SDK's login user, so
 * they are meaningful only after onProcessMessage has run.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.cutom

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean

import obrinex.R as R_2

import java.io.Serializable

class CoinTransferCardMessageBean : TUIMessageBean(), Serializable {

    companion object {
        private const val TAG = "CoinTransferCard"
    }

    var first: Int? = null
    var second: Int? = null

    @SerializedName("data")
    var transferData: CoinTransferCardData? = null

    /**
     * Trimmed, and empty rather than null when the payload or its messId is missing;
     * transferRemark follows the same rule.
     */
    val transferMessId: String
        get() = transferData?.messId?.trim().orEmpty()

    /**
     * Falls back to 0 when the payload or goldNum is absent, so 0 cannot be told apart from a
     * missing amount; transferEventTime does the same.
     */
    val transferGoldNum: Long
        get() = transferData?.goldNum ?: 0L

    val transferRemark: String
        get() = transferData?.remark?.trim().orEmpty()

    val transferEventTime: Long
        get() = transferData?.eventTime ?: 0L

    val isDisplayableForCurrentUser: Boolean
        get() {
            // A null payload means nothing was parsed, so the card stays hidden.
            val payload = transferData ?: return false
            // 1308 marks the coin transfer card type
            if (first != 1308 || second != 0 || payload.f != 1308) {
                return false
            }
            // Rejects incomplete payloads: a blank messId, or a uid, goldNum or eventTime that is
            // null, zero or negative, so goldNum = 0 hides the card.
            if (payload.messId.isNullOrBlank() || (payload.uid ?: 0L) <= 0L || (payload.goldNum ?: 0L) <= 0L || (payload.eventTime ?: 0L) <= 0L) {
                return false
            }
            val currentUserId = V2TIMManager.getInstance().loginUser.takeIf { !it.isNullOrBlank() } ?: return false
            // Visible only to the two parties: the sender, or the user whose id equals payload.uid
            // written as a decimal string.
            return sender == currentUserId || payload.uid?.toString() == currentUserId
        }

    val isTransferOutForCurrentUser: Boolean
        get() {
            // Counts as outgoing whenever the current user sent the message; no payload check is
            // made here.
            val currentUserId = V2TIMManager.getInstance().loginUser ?: return false
            return sender == currentUserId
        }

    override fun onGetDisplayString(): String {
        return ResUtils.getString(R_2.string.text_family_transfer)
    }

    override fun onProcessMessage(message: V2TIMMessage?) {
        val data = message?.customElem?.data ?: return
        try {
            val raw = String(data, Charsets.UTF_8)
            val bean = Gson().fromJson(raw, CoinTransferCardMessageBean::class.java)
            first = bean.first
            second = bean.second
            transferData = bean.transferData
        } catch (e: Exception) {
            HxhlLog.e(TAG, "解析币商金币转账私聊卡片失败", e)
        }
    }
}
