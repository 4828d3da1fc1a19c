/*
 * A title bar built from the rf_title layout, with a centred title and a clickable frame on the
 * left and on the right, each holding an icon. All styling comes from CQTitle attributes, read
 * once in init, with defaults: white background, 18sp title, back and more icons, and a hidden
 * right button. The left frame finishes the hosting Activity unless a caller replaces its
 * listener. When iconLight is set, the icons get a white colour filter, and setRightBtnIcon
 * applies it again to icons swapped in later.
 */
package com.lannolio.lite.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lannolio.lite.commom.base.viewInVisible
import com.lannolio.lite.commom.base.viewVisible

import obrinex.R

class RfTitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val llCQTitleMain: LinearLayout
    private val tvCQTitle: TextView
    private val flCQTitleLeft: View
    private val ivCQTitleLeft: ImageView
    private val flCQTitleRight: View
    private val ivCQTitleRight: ImageView
    /**
     * Kept after init because setRightBtnIcon needs it to tint icons set later.
     */
    private var iconLight = false

    init {
        // attachToRoot is true, so the returned view is this layout itself, and the lookups below
        // search the inflated children.
        val rfTitle = LayoutInflater.from(context).inflate(R.layout.rf_title, this, true)
        llCQTitleMain = rfTitle.findViewById<LinearLayout>(R.id.ll_cq_title_main)
        tvCQTitle = rfTitle.findViewById<TextView>(R.id.tv_cq_title)
        flCQTitleLeft = rfTitle.findViewById<View>(R.id.fl_cq_title_left)
        ivCQTitleLeft = rfTitle.findViewById<ImageView>(R.id.iv_cq_title_left)
        flCQTitleRight = rfTitle.findViewById<View>(R.id.fl_cq_title_right)
        ivCQTitleRight = rfTitle.findViewById<ImageView>(R.id.iv_cq_title_right)

        // The default title size is 18sp converted to pixels. For example, with a scaled density
        // of 2 it becomes 36px, which is then set with COMPLEX_UNIT_PX so it is not scaled a
        // second time.
        context.obtainStyledAttributes(attrs, R.styleable.CQTitle).run {
            //背景颜色
            val bgColor = getColor(
                R.styleable.CQTitle_cq_bgColor,
                ContextCompat.getColor(context, R.color.white)
            )
            //标题文字内容
            val title = getString(R.styleable.CQTitle_cq_titleText)
            //标题文字大小
            val titleSize = getDimension(
                R.styleable.CQTitle_cq_titleSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18F, context.resources.displayMetrics)
            )
            //标题文字颜色
            val titleColor = getColor(
                R.styleable.CQTitle_cq_titleColor,
                ContextCompat.getColor(context, R.color.bm_title_color_1)
            )
            //图标样式
            //默认不是浅色，白色图标
            iconLight = getBoolean(R.styleable.CQTitle_cq_iconLight, false)

            //左侧图标
            val ivLeftIcon = getResourceId(
                R.styleable.CQTitle_cq_leftIcon,
                R.drawable.ic_common_back
            )

            //右侧图标
            val ivRightIcon = getResourceId(
                R.styleable.CQTitle_cq_rightIcon,
                R.drawable.ic_common_more
            )

            //右侧按钮是否可见，默认不可见
            val rightBtnVisibility =
                getBoolean(R.styleable.CQTitle_cq_rightBtnVisibility, false)

            //背景颜色
            llCQTitleMain.setBackgroundColor(bgColor)

            //标题文字
            tvCQTitle.text = title
            //标题大小
            tvCQTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            //标题颜色
            tvCQTitle.setTextColor(titleColor)

            //左侧图标
            ivCQTitleLeft.setImageResource(ivLeftIcon)
            // Without iconLight, the drawable keeps its own colours.
            if (iconLight) {
                ivCQTitleLeft.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }

            //左侧按钮响应事件：关闭所在页面
            flCQTitleLeft.setOnClickListener {
                // If the view was inflated with a context that is not itself an Activity, such as
                // a wrapper, this click does nothing.
                if (context is Activity) {
                    context.finish()
                }
            }

            //右侧图标
            ivCQTitleRight.setImageResource(ivRightIcon)
            if (iconLight) {
                ivCQTitleRight.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }

            //右侧按钮可见性
            if (rightBtnVisibility) {
                // The right frame's visibility follows cq_rightBtnVisibility, which defaults to
                // false.
                flCQTitleRight.viewVisible()
            } else {
                flCQTitleRight.viewInVisible()
            }

            //回收资源
            recycle()
        }
    }

    /**
     * This replaces the default listener that finishes the Activity, because a view holds only one
     * click listener.
     */
    fun setLeftBtnClickListener(listener: View.OnClickListener) {
        flCQTitleLeft.setOnClickListener(listener)
    }

    /**
     * The listener is set on the frame view, not on the icon inside it.
     */
    fun setRightBtnClickListener(listener: View.OnClickListener) {
        flCQTitleRight.setOnClickListener(listener)
    }

    fun setRightBtnIcon(resId: Int) {
        ivCQTitleRight.setImageResource(resId)
        // When iconLight is false, no filter is set or cleared, so any existing filter on the
        // ImageView stays as it is.
        if (iconLight) {
            ivCQTitleRight.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
    }
}
