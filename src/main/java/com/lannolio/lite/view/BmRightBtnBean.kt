/*
 * Describes an icon button for the right side of a horizontal bar and builds it as a 24dp square
 * tinted image view for a LinearLayout.
 */
package com.lannolio.lite.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.lannolio.lite.commom.base.dpToPx

class BmRightBtnBean(
    @DrawableRes val resId: Int,
    @ColorInt private val iconColor:Int = 0,
    val listener: View.OnClickListener
) {
    fun createBtn(context: Context, @ColorInt defaultIconColor:Int, endMargin :Boolean = true): AppCompatImageView {
        val params = 24.dpToPx
       return AppCompatImageView(context).apply {
            val btnParams = LinearLayout.LayoutParams(params, params)
              .apply {
                  // With endMargin true the button gets a 20dp end gap; pass false, for example,
                  // for the last button.
                  if (endMargin) marginEnd = 20.dpToPx
              }
            layoutParams = btnParams
            setImageResource(resId)
            // An iconColor of 0 means "unset", so createBtn's defaultIconColor is used. Because of
            // this, a fully transparent custom tint cannot be requested.
            imageTintList = when (iconColor) {
                0 -> {  // 使用传入的默认颜色
                    android.content.res.ColorStateList.valueOf(defaultIconColor)
                }
                else -> {  // 使用自定义颜色
                    android.content.res.ColorStateList.valueOf(iconColor)
                }
            }

           setOnClickListener(listener)
        }
    }
}
