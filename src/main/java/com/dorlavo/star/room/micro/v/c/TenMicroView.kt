/*
 * Drives a ten-seat microphone layout: after inflating its binding it collects the seat views
 * found inside row LinearLayouts into viewList, and each later call addresses a seat by its
 * position there. Bulk updates walk viewList and look up each seat's data at the same position in
 * SparseArrays keyed by seat index. Single-seat calls use getOrNull, so an index past the
 * collected seats does nothing. The stored click listener reaches the seats only when
 * updateMicroMap runs.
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
import roomUI.databinding.LayoutTenMicroBinding

class TenMicroView : LinearLayout, BaseMicroView {
    /**
     * Capacity 10 only sets the starting size; the length is whatever the constructor scan finds.
     */
    override val viewList: ArrayList<BaseMicroSitView> = ArrayList(10)

    private var microItemClickListener: OnMultipleMicroItemClickListener? = null

    lateinit var mBinding: LayoutTenMicroBinding

    /**
     * A constant 10, not taken from viewList.size.
     */
    override val microCount: Int
        get() = 10

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        mBinding = LayoutTenMicroBinding.inflate(LayoutInflater.from(context), this, true)
        // The scan below walks the views that inflation added, so it must come after inflation.
        // Turning clipping off lets seats draw past this view's bounds and padding.
        this.clipChildren = false
        this.clipToPadding = false
        orientation = VERTICAL
        // Collect seat views nested one level inside each row LinearLayout.
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Only LinearLayout children are searched, so a seat placed directly under this
                // view is skipped. Indices run row by row in child order: if the first row holds
                // three seats, the first seat of the second row becomes index 3.
                if (child is LinearLayout) {
                    for (j in 0 until child.childCount) {
                        val jc = child.getChildAt(j)
                        if (jc is BaseMicroSitView) {
                            viewList.add(jc)
                        }
                    }
                }
            }
        }
    }

    override fun getPagView(index: Int): PAGImageView? {
        return viewList.getOrNull(index)?.getPagWaveView()
    }

    override fun getSvgaView(index: Int): SVGAImageView? {
        return viewList.getOrNull(index)?.getFaceView()
    }

    override fun getWaveView(index: Int): ColorWaveView? {
        return viewList.getOrNull(index)?.getWaveView()
    }

    override fun getMicroImageView(index: Int): ImageView? {
        return viewList.getOrNull(index)?.getMicroStatusView()
    }

    override fun getSvgaBadgeView(index: Int): SVGAImageView? {
        return viewList.getOrNull(index)?.getSvWaveView()
    }


    override fun setPlaying(isPlaying: Boolean) {
        viewList.forEach { it.clear() }
    }

    override fun onMicroStateChanged(
        isSpeaking: Boolean,
        microInfo: SparseArray<RoomQueueInfo>,
    ) {
        // Each seat gets the same flag paired with its own microInfo entry; a missing key yields
        // null.
        viewList.forEachIndexed { index, view ->
            view.setSpeaking(isSpeaking, microInfo[index])
        }
    }

    override fun setMicroUserId(index: Int, userId: Long?) {
        viewList.getOrNull(index)?.setShield(userId)
    }

    override fun updateMicroMap(
        microInfo: SparseArray<RoomQueueInfo>,
        micRecordMap: SparseArray<RoomMicRecord>,
    ) {
        // Each seat runs bindRecord then bindMicro and receives the listener held when this is
        // called.
        viewList.forEachIndexed { index, view ->
            val info = microInfo[index]
            val record = micRecordMap[index]
            view.bindRecord(info, record, index)
            view.bindMicro(info, index, microItemClickListener)
        }
    }

    /**
     * An index outside viewList does nothing, because getOrNull returns null.
     */
    override fun updateMicroCharm(index: Int, info: RoomQueueInfo?) {
        viewList.getOrNull(index)?.onQueueInfoChanged(info)
    }

    override fun bindMicroItem(
        info: RoomQueueInfo?,
        record: RoomMicRecord?,
        groupIndex: Int,
    ) {
        // Refreshes the record binding of one seat only; bindMicro and the click listener are not
        // applied again.
        viewList.getOrNull(groupIndex)?.bindRecord(info, record, groupIndex)
    }

    override fun setMicroItemClickListener(listener: OnMultipleMicroItemClickListener?) {
        // Only stored here; seats receive it on the next updateMicroMap.
        this.microItemClickListener = listener
    }

    override fun setMicroText(index: Int, text: String?) {
        viewList.getOrNull(index)?.setMicroLabel(text)
    }
}
