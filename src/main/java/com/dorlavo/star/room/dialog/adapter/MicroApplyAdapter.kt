/*
 * Binds each row of a wait list of WaitListBean items into a swipeable row showing a 1-based
 * position, avatar, nickname and user id, with delete and invite actions behind the swipe. Whether
 * the current user is on a mic and whether the layout is right-to-left are read once when the
 * adapter is created, so every row bound later uses those same values. Taps on the two actions go
 * through a double-click guard to the listener set from outside, which gets the holder and the
 * row's bean.
 */
package com.dorlavo.star.room.dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.dialog.MicroApplyRowActionListener
import com.dorlavo.star.room.dialog.m.WaitListBean

import roomUI.R

class MicroApplyAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_micro_apply) {

        interface OnClickListener {
            fun onItemClick(pos: Int, bean: WaitListBean)
            fun onUpMicClick(pos: Int, bean: WaitListBean?)
        }

        /**
         * Fixed at construction, so if the user's mic state changes, rows keep the old behavior
         * until a new adapter is made.
         */
        private val isOnMic=AvRoomDataManager.getInstance().isOnMic(UserInfoUtils.getCurrentId())
        private val isRtl=isArLanguage()

    var listener: MicroApplyRowActionListener? = null

        override fun convert(holder: BaseViewHolder, item: Any?) {
            // Every item must be a WaitListBean, and any other type fails this cast.
            val data = item as WaitListBean
            val swipeLayout = holder.getView<SwipeRevealLayout>(R.id.swipe_layout)
            // The reveal edge follows reading direction: left for Arabic, right otherwise.
            swipeLayout?.setDragEdge(if (isRtl) SwipeRevealLayout.DRAG_EDGE_LEFT else SwipeRevealLayout.DRAG_EDGE_RIGHT)

            // Hide the delete/invite actions and disable swiping for this user
            if (isOnMic) {
                holder.setGone(R.id.layout_delete, false)
                holder.setGone(R.id.ivInvited, false)
                swipeLayout?.setLockDrag(true)
            }
            // Handlers are set again on every bind and replace those from the row's previous item,
            // so a recycled view acts on its current bean.
            holder.getView<View>(R.id.layout_delete)
                ?.setOnDoubleClickListener(callBack = { listener!!.deleteListMic(
                    holder,
                    data,
                ) })
            holder.getView<View>(R.id.ivInvited)
                ?.setOnDoubleClickListener(callBack = { listener?.checkInvite(
                    holder,
                    data,
                ) })

            // layoutPosition is 0-based, so the first row shows 1.
            holder.setText(R.id.tv_number,((holder.layoutPosition+1)).toString() )
            UserInfoUtils.loadUserAvatarId(
                typeNumber = 3,
                avatarImage = holder.getView<ImageView>(R.id.ivAvatar),
                idText = holder.getView<TextView>(R.id.nickname),
                idLayout=holder.getView<AppCompatTextView>(R.id.tv_user_id),
                waUserInfo=data,
                placeHolderRes=null,
                widthPx=50,
                heightPx=50,
                textColor= ResUtils.getColor(R.color.bm_color_text_tertiary)
            )
       }

    }
