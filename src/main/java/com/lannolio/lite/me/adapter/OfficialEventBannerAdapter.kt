/*
 * Binds each banner bean into a MediaAnimView, passing the banner picture and one text key per
 * info entry along with fixed layout numbers.
 */
package com.lannolio.lite.me.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.me.R
import com.lannolio.lite.me.data.OfficialEventBannerBean
import com.mivenix.star.lib.player.bean.AnimKeyBean
import com.mivenix.star.lib.player.view.MediaAnimView

class OfficialEventBannerAdapter :
    BaseQuickAdapter<OfficialEventBannerBean, BaseViewHolder>(R.layout.item_official_event_banner) {
    override fun convert(holder: BaseViewHolder, item: OfficialEventBannerBean) {
        val mediaAnimView = holder.getView<MediaAnimView>(R.id.media_banner)
        // A null bannerPic is passed as an empty string, and null infos pass a null key list.
        MediaAnimView.setMedia(mediaAnimView, item.bannerPic ?: "", 0,
            item.infos?.map {
                // Each info becomes a "text" key; a missing fontSize falls back to 12f, and a
                // fontColor that Color.parseColor rejects is caught by runCatching and replaced by
                // white.
                AnimKeyBean("text", it.key, it.value,
                    mapOf("textSize" to (it.fontSize?.toFloat() ?: 12f),
                        "textColor" to kotlin.runCatching { Color.parseColor(it.fontColor) }
                            .getOrDefault(
                                Color.WHITE)))
            },
            6,
            40)
    }
}
