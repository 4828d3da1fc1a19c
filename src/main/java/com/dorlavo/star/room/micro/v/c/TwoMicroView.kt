/*
 * Shows two mic seats in a vertical LinearLayout and forwards index-based calls from the room to
 * the seat views. init inflates LayoutTwoMicroBinding into this view and scans the direct children
 * in order. It takes each BaseMicroSitView child as a seat, plus any seats found one level inside
 * a nested LinearLayout, so viewList order decides which index addresses which seat. Single-seat
 * calls use getOrNull and become null or no-ops for unknown indexes, while the bulk methods walk
 * all collected seats. updateMicroMap passes seats the listener held at that moment, so the
 * listener must be set beforehand.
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

import roomUI.databinding.LayoutTwoMicroBinding

class TwoMicroView : LinearLayout, BaseMicroView {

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
    lateinit var mBinding: LayoutTwoMicroBinding

    private var microItemClickListener: OnMultipleMicroItemClickListener? = null

    /**
     * Always reports 2.
     */
    override val microCount: Int
        get() = 2

    /**
     * Declared before init on purpose: initializers and init blocks run top to bottom, so this
     * list must exist before init adds seats to it.
     */
    override val viewList = mutableListOf<BaseMicroSitView>()
    init {
        mBinding = LayoutTwoMicroBinding.inflate(LayoutInflater.from(context), this, true)
        // 设置 ClipChildren 和 ClipToPadding
        clipChildren = false
        clipToPadding = false
        // 默认垂直
        orientation = VERTICAL

        if (childCount > 0) {
            for (i in 0 until childCount) {
                // The BaseMicroSitView branch is checked first, so a seat that is itself a
                // LinearLayout subclass counts as one seat and its children are not searched;
                // children of any other type are skipped.
                when (val child = getChildAt(i)) {
                    is BaseMicroSitView -> {
                        viewList.add(child)
                    }
                    is LinearLayout -> {
                        // Searches one nesting level only; seats placed deeper are not collected.
                        for (j in 0 until child.childCount) {
                            val grandChild = child.getChildAt(j)
                            if (grandChild is BaseMicroSitView) {
                                viewList.add(grandChild)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Each getter returns the seat's own child view, or null when index lies outside viewList.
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

    override fun setMicroUserId(index: Int, userId: Long?) {
        viewList.getOrNull(index)?.setShield(userId)
    }

    override fun onMicroStateChanged(
        isSpeaking: Boolean,
        microInfo: SparseArray<RoomQueueInfo>
    ) {
        // A missing SparseArray key yields null, so a seat without queue info still receives the
        // speaking flag, paired with null.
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
        // Binds the record first and then the queue info together with the current listener, for
        // each seat by its viewList index; absent keys pass null.
        viewList.forEachIndexed { index, view ->
            val info = microInfo.get(index)
            view.bindRecord(info, micRecordMap.get(index), index)
            view.bindMicro(info, index, microItemClickListener)
        }
    }

    override fun setMicroItemClickListener(listener: OnMultipleMicroItemClickListener?) {
        // Stored for later updateMicroMap calls only; seats that are already bound keep whatever
        // listener they were given before.
        this.microItemClickListener = listener
    }

}
