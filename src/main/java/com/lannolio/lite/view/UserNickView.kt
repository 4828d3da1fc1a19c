/*
 * Shows a user name and colours it by VIP level. Construction inflates the binding into this frame
 * and, if the XML sets android:textAppearance, applies it to both name text views. Callers then
 * call setInfo, which only touches tvLowVipUserName: levels 1 to 5 get a gradient from a colour
 * array resource, and any other level gets the plain colour colorRes.
 */
package com.lannolio.lite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import com.lannolio.lite.commom.utils.ResUtils
import obrinex.R
import obrinex.databinding.ViewUserNickBinding

class UserNickView : FrameLayout {
    /**
     * Assigned by init during construction, so it is ready before any call to setInfo; inflating
     * with attachToParent true makes the inflated views children of this frame.
     */
    lateinit var mBinding: ViewUserNickBinding

    /**
     * The shorter constructors fill in null attrs and zero styles, so every path ends in the
     * four-argument constructor that runs init.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleRes: Int) : this(context, attrs, defStyleRes, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleRes: Int, defStyle: Int) : super(context, attrs, defStyleRes, defStyle) {
        init(context, attrs)
    }



    private fun init(context: Context, attrs: AttributeSet?) {
        mBinding = ViewUserNickBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.UserNickView)
            val textAppearance =
                typedArray.getResourceId(R.styleable.UserNickView_android_textAppearance, -1)
            typedArray.recycle()
            // -1 is the default passed to getResourceId, so a layout without the attribute leaves
            // both views with their XML styling.
            if(textAppearance != -1) {
                mBinding.tvHighVipUserName.setTextAppearance(textAppearance)
                mBinding.tvLowVipUserName.setTextAppearance(textAppearance)
            }
        }
    }

    /**
     * Example: vipLevel 3 reads R.array.screen_user_nick_color3, while vipLevel 0 or 6 falls to
     * the else branch and uses colorRes, which is text_default unless given; a null userName shows
     * empty text.
     */
    fun setInfo(vipLevel: Int, userName: String?, @ColorRes colorRes: Int = R.color.text_default) {
        mBinding.tvLowVipUserName.isVisible = true

        mBinding.tvLowVipUserName.text = userName
        when (vipLevel) {
            1 -> {
                mBinding.tvLowVipUserName.setGradientColors(
                    ResUtils.getIntArray(
                        R.array.screen_user_nick_color1
                    )
                )
            }
            2 -> {
                mBinding.tvLowVipUserName.setGradientColors(
                    ResUtils.getIntArray(
                        R.array.screen_user_nick_color2
                    )
                )
            }
            3 -> {
                mBinding.tvLowVipUserName.setGradientColors(
                    ResUtils.getIntArray(
                        R.array.screen_user_nick_color3
                    )
                )
            }
            4 -> {
                mBinding.tvLowVipUserName.setGradientColors(
                    ResUtils.getIntArray(
                        R.array.screen_user_nick_color4
                    )
                )
            }
            5 -> {
                mBinding.tvLowVipUserName.setGradientColors(
                    ResUtils.getIntArray(
                        R.array.screen_user_nick_color5
                    )
                )
            }
            else -> {

                mBinding.tvLowVipUserName.setTextColor(ResUtils.getColor(colorRes))
            }
        }

    }
}
