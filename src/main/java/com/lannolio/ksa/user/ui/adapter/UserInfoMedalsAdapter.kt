/*
 * Shows a user's medal images. Each item's imageUrl is loaded at 60 by 60, and getMedalIcon picks
 * the placeholder and error drawable from the row's layout position and from whether a URL exists.
 */
package com.lannolio.ksa.user.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.ksa.user.core.api.data.UserMedalInfo
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.user.ui.R

class UserInfoMedalsAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_user_info_medal) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // A null item returns here and leaves the row unbound.
        val medalWearInfos = item as UserMedalInfo? ?: return
        val ivMedal: ImageView = helper.getView(R.id.ivMedal)

        ResourceLoaderUtils.loadGlideImage(
            ivMedal.getContext(),
            ivMedal,
            medalWearInfos.imageUrl,
            getMedalIcon(helper.layoutPosition, medalWearInfos.imageUrl),
            getMedalIcon(helper.layoutPosition, medalWearInfos.imageUrl),
            60, 60,
            false, false, true
        )
    }

    companion object {
        fun getMedalIcon(index: Int, imageUrl: String?): Int {
            // With a non-empty URL every position gets the shared medal placeholder. Only when the
            // URL is missing do rows 0 to 3 get their numbered defaults, and any higher index,
            // such as 7, reuses the fourth.
            if (!imageUrl.isNullOrEmpty()) {
                return R.drawable.ic_medal_placeholder
            }
            return when (index) {
                0 -> R.drawable.ic_user_info_model_default_1
                1 -> R.drawable.ic_user_info_model_default_2
                2 -> R.drawable.ic_user_info_model_default_3
                3 -> R.drawable.ic_user_info_model_default_4
                else -> R.drawable.ic_user_info_model_default_4
            }
        }
    }
}
