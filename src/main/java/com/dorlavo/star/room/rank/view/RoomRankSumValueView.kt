/*
 * A row that shows a ranking total next to a coin or charm icon. Callers fill it through the
 * static updateValue. The text color and size setters restyle only the total.
 */
package com.dorlavo.star.room.rank.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.revenue.R
import obrinex.R as CommonRes
import roomUI.databinding.ViewRoomRankSumValueBinding

/**
 * 榜单统计值
 */
class RoomRankSumValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding = ViewRoomRankSumValueBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {

        // Shared by RoomRankListHandler and RoomRankTopUserView. displayMode 1 selects the
        // recharge coin icon and any other value the charm icon. The nullable value is formatted
        // by formatPointLong.
        @JvmStatic
        fun updateValue(
            sumValueView: RoomRankSumValueView,
            value: Long?,
            displayMode: Int
        ) {
            sumValueView.binding.apply {
                ivLevelType.setImageResource(
                    if (displayMode == 1) {
                        R.drawable.ic_recharge_coin
                    } else {
                        CommonRes.mipmap.ic_ranking_charm
                    }
                )
                tvSum.text = NumberFormatUtils.formatPointLong(value, true)
            }
        }

    }

    fun setMTextColor(@ColorInt color: Int) {
        binding.tvSum.setTextColor(color)
    }

    /**
     * TextView.textSize is in scaled pixels, so 14f means 14 sp.
     */
    fun setMTextSize(textSize: Float) {
        binding.tvSum.textSize = textSize
    }

}
