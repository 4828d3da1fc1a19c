/*
 * Binds each game card's background image, using the banner URL when present and otherwise the
 * game icon, at a fixed card height.
 */
package com.lannolio.lite.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.dp2px
import com.lannolio.lite.home.R
import com.lannolio.lite.home.data.HomeGameItem
import com.valtavel.media.glide.GlideUtils

class HomeGameCardAdapter :
    BaseQuickAdapter<HomeGameItem, BaseViewHolder>(R.layout.item_home_game_card) {

    companion object {
        /** 卡片高度，dp */
        private const val GAME_CARD_HEIGHT = 138
    }

    override fun convert(helper: BaseViewHolder, item: HomeGameItem?) {
        item ?: return
        // Passes 0 and the 138 dp height converted to pixels as the two size arguments.
        GlideUtils.loadImage(
            helper.getView<ImageView>(R.id.ivGameBg),
            item.bannerUrl ?: item.gameIcon,
            0,
            dp2px(GAME_CARD_HEIGHT)
        )
    }
}
