/*
 * Inflates one gift message row and fills it through bindGift with a sender name, a gift icon, a
 * count and a click action on the name.
 */
package com.dorlavo.star.gift.ui.v

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import click.ClickAction
import obrinex.R
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.utils.ResUtils
import com.dorneren.ksa.gift.ui.databinding.MsgGiftViewBinding
import com.dorlavo.star.gift.ui.manager.RfGiftLoadManager

class GiftMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BmBaseGiftMsgView(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    var mBinding: MsgGiftViewBinding? = null

    init {
        // Attaches the inflated layout to this view, so mBinding is set before any bindGift call.
        mBinding = MsgGiftViewBinding.inflate(LayoutInflater.from(context), this, true)
        gravity = Gravity.CENTER_VERTICAL
    }

    fun bindGift(
        name: String?,
        iconUrl: String?,
        count: Int?,
        style: Int,
        isGift: Boolean,
        userId: Long?
    ) {
        val binding = mBinding ?: return
        binding.tvName.text = ""
        // Gift rows prefix the name with @, so a null name shows as "@null" there and as empty
        // text otherwise.
        binding.tvName.text = if (isGift) "@$name" else name
        if (style == 1) {
            binding.tvName.setTextColor(ResUtils.getColor(R.color.basic_color_yellow_400))
        } else {
            binding.tvName.setTextColor(ResUtils.getColor(R.color.basic_color_yellow_400))
        }
        binding.ivGift.setImageDrawable(null)
        // context is cast to Activity, so the view must be created from an Activity context or the
        // cast throws ClassCastException.
        RfGiftLoadManager.loadGiftImage(context as Activity, binding.ivGift, iconUrl, 44)
        binding.tvNumber.text =
            if (isArLanguage()) " ${count}x " else " x${count} "
        // Taps on the name send a ClickAction carrying userId.
        binding.tvName.setOnClick(ClickAction(0, userId))
    }
}
