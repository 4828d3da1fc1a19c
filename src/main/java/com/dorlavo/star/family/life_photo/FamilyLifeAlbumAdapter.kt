/*
 * Binds each family life photo item into a full-width card whose height follows the item's aspect
 * code. It then loads the photo and the uploader's avatar and fills in the nickname, remark and
 * upload date. Taps on the more button are registered as child clicks, so the adapter's
 * child-click listener on the hosting screen receives them.
 */
package com.dorlavo.star.family.life_photo

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.ScreenUtils
import com.lannolio.lite.commom.utils.TimeUtils
import com.lannolio.lite.data.FamilyLifePicBean
import com.lannolio.lite.utils.UIUtils
import com.dorneren.ksa.family.R

class FamilyLifeAlbumAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_family_life_photo) {
    override fun convert(holder: BaseViewHolder, maybeInstance: Any?) {
        // Items are held as Any, so they are cast here, and a null item returns before any view is
        // touched.
        val instance = maybeInstance as FamilyLifePicBean? ?: return
        holder.addOnClickListener(R.id.moreBtn)
        val clContainer = holder.getView<ConstraintLayout>(R.id.itemRootView)
        val avatar = holder.getView<ShapeableImageView>(R.id.avatar)
        val userName = holder.getView<TextView>(R.id.userName)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvDescription = holder.getView<TextView>(R.id.tvDescription)
        val moreBtn = holder.getView<ImageView>(R.id.moreBtn)
        val photo = holder.getView<ImageView>(R.id.photo)

        // The ratio is width over height. Code 2 gives 3/4, so on a 1080-pixel-wide screen the
        // card is 1440 pixels tall. Code 3 gives 4/3, or 810 pixels. Code 1 and any unknown code
        // give a square.
        val ratio : Float = when (instance.picRatio) {
            1 -> 1f
            2 -> 3f / 4f
            3 -> 4f / 3f
            else -> {
                1f
            }
        }

        clContainer?.run {
            layoutParams = layoutParams?.apply {
                width = UIUtils.getScreenWidth()
                height = (UIUtils.getScreenWidth().div(ratio)).toInt()
            }
        }

        // The photo is requested at screen width in both dimensions, even when the card itself is
        // taller or shorter than that.
        instance.uploadPic?.let {
            ResourceLoaderUtils.loadActivityCropImage(
                mContext,
                photo,
                it,
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenWidth()
            )
        }

        instance.uploadAvatar?.let {
            ResourceLoaderUtils.loadUserAvatar(
                mContext, avatar, it,
                24.getDpToPx(), 24.getDpToPx()
            )
        }

        userName.text = instance.uploadNick ?: ""
        tvDescription.text = instance.picRemark ?: ""
        // Only the date part of the creation time is shown, and without a creation time the text
        // view keeps whatever it already held.
        instance.createTime?.let {
            tvTime.text = TimeUtils.getDateTimeString(it.toLong(), "yyyy-MM-dd")
        }

    }
}
