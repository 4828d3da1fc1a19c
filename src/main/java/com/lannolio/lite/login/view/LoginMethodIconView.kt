/*
 * Shows one login button: an icon and a label in an inflated ViewLoginMethodIconLongBinding
 * layout. setupView styles the row in one of two ways. The error style uses a smaller icon, white
 * 12sp text and the error background. The normal style uses a larger icon, bold dark 14sp text and
 * the normal background. All sizes come from the lazily computed fields. LoginMainListView always
 * passes false, so it only uses the normal style.
 */
package com.lannolio.lite.login.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.lannolio.lite.commom.base.pxToDp
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.login.databinding.ViewLoginMethodIconLongBinding
import obrinex.R

class LoginMethodIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    private val dp24 by lazy {
        24f.pxToDp.toInt()
    }
    private val dp20 by lazy {
        20f.pxToDp.toInt()
    }

    private val dp45 by lazy {
        45f.pxToDp.toInt()
    }

    private val dp39 by lazy {
        39f.pxToDp.toInt()
    }

    private val dp12 by lazy {
        12f.pxToDp
    }


    private val dp14 by lazy {
        14f.pxToDp
    }

    /**
     * The layout is inflated and attached to this view at construction, so the binding is ready
     * before setupView is called.
     */
    private var mViewBinding: ViewLoginMethodIconLongBinding = ViewLoginMethodIconLongBinding.inflate(LayoutInflater.from(context), this, true)



    fun setupView(
        type: String? = null,
        iconRes: Int?,
        text: String?,
        isErrorStyle: Boolean
    ) {
        // A null icon or a null label returns at once, leaving the row as inflated, with no text,
        // icon or background set.
        if (iconRes == null || text == null) {
            return
        }

        mViewBinding.tvLoginMethodName.text = text
        mViewBinding.ivLoginIcon.setImageResource(iconRes)
        // The cast assumes the icon's parent in the inflated layout is a RelativeLayout; any other
        // parent type would throw here.
        val layoutParams = mViewBinding.ivLoginIcon.layoutParams as LayoutParams
        // The margin and size are written into the existing params object instead of a new one
        // being assigned.
        if (isErrorStyle) {
            layoutParams.marginStart = dp12.toInt()
            layoutParams.width = dp20
            layoutParams.height = dp20
            mViewBinding.tvLoginMethodName.setTextColor(
                ResUtils.getColor(R.color.white)
            )
            mViewBinding.tvLoginMethodName.setTextSize(12f)
            background = ResUtils.getDrawable(
                com.lannolio.lite.login.R.drawable.bg_login_method_error_btn
            )
        } else {
            layoutParams.marginStart = dp14.toInt()
            layoutParams.width = dp24
            layoutParams.height = dp24
            mViewBinding.tvLoginMethodName.setTypeface(Typeface.DEFAULT_BOLD)
            mViewBinding.tvLoginMethodName.setTextColor(
                ResUtils.getColor(com.lannolio.lite.commom.R.color.color_333333)
            )
            mViewBinding.tvLoginMethodName.setTextSize(14f)
            background = ResUtils.getDrawable(
                com.lannolio.lite.login.R.drawable.bg_login_method_btn
            )
        }
    }
}
