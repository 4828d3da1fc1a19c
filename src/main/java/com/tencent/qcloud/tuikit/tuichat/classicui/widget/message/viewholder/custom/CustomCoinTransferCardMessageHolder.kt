/*
 * Binds a coin transfer card. When the bean is null or isDisplayableForCurrentUser is false, the
 * card's right group and time text are hidden and binding stops. Otherwise those views are turned
 * back on, the bubble's background, padding, width caps and click handling are removed, and the
 * amount, the label, the event time and an accessibility description are filled in.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom

import android.view.View
import android.widget.TextView
import com.lannolio.lite.commom.utils.ResUtils
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.CoinTransferCardMessageBean
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 金币转账卡片 ViewHolder.
 */
class CustomCoinTransferCardMessageHolder(
    itemView: View,
) : MessageContentHolder<CoinTransferCardMessageBean>(itemView) {
    private val coinTransferCard: View?
    private val transferAmountText: TextView?
    private val transferStatusText: TextView?

    override fun getVariableLayout(): Int = R.layout.custom_coin_transfer_card

    init {
        coinTransferCard = itemView.findViewById(R.id.coinTransferCard)
        transferAmountText = itemView.findViewById(R.id.tvCoinTransferAmount)
        transferStatusText = itemView.findViewById(R.id.tvCoinTransferStatus)
    }

    override fun layoutVariableViews(bean: CoinTransferCardMessageBean?, position: Int) {
        val coinTransferBean = bean
        // Only rightGroupLayout and chatTimeText are hidden here, and the card's text is left as
        // it was.
        if (coinTransferBean == null || !coinTransferBean.isDisplayableForCurrentUser) {
            rightGroupLayout?.visibility = View.GONE
            chatTimeText?.visibility = View.GONE
            return
        }

        // The same holder can bind another message later, so this turns back on what the hidden
        // branch switched off.
        rightGroupLayout?.visibility = View.VISIBLE
        coinTransferCard?.visibility = View.VISIBLE
        setMessageBubbleZeroPadding()
        msgArea.background = null
        msgArea.clearMaxWidth()
        msgContentFrame.clearMaxWidth()
        msgContentFrame.setOnClickListener(null)
        // Locale.ENGLISH fixes the grouping whatever the device locale is. For example, 1234567
        // becomes "1,234,567".
        val formattedAmount = NumberFormat.getIntegerInstance(Locale.ENGLISH)
            .format(coinTransferBean.transferGoldNum)
        val effectLabel = ResUtils.getString(R.string.coin_transfer_card_transfer)

        transferAmountText?.text = formattedAmount
        transferStatusText?.text = effectLabel
        // The time is replaced only when the base holder has left chatTimeText visible.
        updateVisibleMessageTime(coinTransferBean.transferEventTime)
        coinTransferCard?.contentDescription = buildContentDescription(coinTransferBean, formattedAmount)
        coinTransferCard?.setOnClickListener(null)
    }

    private fun buildContentDescription(
        bean: CoinTransferCardMessageBean,
        formattedAmount: String,
    ): String {
        val directionLabel = ResUtils.getString(
            if (bean.isTransferOutForCurrentUser) {
                R.string.coin_transfer_card_sent
            } else {
                R.string.coin_transfer_card_received
            },
        )
        // Blank parts are dropped. With an empty remark the result is "<direction>, 1,000".
        return listOf(
            directionLabel,
            formattedAmount,
            bean.transferRemark,
        ).filter { it.isNotBlank() }.joinToString(", ")
    }

    private fun updateVisibleMessageTime(timeMillis: Long) {
        if (chatTimeText == null || chatTimeText?.visibility != View.VISIBLE) {
            return
        }
        // The formatter is built on each call, using the device's default locale and time zone, at
        // minute precision.
        val dateFormat = SimpleDateFormat(EVENT_TIME_PATTERN, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getDefault()
        chatTimeText?.text = dateFormat.format(Date(timeMillis))
    }

    companion object {
        private const val EVENT_TIME_PATTERN = "yyyy-MM-dd HH:mm"
    }
}
