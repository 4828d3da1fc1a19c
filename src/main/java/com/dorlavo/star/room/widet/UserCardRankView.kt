/*
 * Custom LinearLayout that inflates a rank card and fills its number, title, background and text
 * colors from UserCardRank XML attributes once, at construction; after that, setIcon and setNumber
 * change only the icon and the number.
 */
package com.dorlavo.star.room.widet

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import roomUI.RoomUiResources
import roomUI.databinding.ViewUserCardRankBinding

class UserCardRankView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : LinearLayout(
  context, attrs, defStyleAttr, defStyleRes
) {

  private val number: Int
  private val title: String?
  private val backgroundRes: Int
  private val numberColor: Int
  private val titleColor: Int

  lateinit var mBinding: ViewUserCardRankBinding


  init {
    gravity = Gravity.CENTER_VERTICAL
    mBinding = ViewUserCardRankBinding.inflate(LayoutInflater.from(context), this, true)
    orientation = VERTICAL
    // Replaces the CENTER_VERTICAL set before inflation, so start plus center vertical is the
    // gravity that holds.
    gravity = Gravity.START or Gravity.CENTER_VERTICAL
    val ta =
      context.obtainStyledAttributes(attrs, RoomUiResources.styleable.UserCardRank)

    // Missing attributes fall back to number 0, the user_bg_gift drawable and the two white colors
    // below.
    number = ta.getInteger(RoomUiResources.styleable.UserCardRank_ucr_number, 0)
    title = ta.getString(RoomUiResources.styleable.UserCardRank_ucr_title)
    backgroundRes = ta.getResourceId(
      RoomUiResources.styleable.UserCardRank_ucr_bg_res,
      RoomUiResources.drawable.user_bg_gift
    )
    numberColor = ta.getColor(
      RoomUiResources.styleable.UserCardRank_ucr_number_color, ResUtils.getColor(
        RoomUiResources.color.bm_color_white_3
      )
    )
    titleColor = ta.getColor(
      RoomUiResources.styleable.UserCardRank_ucr_title_color, ResUtils.getColor(
        RoomUiResources.color.bm_color_white_1
      )
    )
    // Every value is already copied into a field, so the TypedArray is recycled before any of them
    // is applied to the views.
    ta.recycle()
    // Without a ucr_title attribute the title keeps whatever text the inflated layout gives it.
    title?.let { mBinding.tvTitle.text = it }
    mBinding.tvNumber.text = "$number"
    setBackgroundResource(backgroundRes)
    mBinding.tvTitle.setTextColor(titleColor)
    mBinding.tvNumber.setTextColor(numberColor)
  }

  fun setIcon(icon: String?) {
    // Loads the icon through ResourceLoaderUtils, then makes the image view visible even when icon
    // is null.
    ResourceLoaderUtils.loadGiftWallCropImage(context, mBinding.ivIcon, icon, 0, 32, 32)
    this.mBinding.ivIcon.viewVisible()
  }

  fun setNumber(s: String?) {
    // A null number clears the text rather than showing "null".
    mBinding.tvNumber.text = s ?: ""
  }
}
