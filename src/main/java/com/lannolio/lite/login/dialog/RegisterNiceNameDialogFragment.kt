/*
 * Shows a cancelable dialog with a single-line edit field, built on the base class's view-binding
 * hooks. onInitViews gives the root a white background drawable and sets the field's text
 * direction from the app language. onInitWindow makes the window transparent, full width and
 * content height, and pins it to the bottom with a custom animation.
 */
package com.lannolio.lite.login.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.lannolio.lite.commom.base.getPxToDp
import com.lannolio.lite.commom.base.mvvm.BaseVBDialogFragment
import com.lannolio.lite.commom.utils.MultiLanguageUtils
import com.lannolio.lite.commom.utils.ProvideDrawableUtil
import com.lannolio.lite.login.databinding.DialogRegisterEditNameLayoutBinding
import obrinex.CommonRes

class RegisterNiceNameDialogFragment : BaseVBDialogFragment<DialogRegisterEditNameLayoutBinding>(
    DialogRegisterEditNameLayoutBinding::inflate
) {

    override fun onInitParam(savedInstanceState: Bundle?) {
        super.onInitParam(savedInstanceState)
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        super.onInitViews(savedInstanceState)
        isCancelable = true
        // The 20f value goes through getPxToDp, is truncated to Int, and is passed twice, followed
        // by two zeros.
        getPxToDp(20f).toInt().apply {
            mViewBinding?.root?.setBackgroundDrawable(ProvideDrawableUtil.provideSoildHalfDrawable(
                Color.WHITE,
                this,
                this,
                0,
                0
            ))
        }

        mViewBinding?.editText?.setSingleLine()
        // Only the exact code "ar" switches the field to right-to-left; any other value gives
        // left-to-right.
        if (MultiLanguageUtils.fetchLanguageType() == "ar") {
            mViewBinding!!.editText.textDirection = View.TEXT_DIRECTION_RTL
        } else {
            mViewBinding!!.editText.textDirection = View.TEXT_DIRECTION_LTR
        }
    }

    override fun onInitWindow(window: Window) {
        super.onInitWindow(window)
        // A transparent window background lets the root's own white drawable define the visible
        // shape.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams
            .MATCH_PARENT, ViewGroup.LayoutParams
            .WRAP_CONTENT)
        window.setWindowAnimations(CommonRes.style.ErbanCommonWindowAnimationStyle)
        window.decorView.setPadding(0, 0, 0, 0)
        window.setGravity(Gravity.BOTTOM) // 可以根据需要自定义显示位置
    }
}
