/*
 * Lays out and binds the seat grid of a room panel, one cell per `RoomQueueInfo`. The
 * constructor's `panelType` picks the cell layout, and when the list uses a `GridLayoutManager` it
 * also picks how many spans each position takes. Each cell shows the member's avatar when one is
 * present; otherwise it shows the one-based seat number on a background that reflects the seat's
 * ready state.
 */
package com.dorlavo.star.room.dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import roomUI.R as R_2
import java.util.Locale

/**
 * `panelType` 2 gets the second cell layout; every other value uses the default one.
 */
class WheatBitPanelAdapter(val panelType: Int) : BaseQuickAdapter<Any, BaseViewHolder>(
    if (panelType == 2) R_2.layout.item_wheat_bit_panel_2 else R_2.layout.item_wheat_bit_panel
) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager1 = recyclerView.layoutManager
        // Span sizes are applied only for a `GridLayoutManager`, and a new lookup replaces any
        // earlier one on each attach.
        if (layoutManager1 is GridLayoutManager) {
            layoutManager1.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Sizes are relative to each other: 60 is two 30s, four 15s or five 12s. For
                    // example, type 7 gives position 0 a size of 60, positions 1 and 2 a size of
                    // 30 each, and every later seat 15.
                    return when (panelType) {
                        2 -> 30
                        5 -> {
                            if (position == 0) 60 else 15
                        }
                        9 -> {
                            when (position) {
                                0 -> 60
                                else -> 15
                            }
                        }
                        7 -> {
                            when (position) {
                                0 -> 60
                                1 -> 30
                                2 -> 30
                                else -> 15
                            }
                        }
                        3 -> {
                            when (position) {
                                0 -> 60
                                else -> 30
                            }
                        }
                        // Type 15, and any type not matched above, gives every position the same
                        // size of 12.
                        15 -> 12
                        else -> 12
                    }
                }

            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // A null item leaves the cell unbound; an item of another type throws at the cast.
        val info: RoomQueueInfo = item as RoomQueueInfo? ?: return

        val memberStatus = info.member
        val ivAvatar = helper.getView<ImageView>(R_2.id.ivAvatar)
        val tvPositive = helper.getView<TextView>(R_2.id.tvPositive)
        // The number is the holder's layout position plus one. The English locale keeps the digits
        // ASCII whatever the device locale is.
        tvPositive.text = String.format(Locale.ENGLISH, "%d", helper.layoutPosition + 1)

        // A seat counts as occupied only when its member has a non-null avatar. A member without
        // an avatar is shown like an empty seat.
        if (memberStatus?.avatar != null) {
            tvPositive.visibility = View.GONE
            ivAvatar.visibility = View.VISIBLE
            UserInfoUtils.loadUserAvatar(3, ivAvatar, memberStatus, null, 100, 100)
        } else {
            tvPositive.visibility = View.VISIBLE
            ivAvatar.visibility = View.GONE
            // The ready flag only picks which circle background sits behind the seat number.
            if (info.ready) {
                tvPositive.background = ResUtils.getDrawable(R_2.drawable.bg_login_circle_enable)
            } else {
                tvPositive.background = ResUtils.getDrawable(R_2.drawable.bg_1fffff_circle_enable)
            }
        }
    }
}
