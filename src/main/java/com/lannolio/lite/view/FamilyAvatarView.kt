/*
 * Stacks an avatar image under a frame image of the same size, with the avatar inset by a small
 * margin so the frame surrounds it. The frame picture is chosen by a family type or a rank number.
 * The avatar comes from a resource, a drawable, or a URL passed to HxhLoadImgUtils.loadImgUrl with
 * size and placeholder arguments. The combined setters set the frame first and then start the
 * load. Frame visibility is toggled separately and is not reset by changing the frame.
 */
package com.lannolio.lite.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.lannolio.lite.commom.base.getPxToDp
import com.rentelix.lib.img.load.HxhLoadImgUtils
import obrinex.R

class FamilyAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val avatarView: HexagonGifImageView = HexagonGifImageView(context)
    private val frameOverlay: AppCompatImageView = AppCompatImageView(context)

    init {

        // 头像
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val margin = getPxToDp(1.0f).toInt()
        // Margins apply only to the avatar, leaving the overlay to cover the full bounds around
        // it.
        params.setMargins(margin, margin, margin, margin)
        avatarView.layoutParams = params
        avatarView.scaleType = ImageView.ScaleType.CENTER_CROP
        avatarView.setImageResource(R.drawable.ic_circle_avatar_default)
        addView(avatarView)

        frameOverlay.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // Added last, so it draws above the avatar.
        addView(frameOverlay)

        // Every new view starts with the normal family frame.
        setFamilyTypeRes(0)
    }

    private fun dpToPx(dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    /** 设置头像 */
    fun setAvatarImage(@DrawableRes resId: Int) {
        avatarView.setImageResource(resId)
    }

    fun setAvatarImage(drawable: Drawable?) {
        avatarView.setImageDrawable(drawable)
    }

    /** 设置边框圈 */
    private fun setFrameOverlay(@DrawableRes resId: Int) {
        frameOverlay.setImageResource(resId)
    }


    /** 显示边框圈 */
    fun showShowFrameOverlay() {
        frameOverlay.visibility = VISIBLE
    }

    /** 隐藏边框圈 */
    fun hideShowFrameOverlay() {
        frameOverlay.visibility = GONE
    }

    /** 清空头像和边框圈 */
    fun clear() {
        // The overlay's visibility is left as it was.
        avatarView.setImageDrawable(null)
        frameOverlay.setImageDrawable(null)
    }

    fun setFamilyTypeRes(type: Int = 0) {
        // 1 selects ic_vip_family_avatar_bg and 2 selects ic_my_family_avatar_bg. Any other value,
        // including the default 0, selects ic_normal_family_avatar_bg.
        when (type) {
            1 -> setFrameOverlay(R.drawable.ic_vip_family_avatar_bg)
            2 -> setFrameOverlay(R.drawable.ic_my_family_avatar_bg)
            else -> setFrameOverlay(R.drawable.ic_normal_family_avatar_bg)
        }
    }

    /**
     *  @param rankType 1、2、其他分别对应 top1、top2、top3 边框
     */
    fun setFamilyRankTypeRes(rankType: Int = 0) {
        // The default 0, like any value other than 1 or 2, yields the top3 frame.
        when (rankType) {
            1 -> setFrameOverlay(R.drawable.ic_family_top1)
            2 -> setFrameOverlay(R.drawable.ic_family_top2)
            else -> setFrameOverlay(R.drawable.ic_family_top3)
        }
    }


    @JvmOverloads
    fun setAvatarAndFamilyRankRes(
        url: String,
        rankType: Int,
        width: Int = 40,
        height: Int = 40,
        @DrawableRes placeholdResId: Int = 0,
        @DrawableRes errorResId: Int = 0
    ) {
        // The frame is set before the image load is started.
        setFamilyRankTypeRes(rankType)
        HxhLoadImgUtils.loadImgUrl(
            context = context, view = avatarView,
            url, placeholdResId, errorResId, width, height
        )
    }

    fun setAvatarImage(
        url: String,
        width: Int = 90,
        height: Int = 90
    ) {
        // Uses the common family avatar drawable as both the placeholder and the error image.
        HxhLoadImgUtils.loadImgUrl(
            context = context, view = avatarView,
            url, R.drawable.ic_common_family_avatar, R.drawable.ic_common_family_avatar, width, height
        )
    }

    @JvmOverloads
    fun setAvatarAndFamilyTypeRes(
        url: String,
        type: Int,
        width: Int = 90,
        height: Int = 90,
        @DrawableRes placeholdResId: Int = 0,
        @DrawableRes errorResId: Int = 0
    ) {
        setFamilyTypeRes(type)
        // The default 0 for the placeholder and error resources is passed through unchanged to the
        // loader.
        HxhLoadImgUtils.loadImgUrl(
            context = context, view = avatarView,
            url, placeholdResId, errorResId, width, height
        )
    }

}
