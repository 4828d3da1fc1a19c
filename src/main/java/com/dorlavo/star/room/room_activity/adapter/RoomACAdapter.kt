/*
 * Binds each HistoryRoomBean to an item_room_ac_list row and sets up double-click actions for
 * sharing, subscribing and opening the room. convert fills in the cover, title, start time and
 * share count, then lets AcUtils set the subscription and status views. The share and subscribe
 * handlers call RoomUtils and, on success, change the bound bean in place and rebind only its row
 * through refreshItem.
 */
package com.dorlavo.star.room.room_activity.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.setLTBold
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.dorlavo.star.room.RoomUtils
import com.dorlavo.star.room.room_activity.bean.HistoryRoomBean
import com.dorlavo.star.room.room_activity.utils.AcUtils
import roomUI.RoomUiResources

class RoomACAdapter(mContext: Context?, fragmentManager: FragmentManager) :
    BaseQuickAdapter<HistoryRoomBean, BaseViewHolder>(RoomUiResources.layout.item_room_ac_list) {

    private val manager: FragmentManager = fragmentManager

    /**
     * Stores the constructor's context in the inherited mContext, which the row double-click
     * passes to RoomUtils.openCustomBackground.
     */
    init {
        this.mContext = mContext
    }

    override fun convert(holder: BaseViewHolder, item: HistoryRoomBean) {
        val tvSubscription = holder.getView<TextView>(RoomUiResources.id.tv_subscription)
        val ivSubscription = holder.getView<ImageView>(RoomUiResources.id.iv_subscription)
        val ivImage = holder.getView<ImageView>(RoomUiResources.id.iv_image)
        val image = item.image
        val defaultImage = item.defaultImage
        // The cover is requested at 355 by 110, and a null defaultImage becomes an empty string so
        // the call always gets a non-null fallback.
        RoomUtils.loadRoomCover(ivImage, image, defaultImage ?: "", 355, 110)
        holder.setText(RoomUiResources.id.tvName, item.title)
        holder.getView<TextView>(RoomUiResources.id.tvName).setLTBold()
        holder.setText(RoomUiResources.id.tvTime, AcUtils.initStatTime(item.startTime))
        holder.setText(RoomUiResources.id.tv_share, NumberFormatUtils.formatPoint(item.forward))

        AcUtils.initSubStatus(
            ivSubscription,
            tvSubscription,
            holder.getView(RoomUiResources.id.ll_subscription),
            item
        )

        AcUtils.initStatus(
            holder.getView(RoomUiResources.id.layout_status),
            holder.getView(RoomUiResources.id.tvStatusIcon),
            holder.getView(RoomUiResources.id.iv_status),
            item.activityStatus, item.reviewStatus
        )

        //分享
        holder.getView<View>(RoomUiResources.id.layoutRoomShare)
            .setOnDoubleClickListener {
                // Only the review status is checked here: when AcUtils.judgeReviewStatus returns
                // true, no forward request is sent.
                if (AcUtils.judgeReviewStatus(item.reviewStatus)) return@setOnDoubleClickListener
                val uid = item.uid.toString() + ""
                val id = item.id.toString() + ""
                RoomUtils.forwardRoomNetwork(uid, id, object : RoomUtils.OnRoomListener {
                    override fun onForwardSuccess() {
                        // The counter is bumped locally instead of reloaded, e.g. forward 5
                        // becomes 6, and the rebound row shows the newly formatted value.
                        item.forward = item.forward+1
                        refreshItem(item)
                    }
                })
            }

        //订阅
        holder.getView<View>(RoomUiResources.id.ll_subscription)
            .setOnDoubleClickListener {
                if (AcUtils.isJudgeStatus(item.activityStatus, item.reviewStatus)) return@setOnDoubleClickListener
                // Toggles the request: a bean with attentionFlag 1 sends 2, any other flag sends
                // 1, and on success the sent value becomes the new flag.
                val likeOrCancel =
                    if (item.attentionFlag == 1) 2 else 1

                val id = item.id
                RoomUtils.subscribeRoom(id, likeOrCancel, object : RoomUtils.OnSubscriptListener {
                    override fun onSubscriptSuccess() {
                        item.attentionFlag = likeOrCancel
                        // attention follows the toggle: with attention 10, sending 1 gives 11 and
                        // sending 2 gives 9.
                        item.attention =
                            if (likeOrCancel == 1) {
                            item.attention+1
                        } else {
                            item.attention-1
                        }
                        // The row currently showing this item is rebound.
                        refreshItem(item)
                    }

                    // A failed request changes nothing, so the row keeps its old flag and count.
                    override fun onSubscriptFailed() {

                    }
                })
            }


        holder.itemView.setOnDoubleClickListener {
            RoomUtils.openCustomBackground(mContext, item.reviewStatus, item.id)
        }
    }

    /**
     * Looks the bean up by identity, so the exact object the handlers changed is found, and adds
     * headerLayoutCount because adapter positions count headers, e.g. data index 3 with one header
     * notifies position 4; a bean no longer in data gives -1 and nothing is notified.
     */
    private fun refreshItem(item: HistoryRoomBean) {
        val index = data.indexOfFirst { it === item }
        if (index >= 0) notifyItemChanged(index + headerLayoutCount)
    }
}
