/*
 * Shows received gifts in three fixed item slots and queues any gift that cannot be shown yet.
 * addQueue sends a gift that matches a slot's current entity to that slot as a combo update.
 * Otherwise it enqueues the gift and calls pollNext, which gives the queue head to the first slot
 * whose giftEntity is null. Each slot's finish callback calls pollNext again, so the queue drains
 * as slots free up.
 */
package com.lannolio.lite.revenue.gift.recieve.streamlight

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.revenue.databinding.ViewGiftStreamlightBinding
import com.lannolio.lite.revenue.expose.GiftReceiveInfo

import java.util.concurrent.PriorityBlockingQueue

/**
 * 流光礼物区
 */
class StreamLightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var TAG = "StreamLightView"

    /**
     * No comparator is given, so poll returns the least element by GiftReceiveInfo's natural
     * ordering, not the oldest one.
     */
    var steamLightGiftQueue = PriorityBlockingQueue<GiftReceiveInfo>()
    var streamLightItemViewList = ArrayList<StreamLightItemView>()

    var binding: ViewGiftStreamlightBinding? = null

    init {
        binding = ViewGiftStreamlightBinding.inflate(LayoutInflater.from(context), this, true)
        gravity = Gravity.START or Gravity.TOP
        clipChildren = false

        binding?.let {
            // List order sets slot priority: find picks the earliest free or matching slot,
            // starting with sliv1.
            streamLightItemViewList = arrayListOf(it.sliv1,it.sliv2,it.sliv3)
            for (item in streamLightItemViewList){
                // when an item finishes its animation, try to play the next queued gift
                item.giftAnimCallback = { pollNext() }
            }
        }
    }

    fun addQueue(receiveGiftInfo: GiftReceiveInfo) {
        val targetItemView =
            streamLightItemViewList.find { it.giftEntity?.isTheSameGiftRecieveInfo(receiveGiftInfo) ?: false }
        if (null != targetItemView){
            targetItemView.updateCombo(receiveGiftInfo)
            return
        }
        steamLightGiftQueue.add(receiveGiftInfo)
        pollNext()
    }

    fun pollNext() {
        if (steamLightGiftQueue.isEmpty()) {
            HxhlLog.d(TAG,"pollNext is empty")
            return
        }

        val freeItemView = streamLightItemViewList.find { it.giftEntity == null }
        // If every slot is busy, the gift stays queued until an item callback calls pollNext.
        if (null != freeItemView) {
            val currentGiftInfo = steamLightGiftQueue.poll()
            if (null != currentGiftInfo) {
                freeItemView.playWhenFirstAdd(currentGiftInfo)
            }
        }
    }

}
