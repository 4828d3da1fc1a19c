/*
 * Shows a user's ID text with an optional level badge image and a copy icon, all from an inflated
 * layout. initUserId picks the ID source and chooses between badge mode and plain mode. Plain mode
 * reapplies defaultColor. Because setTextColor keeps defaultColor up to date, a color set earlier
 * survives later initUserId calls.
 */
package com.lannolio.lite.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.BMTextViewUtils
import com.lannolio.lite.utils.StringFormatUtils
import com.lannolio.lite.utils.UserInfoUtils
import obrinex.databinding.ViewUserinfoIdBinding

/*
ID view
 */
class UserInfoIdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    lateinit var mBinding: ViewUserinfoIdBinding
    // 默认color
    @ColorInt
    var defaultColor: Int = Color.parseColor("#9DA4AF")
    init {
        mBinding = ViewUserinfoIdBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 设置 ID
     */
    fun initUserId(level:Int?, amount:Long?, idNum: String?, hideId:Boolean = false) {

        // A null level counts as 0. idNum is used when it is non-empty, otherwise amount is used.
        // The result is then asserted non-null.
        val id = StringFormatUtils.getIdColon(level ?: 0, if (idNum.isNullOrEmpty()) amount else idNum)
        mBinding.tvId?.run {
            openAnimator = false
            isNeon = false
        }
        if ((level ?: 0) > 0) {
            mBinding.ivId.visibility = View.VISIBLE
            UserInfoUtils.initErbanNoLevel(mBinding.ivId,level)
            showGradientColor(true, id!!)
        } else {
            // Without a level, the badge image is cleared and hidden, and the stored color is
            // reapplied unless it is 0.
            ResourceLoaderUtils.clear(mBinding.ivId)
            mBinding.ivId.visibility = View.GONE
            showGradientColor(false, id!!)
            if (defaultColor != 0){
                setTextColor(defaultColor)
            }
        }

        // hideId only toggles visibility; the text and color are still set.
        mBinding.tvId.visibility = if (hideId) View.GONE else View.VISIBLE
    }


    /**
     * 设置字体颜色
     */
    fun setTextColor(@ColorInt color:Int) {
        // Storing the color here is what makes a later initUserId call with level 0 reapply it.
        defaultColor = color
        mBinding.tvId.setTextColor(color)
    }

    fun setTextSize(size:Float) {
        // The size is in raw pixels, not sp.
        mBinding.tvId.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun showCopyIcon(isShow:Boolean, @ColorInt iconColor:Int) {
        mBinding.ivCopy.visibility = if (isShow) View.VISIBLE else View.GONE
        // The tint is applied even when the icon is hidden, so it is ready when the icon is shown.
        mBinding.ivCopy.imageTintList = ColorStateList.valueOf(iconColor)
    }

    fun showGradientColor(hasAvatar:Boolean, idText: String) {
        BMTextViewUtils.setFixHeightText(mBinding.tvId, idText)
    }
}
