/*
 * Binds game choices into rows of logo and name, marking selected the row whose gameId equals
 * selectedGameId; changing that id takes effect on the next bind.
 */
package com.dorlavo.star.room.dialog.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorlavo.star.room.bean.RoomGameType

import roomUI.R

/**
 * 房间游戏选择列表适配器。
 */
class RoomGameSelectAdapter(
    list: MutableList<RoomGameType>? = null
) : BaseQuickAdapter<RoomGameType, BaseViewHolder>(R.layout.item_room_game_select, list) {

    /** 当前选中的游戏 ID */
    var selectedGameId: Int = 0

    override fun convert(holder: BaseViewHolder?, item: RoomGameType?) {
        // Null items are skipped, which leaves the recycled row unchanged.
        val data = item ?: return
        holder?.itemView?.isSelected = selectedGameId == data.gameId
        holder?.getView<ImageView>(R.id.ivLogo)?.setImageResource(data.gameLogoRes)
        holder?.setText(R.id.tvName, data.gameName)
    }
}
