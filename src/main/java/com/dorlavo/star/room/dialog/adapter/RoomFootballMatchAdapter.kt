/*
 * Binds football matches into selectable rows showing both team names, the match time and two
 * round flag images. The row whose matchId equals selectedMatchId is marked selected, which the
 * layout can style through its selected state.
 */
package com.dorlavo.star.room.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.view.CircleImageView
import com.rentelix.lib.img.load.HxhLoadImgUtils

import roomUI.R

import obrinex.R as CommonRes

/**
 * 房间足球直播比赛选择列表适配器。
 */
class RoomFootballMatchAdapter : BaseQuickAdapter<RoomFootballMatchItem, BaseViewHolder>(R.layout.item_room_football_match) {

    /**
     * Setting this does not redraw rows; the new selection shows only once rows are bound again,
     * for example after notifyDataSetChanged. While it is null no row matches, since matchId is
     * never null.
     */
    var selectedMatchId: String? = null

    override fun convert(holder: BaseViewHolder, item: RoomFootballMatchItem?) {
        val data = item as RoomFootballMatchItem
        holder.itemView.isSelected = data.matchId == selectedMatchId
        holder.setText(R.id.tvHomeName, data.homeName)
        holder.setText(R.id.tvAwayName, data.awayName)
        holder.setText(R.id.tvMatchTime, data.matchTime)

        val homeFlagOptions = holder.getView<CircleImageView>(R.id.ivHomeFlag)
        val awayFlagOptions = holder.getView<CircleImageView>(R.id.ivAwayFlag)
        // A missing flag string is still passed on, with the default circle avatar as placeholder.
        HxhLoadImgUtils.loadImgUrl(
            homeFlagOptions.context,
            homeFlagOptions,
            data.homeFlagRes,
            CommonRes.drawable.ic_circle_avatar_default
        )
        HxhLoadImgUtils.loadImgUrl(
            awayFlagOptions.context,
            awayFlagOptions,
            data.awayFlagRes,
            CommonRes.drawable.ic_circle_avatar_default
        )
    }
}
