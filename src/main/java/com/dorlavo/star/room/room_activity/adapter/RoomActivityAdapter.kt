/*
 * Binds HistoryRoomBean rows to item_room_ac_list and reports changes to its host through two
 * optional callbacks. convert fills in the cover, title, start time and share count, lets AcUtils
 * set the subscription and status views, and puts double-click handlers on the share area, the
 * subscription area and the whole row. Share and subscribe requests go through RoomUtils; on
 * success the bean is updated in place, its row is rebound through refreshItem, and
 * doSomeOtherListener receives the updated bean. dialogListener brackets each subscribe request
 * with true and then false.
 */
package com.dorlavo.star.room.room_activity.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.view.text.BMJannLtBoldTextView
import com.dorlavo.star.room.RoomUtils
import com.dorlavo.star.room.room_activity.bean.HistoryRoomBean
import com.dorlavo.star.room.room_activity.utils.AcUtils
import roomUI.RoomUiResources

class RoomActivityAdapter(val context: Activity?) :
    BaseQuickAdapter<HistoryRoomBean, BaseViewHolder>(RoomUiResources.layout.item_room_ac_list) {


    /**
     * Receives true when a subscribe request starts and false when it succeeds or fails; it is not
     * called for shares.
     */
    var dialogListener: ((Boolean) -> Unit)? = null
    /**
     * Receives the bean after a successful share or subscribe, once its counts have changed and
     * its row has been refreshed.
     */
    var doSomeOtherListener: ((HistoryRoomBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: HistoryRoomBean) {
        val llSubscription = holder.getView<LinearLayout>(RoomUiResources.id.ll_subscription)
        val tvStatusIcon = holder.getView<BMJannLtBoldTextView>(RoomUiResources.id.tvStatusIcon)
        val tvSubscription = holder.getView<TextView>(RoomUiResources.id.tv_subscription)
        val ivSubscription = holder.getView<ImageView>(RoomUiResources.id.iv_subscription)
        val ivImage = holder.getView<ImageView>(RoomUiResources.id.iv_image)
        val image = item.image
        val defaultImage = item.defaultImage
        RoomUtils.loadRoomCover(ivImage, image, defaultImage ?: "", 355, 110)
        holder.setText(RoomUiResources.id.tvName, item.title)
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
                tvStatusIcon,
                holder.getView(RoomUiResources.id.iv_status),
                item.activityStatus, item.reviewStatus
        )

        //分享
        holder.getView<View>(RoomUiResources.id.layoutRoomShare)
                .setOnDoubleClickListener {
                    // Activity and review status are both checked; when AcUtils.isJudgeStatus
                    // returns true, no forward request is sent.
                    if (AcUtils.isJudgeStatus(item.activityStatus, item.reviewStatus)) return@setOnDoubleClickListener
                    val uid: String = item.uid.toString() + ""
                    val id: String = item.id.toString() + ""
                    RoomUtils.forwardRoomNetwork(uid, id, object : RoomUtils.OnRoomListener {
                        override fun onForwardSuccess() {
                            // A forward count of 5 becomes 6 before the row is rebound and the
                            // host is told.
                            item.forward +=1
                            refreshItem(item)
                            doSomeOtherListener?.invoke(item)
                        }
                    })
                }

        //订阅
        llSubscription
                .setOnDoubleClickListener {
                    if (AcUtils.isJudgeStatus(item.activityStatus, item.reviewStatus)) return@setOnDoubleClickListener
                    // This is sent only after the status check passes, and both callbacks below
                    // send the matching false.
                    dialogListener?.invoke(true)
                    // attentionFlag 1 sends 2 and anything else sends 1; on success the sent value
                    // becomes the flag and attention moves by one, e.g. 10 becomes 9 when 2 was
                    // sent.
                    val likeOrCancel: Int = if (item.attentionFlag == 1) 2 else 1

                    val id: Long = item.id
                    RoomUtils.subscribeRoom(id, likeOrCancel, object : RoomUtils.OnSubscriptListener {
                        override fun onSubscriptSuccess() {
                            item.attentionFlag = likeOrCancel
                            item.attention = if (likeOrCancel == 1) {
                                item.attention+1
                            } else {
                                item.attention-1
                            }
                            // The row currently showing this item is rebound.
                            refreshItem(item)
                            doSomeOtherListener?.invoke(item)
                            dialogListener?.invoke(false)
                        }

                        override fun onSubscriptFailed() {
                            dialogListener?.invoke(false)
                        }
                    })
                }


        holder.itemView.setOnDoubleClickListener {
            // Opens the room using the inherited mContext, with the bean's review status and id.
            RoomUtils.openCustomBackground(mContext, item.reviewStatus, item.id)
        }
    }

    /**
     * Finds the changed bean by identity and shifts its index by headerLayoutCount to get an
     * adapter position; a bean no longer in data gives -1, and nothing is notified.
     */
    private fun refreshItem(item: HistoryRoomBean) {
        val index = data.indexOfFirst { it === item }
        if (index >= 0) notifyItemChanged(index + headerLayoutCount)
    }
}
