/*
 * Shows a fifteen-seat panel, a vertical LinearLayout whose seat list is built by scanning the
 * inflated rows instead of naming each seat. Seats are collected row by row and left to right
 * within a row, and that order gives each seat its index for every getter and bulk update. Calls
 * for a single seat use getOrNull, so an unknown index returns null or does nothing.
 * updateMicroMap reads both SparseArrays by seat index and is the only place the stored click
 * listener reaches the seats.
 */
package com.dorlavo.star.room.micro.v.c

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.opensource.svgaplayer.SVGAImageView
import com.dorlavo.star.room.micro.i.OnMultipleMicroItemClickListener
import com.dorlavo.star.room.micro.v.b.BaseMicroView
import com.dorlavo.star.room.micro.v.m.ColorWaveView
import com.dorlavo.star.room.micro.v.sit.BaseMicroSitView
import com.dorlavo.star.room.ws.model.RoomMicRecord
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import org.libpag.PAGImageView
import roomUI.databinding.LayoutFifteenMicroBinding

class FifteenMicroView : LinearLayout, BaseMicroView {
    /**
     * view的集合
     */
    override val viewList: ArrayList<BaseMicroSitView> = ArrayList(10)

    /**
     * Reaches the seats only inside updateMicroMap, so setting it afterwards has no effect until
     * updateMicroMap runs again.
     */
    private var microItemClickListener: OnMultipleMicroItemClickListener? = null

    override fun setMicroItemClickListener(listener: OnMultipleMicroItemClickListener?) {
        microItemClickListener = listener
    }

    lateinit var mBinding: LayoutFifteenMicroBinding

    // 选择麦序数
    override val microCount: Int
        get() = 15

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
            context, attrs, defStyleAttr, 0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
            context, attrs, defStyleAttr, defStyleRes
    ) {
        // Attaching the inflated content to this view here lets childCount and getChildAt see the
        // rows in the scan below, so this call must come first.
        mBinding = LayoutFifteenMicroBinding.inflate(LayoutInflater.from(context),this,true)
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL
        // collect the seat views from each row layout
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                if (childView is LinearLayout) {
                    for (j in 0 until childView.childCount) {
                        val subChildView = childView.getChildAt(j)
                        if (subChildView is BaseMicroSitView) {
                            viewList.add(subChildView)
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns null for any index outside the collected list.
     */
    override fun getSvgaView(index: Int): SVGAImageView? {
        return viewList.getOrNull(index)?.getFaceView()
    }
    override fun getSvgaBadgeView(index: Int): SVGAImageView? {
        return viewList.getOrNull(index)?.getSvWaveView()
    }

    override fun getWaveView(index: Int): ColorWaveView? {
        return viewList.getOrNull(index)?.getWaveView()
    }
    override fun getPagView(index: Int): PAGImageView? {
        return viewList.getOrNull(index)?.getPagWaveView()
    }


    override fun getMicroImageView(index: Int): ImageView? {
        // Asks the seat for its status view instead of reaching into the seat's binding.
        return viewList.getOrNull(index)?.getMicroStatusView()
    }

    override fun updateMicroMap(
            microInfo: SparseArray<RoomQueueInfo>,
            micRecordMap: SparseArray<RoomMicRecord>
    ) {
        // A seat missing from either SparseArray receives null for it. bindRecord runs before
        // bindMicro for each seat.
        viewList.forEachIndexed { index, baseMicroSitView ->
            val info = microInfo[index]
            baseMicroSitView.bindRecord(info,micRecordMap[index],index)
            baseMicroSitView.bindMicro(info, index, microItemClickListener)
        }
    }

    override fun bindMicroItem(
        roomQueueInfo: RoomQueueInfo?, roomMicRecord: RoomMicRecord?, index: Int
    ) {
        // Rebinds only this seat's record, without the click listener.
        viewList.getOrNull(index)?.bindRecord(roomQueueInfo, roomMicRecord, index)
    }

    override fun updateMicroCharm(index: Int, roomQueueInfo: RoomQueueInfo?) {
        viewList.getOrNull(index)?.onQueueInfoChanged(roomQueueInfo)
    }

    override fun onMicroStateChanged(isSpeak: Boolean, microInfo: SparseArray<RoomQueueInfo>) {
        // The same isSpeak flag goes to every seat, each with its own queue entry.
        viewList.forEachIndexed { index, baseMicroSitView ->
            baseMicroSitView.setSpeaking(isSpeak, microInfo[index])
        }
    }

    override fun setMicroText(index: Int, text: String?) {
        viewList.getOrNull(index)?.setMicroLabel(text)
    }

    override fun setPlaying(playing: Boolean) {
        // Calls clear on every collected seat.
        viewList.forEach {
            it.clear()
        }
    }

    override fun setMicroUserId(index: Int, userId: Long?) {
        viewList.getOrNull(index)?.setShield(userId)
    }
}
