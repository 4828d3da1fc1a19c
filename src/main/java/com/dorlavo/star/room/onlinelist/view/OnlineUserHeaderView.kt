/*
 * Builds the header of the online-user list: a horizontal row of members shown by an
 * OnlineUserAdapter of type 2, with an empty view when there are no rows, plus a head area. Taps
 * go out through an optional OnViewListener, set directly or through setOnViewListener; with none
 * set, taps do nothing.
 */
package com.dorlavo.star.room.onlinelist.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.view.decoration.SpacingDecoration
import com.dorlavo.star.room.onlinelist.adapter.OnlineUserAdapter
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import roomUI.R
import roomUI.databinding.LyOnlineUserHeadBinding

class OnlineUserHeaderView(mContext: Context) : LinearLayout(mContext) {
    var viewListener: OnViewListener? = null;
    val vipAdapter: OnlineUserAdapter
    val members = ArrayList<Any>()


    init {
        val binding = LyOnlineUserHeadBinding.inflate(LayoutInflater.from(getContext()), this, true)

        binding.rvVipList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        vipAdapter = OnlineUserAdapter(2)
        // The empty view is inflated without a parent, so it is given wrap-content margin params
        // before the adapter takes it.
        val mEmptyView = inflate(mContext, R.layout.layout_empty_vip_seat_online_user, null)
        mEmptyView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        vipAdapter.setEmptyView(mEmptyView)
        // Only rows that are IMChatRoomMember reach onMemberClick; other row types are ignored.
        vipAdapter.setOnItemClickListener { _, _, position ->
            val data = vipAdapter.data[position]
            if (data is IMChatRoomMember) {
                viewListener?.onMemberClick(data)
            }
        }
        var spaceSizeDp = resources.getDimensionPixelOffset(R.dimen.dp_4)
        binding.rvVipList.adapter = vipAdapter
        // The gap between items is dp_4 converted to pixels.
        binding.rvVipList.addItemDecoration(SpacingDecoration(spaceSizeDp, 0, true))
        binding.frVipHead.setOnClick {
            viewListener?.onHeadClick()
        }
    }

    fun setOnViewListener(viewListener: OnViewListener?) {
        this.viewListener = viewListener
    }

    interface OnViewListener {
        fun onHeadClick()
        fun onMemberClick(member: IMChatRoomMember)
    }

}
