/*
 * Lays out a grid of mic seats inflated from LayoutTwentyMicroBinding and forwards each per-seat
 * call from the room to the matching seat view. The init block walks the inflated LinearLayout
 * rows once and records every BaseMicroSitView found in them, in layout order. A seat's position
 * in viewList is therefore the index that all other methods use. Index lookups go through
 * getOrNull, so an index outside the collected seats yields null or does nothing. updateMicroMap
 * reads the click listener at call time, so setMicroItemClickListener must run first for seats to
 * receive it.
 */
package com.dorlavo.star.room.micro.v.c

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.opensource.svgaplayer.SVGAImageView
import com.dorlavo.star.room.micro.i.OnMultipleMicroItemClickListener
import com.dorlavo.star.room.micro.v.b.BaseMicroView
import com.dorlavo.star.room.micro.v.m.ColorWaveView
import com.dorlavo.star.room.micro.v.sit.BaseMicroSitView
import com.dorlavo.star.room.ws.model.RoomMicRecord
import com.dorlavo.star.room.ws.model.RoomQueueInfo

import org.libpag.PAGImageView

import roomUI.databinding.LayoutTwentyMicroBinding

class TwentyMicroView : RelativeLayout, BaseMicroView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Holds the inflated layout; it is assigned once in init, right after this view becomes the
     * layout's parent.
     */
    lateinit var mBinding: LayoutTwentyMicroBinding

    private var microItemClickListener: OnMultipleMicroItemClickListener? = null

    /**
     * Must stay declared above init, because property initializers and init blocks run in textual
     * order; moved below, it would still be null when init adds seats to it.
     */
    override val viewList = mutableListOf<BaseMicroSitView>()

    // 提前定义好布局索引（0~19）
    val indexMap = mapOf(
        0 to 0, 1 to 1, 2 to 2, 3 to 3, 4 to null,
        5 to 4, 6 to 5, 7 to 6, 8 to 7, 9 to null,
        10 to 8, 11 to 9, 12 to 10, 13 to 11, 14 to null,
        15 to 12, 16 to 13, 17 to 14, 18 to 15, 19 to null
    )

    /**
     * Filled in init alongside viewList with the same seat views, so both lists hold identical
     * entries in identical order.
     */
    val extraViews = mutableListOf<BaseMicroSitView>()

    /**
     * Backs microCount; starts at 20 and can be reassigned by callers.
     */
    var microNumberCount = 20

    override val microCount: Int
        get() = microNumberCount

    init {
        // Inflating with attachToRoot true makes the layout's rows direct children of this view,
        // which the loop below needs in order to reach them through getChildAt.
        mBinding = LayoutTwentyMicroBinding.inflate(LayoutInflater.from(context), this, true)
        // 设置 ClipChildren 和 ClipToPadding
        clipChildren = false
        clipToPadding = false

        // 收集各行中的额外麦位View
        if (childCount > 0) {
            // Only LinearLayout children are searched, and only one level deep, so a seat placed
            // directly under this RelativeLayout or nested deeper is not collected; if the first
            // row holds four seats, the first seat of the second row becomes index 4.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is LinearLayout) {
                    for (j in 0 until child.childCount) {
                        val grandChild = child.getChildAt(j)
                        if (grandChild is BaseMicroSitView) {
                            extraViews.add(grandChild)
                            viewList.add(grandChild)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each getter returns that seat's own child view, or null when index lies outside viewList.
     */
    override fun getPagView(index: Int): PAGImageView? {
        return viewList.getOrNull(index)?.getPagWaveView()
    }

    override fun getSvgaView(index: Int): SVGAImageView? {
        return viewList.getOrNull(index)?.getFaceView()
    }

    override fun getWaveView(index: Int): ColorWaveView? {
        return viewList.getOrNull(index)?.getWaveView()
    }

    override fun getSvgaBadgeView(index: Int): SVGAImageView? {
        return viewList.getOrNull(index)?.getSvWaveView()
    }


    override fun getMicroImageView(index: Int): ImageView? {
        return viewList.getOrNull(index)?.getMicroStatusView()
    }

    /**
     * Forwards to the seat's setShield; an index outside viewList is ignored.
     */
    override fun setMicroUserId(index: Int, userId: Long?) {
        viewList.getOrNull(index)?.setShield(userId)
    }

    override fun onMicroStateChanged(
        isSpeaking: Boolean,
        microInfo: SparseArray<RoomQueueInfo>
    ) {
        // SparseArray.get returns null for a seat index with no entry, so each seat receives the
        // shared speaking flag plus either its queue info or null.
        viewList.forEachIndexed { index, view ->
            view.setSpeaking(isSpeaking, microInfo.get(index))
        }
    }

    override fun bindMicroItem(
        microInfo: RoomQueueInfo?,
        micRecord: RoomMicRecord?,
        index: Int
    ) {
        viewList.getOrNull(index)?.bindRecord(microInfo, micRecord, index)
    }

    override fun setPlaying(playing: Boolean) {
        // Clears the content of every collected seat.
        viewList.forEach { it.clear() }
    }

    override fun updateMicroCharm(micIndex: Int, microInfo: RoomQueueInfo?) {
        viewList.getOrNull(micIndex)?.onQueueInfoChanged(microInfo)
    }

    override fun setMicroText(index: Int, text: String?) {
        viewList.getOrNull(index)?.setMicroLabel(text)
    }

    override fun updateMicroMap(
        microInfo: SparseArray<RoomQueueInfo>,
        micRecordMap: SparseArray<RoomMicRecord>
    ) {
        // Each seat has its record bound before bindMicro attaches the queue info and the listener
        // held at this moment; a seat missing from either SparseArray receives null for that
        // value.
        viewList.forEachIndexed { index, view ->
            val info = microInfo.get(index)
            view.bindRecord(info, micRecordMap.get(index), index)
            view.bindMicro(info, index, microItemClickListener)
        }
    }

    override fun setMicroItemClickListener(listener: OnMultipleMicroItemClickListener?) {
        this.microItemClickListener = listener
    }
}
