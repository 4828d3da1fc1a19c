/*
 * Binds a gift message row on the high-level layout. It works the same way as the plain gift row,
 * except that style chooses both the name colour and what a tap on the name does.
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
import com.dorneren.ksa.gift.ui.databinding.MsgGiftViewHignLevelBinding
import com.dorlavo.star.gift.ui.manager.RfGiftLoadManager
import handler.ClickHandler

class HighLevelGiftMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BmBaseGiftMsgView(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    var mBinding: MsgGiftViewHignLevelBinding? = null

    init {
        mBinding = MsgGiftViewHignLevelBinding.inflate(LayoutInflater.from(context), this, true)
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
        // Returns silently if the binding is missing; init sets it, so normally this does not
        // happen.
        val binding = mBinding ?: return
        binding.tvName.text = ""
        binding.tvName.text = if (isGift) "@$name" else name
        // Only style 1 passes userId to the click; DEFAULT_STYLE 0 and any other value take the
        // else branch, which ignores userId.
        if (style == 1) {
            binding.tvName.setTextColor(ResUtils.getColor(R.color.white))
            binding.tvName.setOnClick(
                ClickAction(
                    1,
                    userId
                )
            )
        } else {
            // Non-1 styles use the notice nick colour and a fixed ClickHandler(23).
            binding.tvName.setTextColor(ResUtils.getColor(R.color.bm_color_screen_notice_nick))
            binding.tvName.setOnClick(ClickHandler(23))
        }
        binding.ivGift.setImageDrawable(null)
        // Needs an Activity context, because context is cast directly.
        RfGiftLoadManager.loadGiftImage(context as Activity, binding.ivGift, iconUrl, 44)
        // Uses the same count format as the plain row: " 3x " in Arabic and " x3 " otherwise for a
        // count of 3.
        binding.tvNumber.text =
            if (isArLanguage()) " ${count}x " else " x${count} "
    }
}
