/*
 * Custom ConstraintLayout title bar that inflates its own layout and styles it from XML
 * attributes. These cover optional status-bar top padding, the title's text, size and color, a
 * back icon that finishes the host Activity, and a right-hand slot. The slot shows either one
 * tinted icon or a text. The init block inflates the binding and then calls init(attrs), and every
 * later method reads that binding. Public methods switch the right slot between icon mode and text
 * mode by toggling the two views' visibility, or fill it with generated buttons.
 */
package com.lannolio.lite.view

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.theme.setStatusBarPaddingTop
import obrinex.R
import obrinex.databinding.CommonTitleBarBinding

class CommonTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Read from the iconColor attribute in init(attrs). It is reused to tint icons set later by
     * setRightBtnImage and buttons built in addRightBtnList.
     */
    private var iconColor: Int = 0

    private lateinit var viewBinding: CommonTitleBarBinding

    fun init(attrs: AttributeSet?) {

        val css = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar)
        val isPadding: Boolean =
            css.getBoolean(R.styleable.CommonTitleBar_padding_status_bar, true)
        // In the layout editor preview, a fixed 88 px top padding replaces the status-bar helper.
        // The titleSize default splits the same way: 48 px in preview, 18 dp otherwise.
        if (isInEditMode && isPadding) {
            setPadding(0, 88, 0, 0)
        } else {
            if (isPadding) {
                setStatusBarPaddingTop()
            }
        }
        val titleText = css.getString(R.styleable.CommonTitleBar_titleText)
        val titleSize =
            if (isInEditMode) css.getDimension(
                R.styleable.CommonTitleBar_titleSize,
                48f
            ) else css.getDimension(
                R.styleable.CommonTitleBar_titleSize,
                18.dpToPx.toFloat()
            )
        val titleColor =
            css.getColor(
                R.styleable.CommonTitleBar_titleColor,
                ContextCompat.getColor(context, R.color.text_default)
            )
        iconColor = css.getColor(
            R.styleable.CommonTitleBar_iconColor,
            ContextCompat.getColor(context, R.color.text_default)
        )
        val leftIcon = css.getResourceId(R.styleable.CommonTitleBar_leftIcon, R.drawable.ic_common_back)
        val rightIcon = css.getResourceId(R.styleable.CommonTitleBar_rightIcon, 0)
        val rightText = css.getString(R.styleable.CommonTitleBar_rightText)
        val rightColor =
            css.getColor(
                R.styleable.CommonTitleBar_rightColor,
                ContextCompat.getColor(context, R.color.text_default)
            )
        viewBinding.apply {
            tvBmTitleBarTitle.apply {
                text = titleText
                // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being
                // scaled a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
                setTextColor(titleColor)
            }

            ivBmTitleBarLeft.apply {
                setImageResource(leftIcon)
                imageTintList = ColorStateList.valueOf(iconColor)
                // The Activity finishes only when the view's context is itself an Activity. With a
                // wrapped context the cast yields null and the tap does nothing.
                setOnClickListener {
                    val activity =
                        this@CommonTitleBar.context as? Activity
                    activity?.finish()
                }
            }

            // The two branches exclude each other: the icon shows only when no text is given, and
            // the text only when no icon is given. With both given, neither branch runs and both
            // views keep their layout visibility.
            if (rightIcon != 0 && (rightText.isNullOrEmpty())) {
                llBmTitleBarRightBtn.visibility = VISIBLE
                ivBmTitleBarRight.apply {
                    setImageResource(rightIcon)
                    imageTintList = ColorStateList.valueOf(iconColor)
                }
            }
            if (!rightText.isNullOrEmpty() && rightIcon == 0) {
                tvBmTitleBarRight.apply {
                    setTextColor(rightColor)
                    visibility = VISIBLE
                    text = rightText
                }
            }
        }
        // Called after the last attribute read, because the typed array must not be used once
        // recycled.
        css.recycle()
    }

    init {
        // Must precede init(attrs), which writes into the lateinit viewBinding and would throw if
        // it were still unset.
        viewBinding = CommonTitleBarBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.init(attrs)
    }

    fun backVisibility(visibility: Boolean) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        viewBinding.ivBmTitleBarLeft.visibility = if (visibility) VISIBLE else INVISIBLE
    }

    fun rightVisibility(visibility: Boolean) {
        // The mode is chosen by whether the text view holds text. When it is empty, only the icon
        // container follows the flag; otherwise only the text does.
        val content = viewBinding.tvBmTitleBarRight.text
        if (content.isNullOrEmpty()) {
            viewBinding.llBmTitleBarRightBtn.isVisible = visibility
            viewBinding.tvBmTitleBarRight.isVisible = false
        } else {
            viewBinding.llBmTitleBarRightBtn.isVisible = false
            viewBinding.tvBmTitleBarRight.isVisible = visibility
        }
    }

    fun setLeftBtnClickListener(clickListener: OnClickListener) {
        viewBinding.ivBmTitleBarLeft.setOnDoubleClickListener {
            clickListener.onClick(it)
        }
    }

    fun setTitle(titleId: Int) {
        viewBinding.tvBmTitleBarTitle.setText(titleId)
    }

    fun setTitle(title: String) {
        viewBinding.tvBmTitleBarTitle.text = title
    }


    fun setRightText(rightText: String) {
        viewBinding.llBmTitleBarRightBtn.isVisible = false
        viewBinding.tvBmTitleBarRight.isVisible = true
        viewBinding.tvBmTitleBarRight.text = rightText
    }

    fun setRightBtnImage(icon: Int) {
        viewBinding.llBmTitleBarRightBtn.isVisible = true
        viewBinding.tvBmTitleBarRight.isVisible = false
        viewBinding.ivBmTitleBarRight.apply {
            setImageResource(icon)
            imageTintList = ColorStateList.valueOf(iconColor)
        }
    }

    fun showClose() {
        viewBinding.ivTitleBarClose.visibility = VISIBLE
        viewBinding.ivTitleBarClose.setOnDoubleClickListener {
            val context = context
            (context as? Activity)?.finish()
        }
    }

    fun setRightTextTextColor(colorInt: Int) {
        viewBinding.tvBmTitleBarRight.setTextColor(colorInt)
    }

    /**
     * Set on both right-side views so the listener works in either mode. Buttons added by
     * addRightBtnList do not get it.
     */
    fun setRightBtnClickListener(clickListener: OnClickListener) {
        viewBinding.ivBmTitleBarRight.setOnClickListener(clickListener)
        viewBinding.tvBmTitleBarRight.setOnClickListener(clickListener)
    }

    /**
     * Also switches the slot into text mode as a side effect, just as getRightView switches it
     * into icon mode.
     */
    fun getRightText(): AppCompatTextView {
        viewBinding.llBmTitleBarRightBtn.isVisible = false
        viewBinding.tvBmTitleBarRight.isVisible = true
        return viewBinding.tvBmTitleBarRight
    }

    fun getRightView(): AppCompatImageView {
        viewBinding.tvBmTitleBarRight.isVisible = false
        viewBinding.llBmTitleBarRightBtn.isVisible = true
        return viewBinding.ivBmTitleBarRight
    }


    /**
     * An empty list returns early and leaves the slot as it was. Otherwise the container is
     * cleared and refilled in list order. The last argument is true for every button except the
     * final one; for three items it is true, true, false.
     */
    fun addRightBtnList(list: List<BmRightBtnBean>) {
        if (list.isEmpty()) return
        viewBinding.tvBmTitleBarRight.apply { visibility = GONE }
        viewBinding.llBmTitleBarRightBtn.removeAllViews()
        list.forEachIndexed { index, bmRightBtnBean ->
            viewBinding.llBmTitleBarRightBtn.addView(
                bmRightBtnBean.createBtn(
                    context,
                    iconColor,
                    index != list.size - 1
                )
            )
        }
        viewBinding.llBmTitleBarRightBtn.visibility = VISIBLE
    }
}
