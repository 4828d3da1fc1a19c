/*
 * A FrameLayout that inflates its layout into itself and exposes the binding, which
 * RoomRankListHandler fills with the viewer's rank, avatar, country and total.
 */
package com.dorlavo.star.room.rank.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import roomUI.databinding.ViewRoomRankMyRankBinding

/**
 * 榜单我的排名View
 */
class RoomRankMyRankView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = ViewRoomRankMyRankBinding.inflate(LayoutInflater.from(context), this, true)

}
