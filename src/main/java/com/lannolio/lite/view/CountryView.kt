/*
 * Shows a flag-and-code badge: a horizontal row of the layout binding's flag image and code text
 * over a rounded background. show looks the flag URL up by country code, the first two showView
 * overloads take a URL, and the last sets a local drawable. Styling arguments left at zero keep
 * the current background, text colour or icon size, so settings from an earlier call persist
 * across rebinds.
 */
package com.lannolio.lite.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.lannolio.lite.commom.base.dp2px
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.CountryManager
import com.valtavel.media.glide.GlideUtils

import obrinex.R
import obrinex.databinding.LayoutCountryViewBinding

class CountryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, style: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr, style
) {

    private val viewBinding: LayoutCountryViewBinding

    init {
        val root = LayoutInflater.from(context)
        // The two-argument inflate adds the layout's children directly to this LinearLayout.
        viewBinding = LayoutCountryViewBinding.inflate(root, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.shape_bg_r10_1a000000)
        setPadding(dp2px(6), 0, dp2px(6), 0)
    }


    fun setBackGroundTransparent(){
        setBackgroundResource(R.drawable.shape_bg_transparent)
    }

    /**
     * 通过国家码获取国家信息
     */
    fun show(
        countryCode: String, bg: Int = 0, textColor: Int = 0, iconW: Int = 0, iconH: Int = 0
    ) {
        // A code the manager does not know yields null, and a null URL is then passed to the image
        // loader; the code text is shown either way.
        val info = CountryManager.fetchCountryInfo(countryCode)
        GlideUtils.loadImage(
            viewBinding.ivCountryViewFlag, info?.iconUrl, R.drawable.shape_bg_country_flag
        )
        viewBinding.tvCountryViewCode.text = countryCode

        if (bg != 0) setBackgroundResource(bg)
        if (textColor != 0) viewBinding.tvCountryViewCode.setTextColor(textColor)

        viewBinding.ivCountryViewFlag.let {
            val layoutParams = it.layoutParams
            // Sizes are in dp, e.g. iconW = 16 becomes dp2px(16) pixels; zero or negative keeps
            // the layout's current size.
            if (iconW > 0) {
                layoutParams.width = dp2px(iconW)
            }
            if (iconH > 0) {
                layoutParams.height = dp2px(iconH)
            }
            it.layoutParams = layoutParams
        }
    }

    /**
     * 加载图片，可选半透明背景与白色文字
     */
    fun showView(url: String?, code: String, isGIF: Boolean = false) {
        GlideUtils.loadImage(
            viewBinding.ivCountryViewFlag, url, R.drawable.shape_bg_country_flag
        )
        viewBinding.tvCountryViewCode.text = code

        // When isGIF is false the background and text colour are left as they were, not reset to
        // the init defaults.
        if (isGIF) {
            setBackgroundResource(R.drawable.shape_bg_r12_4d000000)
            viewBinding.tvCountryViewCode.setTextColor(ResUtils.getColor(R.color.white))
        }
    }

    /**
     * 加载图片／gif
     */
    fun showView(url: String?, code: String, bg: Int = 0, textColor: Int = 0) {
        GlideUtils.loadImage(
            viewBinding.ivCountryViewFlag, url, R.drawable.shape_bg_country_flag
        )
        viewBinding.tvCountryViewCode.text = code
        if (bg != 0) setBackgroundResource(bg)
        if (textColor != 0) viewBinding.tvCountryViewCode.setTextColor(textColor)
    }

    /**
     * 加载本地图片资源
     */
    fun showView(imgId: Int, str: String, width: Int, height: Int) {
        viewBinding.ivCountryViewFlag.let {
            val layoutParams = it.layoutParams
            // Unlike show, width and height are used as raw pixels with no dp conversion, and both
            // are always applied.
            layoutParams.width = width
            layoutParams.height = height
            it.layoutParams = layoutParams
            it.setImageResource(imgId)
        }
        viewBinding.tvCountryViewCode.text = str
    }
}
