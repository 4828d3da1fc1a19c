/*
 * Shows a placeholder for empty, failed or offline content: an icon, a content line, a hint line
 * and a reload button. Construction inflates the layout, reads the DefaultEmpty attributes into
 * fields and then pushes those fields onto the child views, in that order. The show methods
 * afterwards rewrite texts and child visibility for each state, while taps go to two optional
 * callbacks, one for the reload button and one for the whole view.
 */
package com.lannolio.lite.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

import com.lannolio.lite.commom.base.getCompatColor
import com.lannolio.lite.commom.base.setOnClick

import obrinex.R
import obrinex.databinding.LayoutBmDefaultEmptyReload1Binding

class DefaultEmptyReloadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    enum class ThemeType {
        LIGHT, DARK
    }

    enum class IconType {
        NORMAL, STORE, GIFT
    }

    /**
     * Both callbacks are read at click time, so they may be set or replaced after construction;
     * while null a tap does nothing.
     */
    var onButtonClickListener: (() -> Unit)? = null
    var onViewClickListener: (() -> Unit)? = null

    private lateinit var binding: LayoutBmDefaultEmptyReload1Binding

    private var themeType: ThemeType = ThemeType.LIGHT
    private var iconType: IconType = IconType.NORMAL
    private var showButton: Boolean = false
    /**
     * Without XML attributes these defaults stand, so content starts hidden, although the
     * attribute itself defaults to shown.
     */
    private var showContent: Boolean = false

    private var contentText: String? = null
    private var hintText: String? = null

    init {
        // initView must run first: it sets the lateinit binding that applyStyle uses, while
        // parseAttributes only fills fields.
        initView(context)
        parseAttributes(context, attrs)
        applyStyle()
    }

    private fun applyStyle() {
        // 设置图标
        setIcon(iconType)

        // 设置按钮和内容的可见性
        setButtonVisible(showButton)
        setContentVisible(showContent)

        // 设置自定义文本
        contentText?.let { setContentText(it) }
        // A null text, from a missing attribute, keeps whatever text the inflated layout already
        // has.
        hintText?.let { setHintText(it) }

        // 应用主题
        if (themeType == ThemeType.DARK) {
            setDarkTheme()
        } else {
            setLightTheme()
        }
    }

    private fun initView(context: Context) {
        binding = LayoutBmDefaultEmptyReload1Binding.inflate(LayoutInflater.from(context), this, true)
        this.orientation = VERTICAL
        this.gravity = Gravity.CENTER

        // 设置默认点击事件
        binding.tvReload.setOnClick {
            onButtonClickListener?.invoke()
        }

        setOnClick {
            onViewClickListener?.invoke()
        }
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DefaultEmpty)

        // 解析主题类型
        themeType = when (typedArray.getInt(R.styleable.DefaultEmpty_empty_theme_type, 1)) {
            // Any value other than 2, including the default 1, gives the light theme.
            2 -> ThemeType.DARK
            else -> ThemeType.LIGHT
        }

        // 解析图标类型
        iconType = when (typedArray.getInt(R.styleable.DefaultEmpty_empty_pic_type, 0)) {
            // Any non-zero value maps to STORE, so GIFT is never chosen from XML.
            0 -> IconType.NORMAL
            else -> IconType.STORE
        }

        // 解析按钮和内容的可见性
        showButton = typedArray.getBoolean(R.styleable.DefaultEmpty_empty_showButton, false)
        showContent = typedArray.getBoolean(R.styleable.DefaultEmpty_empty_showContent, true)

        // 解析自定义文本
        contentText = typedArray.getString(R.styleable.DefaultEmpty_empty_content)
        hintText = typedArray.getString(R.styleable.DefaultEmpty_empty_hint)

        typedArray.recycle()
    }

    /**
     * 设置按钮是否可点击
     */
    fun setButtonEnabled(enabled: Boolean) {
        binding.tvReload.isEnabled = enabled
    }

    /**
     * 设置按钮可见性
     */
    fun setButtonVisible(visible: Boolean) {
        binding.tvReload.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置内容文本
     */
    fun setContentText(text: String) {
        binding.tvContent.text = text
    }

    /**
     * 设置内容可见性
     */
    fun setContentVisible(visible: Boolean) {
        binding.tvContent.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置深色主题
     */
    fun setDarkTheme() {
        // Like setLightTheme, this recolours only the content and hint texts; calling one
        // overwrites the other's colours.
        binding.tvContent.setTextColor(getCompatColor(R.color.white))
        binding.tvHint.setTextColor(getCompatColor(R.color.white_alpha_50))
    }

    /**
     * 设置提示文本
     */
    fun setHintText(text: String) {
        binding.tvHint.text = text
    }

    /**
     * 设置图标类型
     */
    fun setIcon(type: IconType) {
        val iconRes = when (type) {
            IconType.STORE -> R.drawable.ic_walive_store_empty
            // GIFT shares the normal empty drawable; only STORE gets its own icon.
            IconType.GIFT -> R.drawable.ic_normal_empty
            else -> R.drawable.ic_normal_empty
        }
        binding.ivPHIcon.setImageResource(iconRes)
    }

    /**
     * 设置浅色主题
     */
    fun setLightTheme() {
        binding.tvContent.setTextColor(getCompatColor(R.color.basic_color_neutral_700))
        binding.tvHint.setTextColor(getCompatColor(R.color.color_d1d3d9))
    }

    /**
     * 显示空数据视图或隐藏
     */
    fun showEmptyOrHide(
        show: Boolean,
        hintText: String? = null,
        @DrawableRes iconRes: Int? = null,
    ) {
        visibility = if (show) {
            // A null iconRes keeps the icon already shown.
            iconRes?.let {
                binding.ivPHIcon.setImageResource(it)
            }
            // Without a hint the here_is_empty string is used; content and button are then hidden
            // so only icon and hint remain.
            setHintText(hintText ?: context.getString(R.string.here_is_empty))
            setContentVisible(false)
            setButtonVisible(false)
            View.VISIBLE
        } else {
            // Hiding changes nothing but visibility, so texts and icon persist to the next show.
            View.GONE
        }
    }

    /**
     * 显示加载失败视图
     */
    fun showLoadFailed() {
        // Unlike showEmptyOrHide this does not touch the view's own visibility, so the caller must
        // make it visible; the icon is also left as is.
        setContentText(context.getString(R.string.loading_failed))
        setHintText(context.getString(R.string.check_or_refresh))
        setButtonVisible(true)
        setContentVisible(true)
    }

    /**
     * 显示网络错误视图
     */
    fun showNetworkError(showButton: Boolean = true) {
        setContentText(context.getString(R.string.network_disconnected))
        setHintText(context.getString(R.string.please_check))
        // The button can be hidden here, while showLoadFailed always shows it.
        setButtonVisible(showButton)
        setContentVisible(true)
    }

    /**
     * Touches that reach this view run its click handling, so a tap on its empty area reaches
     * onViewClickListener. The reload button handles its own touches before this is reached.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }
}
