/*
 * Shows a user nickname in a single inflated TextView. The text size and optional width cap are
 * read once, from XML attributes, in the constructor. showNick then sets the color and text on
 * each call, and setTextSize can override the size later.
 */
package com.dorlavo.star.room.micro.v.m

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils

import roomUI.RoomUiResources
import roomUI.databinding.ViewMicroNickBinding

class MicroNickView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context, attrs, defStyleAttr, 0
    )

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        mBinding = ViewMicroNickBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // The size falls back to the shared micro_user_nick_size dimension when mnv_text_size is
        // absent from the XML.
        val ta = context.obtainStyledAttributes(attrs, RoomUiResources.styleable.MicroNickView)
        val itemTextSize = ta.getDimensionPixelSize(
            RoomUiResources.styleable.MicroNickView_mnv_text_size,
            ResUtils.getDimensionPixelSize(RoomUiResources.dimen.micro_user_nick_size)
        )
        maxWidth = ta.getDimensionPixelSize(RoomUiResources.styleable.MicroNickView_mnv_max_width, 0)
        ta.recycle()
        // A width of 0 leaves the TextView's own max width in place. For example,
        // mnv_max_width="80dp" caps the nick at 80dp converted to pixels.
        if (maxWidth > 0) {
            mBinding.tvNick.maxWidth = maxWidth
        }
        // The unit is raw pixels because getDimensionPixelSize has already converted the value.
        mBinding.tvNick.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize.toFloat())
    }

    lateinit var mBinding: ViewMicroNickBinding
    val maxWidth: Int//昵称最大宽度,0为不限制

    /**
     * Gradient colors are cleared before the solid color is set. The nick is made visible on every
     * call, and a null itemText leaves it visible but empty.
     */
    fun showNick(itemColor: Int, itemText: String?) {
        viewVisible(mBinding.tvNick)
        mBinding.tvNick.clearGradientColors()
        mBinding.tvNick.setTextColor(itemColor)
        mBinding.tvNick.text = itemText
    }

    fun getTv1(): TextView {
        return mBinding.tvNick
    }

    /**
     * The px argument is in pixels, the same unit the constructor uses for the XML-derived size.
     */
    fun setTextSize(px: Int) {
        mBinding.tvNick.setTextSize(TypedValue.COMPLEX_UNIT_PX, px.toFloat())
    }
}
