/*
 * Binds gift-wall entries. Each row loads the gift picture at 64 by 64 with a gift placeholder and
 * shows the name and the received count prefixed with "x", so 3 shows as x3. It also picks a
 * background tier from goldPrice.
 */
package com.lannolio.ksa.user.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.ksa.user.core.entity.GiftWallInfo
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.user.ui.R

class UserProfileGiftListAdapter(list: MutableList<GiftWallInfo>) :
    BaseQuickAdapter<GiftWallInfo, BaseViewHolder>(R.layout.item_user_profile_gift, list) {
    override fun convert(helper: BaseViewHolder, item: GiftWallInfo?) {
        val giftWallInfo: GiftWallInfo? = item
        // A null entry returns without touching the views, so a recycled row keeps its earlier
        // content.
        if (giftWallInfo == null) {
            return
        }

        ResourceLoaderUtils.loadGiftWallCropImage(
            mContext,
            helper.getView(R.id.ivGift),
            giftWallInfo.picUrl,
            obrinex.R.drawable.ic_gift_place,
            64,
            64
        )
        helper.getView<TextView>(R.id.tvGiftName).text = giftWallInfo.giftName
        helper.getView<TextView>(R.id.tvTotalNumber).text = "x" + "${giftWallInfo.reciveCount}"

        val icGiftBg = helper.getView<ImageView>(R.id.icGiftBg)
        val goldPrice = giftWallInfo.goldPrice
        // The bands are checked in order: null or at most 0 gives v0, below 1000 gives v1, below
        // 2000 v2, below 3000 v3, below 10000 v4, and anything else v5. For example, 1500 fails
        // the below-1000 test and lands on v2.
        val iconBgResId = when {
            goldPrice == null -> R.drawable.ic_item_bg_gift_v0
            goldPrice <= 0 -> R.drawable.ic_item_bg_gift_v0
            goldPrice < 1000 -> R.drawable.ic_item_bg_gift_v1
            goldPrice < 2000 -> R.drawable.ic_item_bg_gift_v2
            goldPrice < 3000 -> R.drawable.ic_item_bg_gift_v3
            goldPrice < 10000 -> R.drawable.ic_item_bg_gift_v4
            else -> R.drawable.ic_item_bg_gift_v5
        }
        icGiftBg.setImageResource(iconBgResId)
    }
}
