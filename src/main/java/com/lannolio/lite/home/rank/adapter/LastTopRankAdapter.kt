/*
 * Binds rows of a list where each row is a three-person leaderboard, given as a list of
 * MonthRankBean. convert passes the holder's adapter position to setData. setData first picks the
 * row's look from that position: the animation asset, title text and colors, and the head frames
 * and backgrounds for the second and third slots. It then fills the avatar and nickname for up to
 * three list entries. Finally convert registers the three avatar views as clickable children, and
 * createBinding inflates each row through ItemLastTopRankBinding.
 */
package com.lannolio.lite.home.rank.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lannolio.lite.adapter.BaseQuickViewBindingAdapter
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.home.R as AppResources
import com.lannolio.lite.home.databinding.ItemLastTopRankBinding
import com.lannolio.lite.home.rank.bean.MonthRankBean
import com.mivenix.lib.core.toAssetUrl
import obrinex.R as CommonRes

class LastTopRankAdapter : BaseQuickViewBindingAdapter<List<MonthRankBean>, ItemLastTopRankBinding>() {

    /**
     * The look depends only on position, never on the data: 0 uses the wealth_* assets, 1 the
     * charm_* ones and 2 the room_* ones. Any other position matches no branch, so a reused view
     * keeps the styling it was last given.
     */
    private fun setData(
        position: Int,
        vh: VH<ItemLastTopRankBinding>,
        item: List<MonthRankBean>?
    ) {
        when (position) {
            0 -> {
                // The animation is loaded from a bundled asset URL, so each of the three themes
                // has its own file shipped with the app.
                vh.binding.mediaAnimView.setMedia(
                    "wealth_rank_top1.pag".toAssetUrl(),
                )
                vh.binding.tvTitle.text = ResUtils.getString(AppResources.string.wealth_top)
                vh.binding.tvTitle.setTextColor(ResUtils.getColor(CommonRes.color.basic_color_yellow_200))
                vh.binding.tvTitle.setBackgroundDrawable(ResUtils.getDrawable(AppResources.drawable.bg_text_wealth))
                vh.binding.ivTop2HeadFrame.setImageResource(AppResources.drawable.ic_head_frame_wealth_2)
                vh.binding.ivTop3HeadFrame.setImageResource(AppResources.drawable.ic_head_frame_wealth_3)
                vh.binding.ivTop2Bg.setImageResource(AppResources.drawable.bg_icon_wealth_and_room)
                vh.binding.ivTop3Bg.setImageResource(AppResources.drawable.bg_icon_wealth_and_room)
            }

            1 -> {
                vh.binding.mediaAnimView.setMedia("charm_rank_top1.pag".toAssetUrl())
                vh.binding.tvTitle.text = ResUtils.getString(AppResources.string.charm_top)
                // Unlike the other two branches, this title color is a literal hex value parsed on
                // every bind rather than a color resource.
                vh.binding.tvTitle.setTextColor(Color.parseColor("#F1A3FF"))
                vh.binding.tvTitle.setBackgroundDrawable(ResUtils.getDrawable(AppResources.drawable.bg_text_charm))
                vh.binding.ivTop2HeadFrame.setImageResource(AppResources.drawable.ic_head_frame_charm_2)
                vh.binding.ivTop3HeadFrame.setImageResource(AppResources.drawable.ic_head_frame_charm_3)
                // The charm theme has its own slot background, while the wealth and room themes
                // share bg_icon_wealth_and_room.
                vh.binding.ivTop2Bg.setImageResource(AppResources.drawable.bg_icon_charm)
                vh.binding.ivTop3Bg.setImageResource(AppResources.drawable.bg_icon_charm)
            }

            2 -> {
                vh.binding.mediaAnimView.setMedia(media = "room_rank_top1.pag".toAssetUrl())
                vh.binding.tvTitle.text = ResUtils.getString(AppResources.string.room_top)
                vh.binding.tvTitle.setTextColor(ResUtils.getColor(CommonRes.color.basic_color_yellow_100))
                vh.binding.tvTitle.setBackgroundDrawable(ResUtils.getDrawable(AppResources.drawable.bg_text_family))
                vh.binding.ivTop2HeadFrame.setImageResource(AppResources.drawable.ic_head_frame_room_2)
                vh.binding.ivTop3HeadFrame.setImageResource(AppResources.drawable.ic_head_frame_room_3)
                vh.binding.ivTop2Bg.setImageResource(AppResources.drawable.bg_icon_wealth_and_room)
                vh.binding.ivTop3Bg.setImageResource(AppResources.drawable.bg_icon_wealth_and_room)
            }
        }
        // A null list skips all three slots. Entry index maps to slot: 0 fills ivAvatar and
        // tvNick, 1 the top2 views and 2 the top3 views. With a two-entry list, for example,
        // getOrNull(2) is null and the third slot's avatar and nickname are not touched.
        item?.apply {
            getOrNull(0)?.let {
                // All three slots load with the same options. Each is a 94 by 94 circle-cropped
                // image with cross-fade, showing the family avatar drawable while loading and on
                // error.
                ResourceLoaderUtils.loadGlideImage(
                    mContext,
                    vh.binding.ivAvatar,
                    url = it.avatar,
                    defaultId = AppResources.drawable.ic_common_family_avatar,
                    errorId = AppResources.drawable.ic_common_family_avatar,
                    width = 94,
                    height = 94,
                    isSmallSize = false,
                    isCircleCrop = true,
                    isCrossFade = true
                )
                vh.binding.tvNick.text = it.nick
            }
            getOrNull(1)?.let {
                ResourceLoaderUtils.loadGlideImage(
                    mContext,
                    vh.binding.ivTop2Avatar,
                    url = it.avatar,
                    defaultId = AppResources.drawable.ic_common_family_avatar,
                    errorId = AppResources.drawable.ic_common_family_avatar,
                    width = 94,
                    height = 94,
                    isSmallSize = false,
                    isCircleCrop = true,
                    isCrossFade = true
                )
                vh.binding.tvTop2Nick.text = it.nick
            }
            getOrNull(2)?.let {
                ResourceLoaderUtils.loadGlideImage(
                    mContext,
                    vh.binding.ivTop3Avatar,
                    url = it.avatar,
                    defaultId = AppResources.drawable.ic_common_family_avatar,
                    errorId = AppResources.drawable.ic_common_family_avatar,
                    width = 94,
                    height = 94,
                    isSmallSize = false,
                    isCircleCrop = true,
                    isCrossFade = true
                )
                vh.binding.tvTop3Nick.text = it.nick
            }
        }
    }

    override fun convert(helper: VH<ItemLastTopRankBinding>, item: List<MonthRankBean>?) {
        // bindingAdapterPosition selects the theme, so the same list bound at a different position
        // gets a different look.
        setData(helper.bindingAdapterPosition, helper, item)
        // The avatar ids are registered after binding, and a tap on one of the three ranks is told
        // apart by its view id.
        helper.addOnClickListener(AppResources.id.ivAvatar)
        helper.addOnClickListener(AppResources.id.ivTop2Avatar)
        helper.addOnClickListener(AppResources.id.ivTop3Avatar)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemLastTopRankBinding {
        return ItemLastTopRankBinding.inflate(inflater, parent, attachToParent)
    }
}
