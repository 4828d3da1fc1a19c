/*
 * Holds nine seat views and routes each index-based operation to the seat at that index. At
 * construction it scans the inflated layout and collects seats in layout order, and that order
 * defines every seat index. Lookups use getOrNull, so an index with no collected seat is skipped
 * or returns null. updateMicroMap rebinds every seat from the two sparse arrays and attaches the
 * stored click listener. Seats therefore only receive a new listener on the next updateMicroMap
 * call.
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
import roomUI.databinding.LayoutNineMicroBinding

/**
 * 九麦控件：包含 9 个麦位，通过 BaseMicroView 对外提供数据操作。
 */
class NineMicroView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attr, defStyleAttr, defStyleRes), BaseMicroView {

    lateinit var mBinding: LayoutNineMicroBinding
    /**
     * The 10 is only an initial capacity. The size is the number of seats found in the layout,
     * which can differ from microCount.
     */
    private val microViews = ArrayList<BaseMicroSitView>(10)
    // 点击事件
    private var clickListener: OnMultipleMicroItemClickListener? = null

    init {
        mBinding = LayoutNineMicroBinding.inflate(LayoutInflater.from(context), this, true)
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL
        // 按顺序收集布局中所有 BaseMicroSitView
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is BaseMicroSitView) {
                    microViews.add(child)
                } else if (child is LinearLayout) {
                    // 如果是 LinearLayout 容器，遍历其中的子视图

                    for (j in 0 until child.childCount) {
                        val grandChild = child.getChildAt(j)
                        if (grandChild is BaseMicroSitView) {
                            microViews.add(grandChild)
                        }
                    }
                }
            }
        }
    }

    override fun getPagView(index: Int): PAGImageView? {
        return microViews.getOrNull(index)?.getPagWaveView()
    }

    override fun updateMicroCharm(index: Int, info: RoomQueueInfo?) {
        microViews.getOrNull(index)?.onQueueInfoChanged(info)
    }

    override fun bindMicroItem(info: RoomQueueInfo?, record: RoomMicRecord?, roomMicCount: Int) {
        // roomMicCount serves as both the list index and the position passed to the seat.
        microViews.getOrNull(roomMicCount)?.bindRecord(info, record, roomMicCount)
    }

    /**
     * A SparseArray returns null for a missing key, so a seat with no entry gets setSpeaking with
     * null info.
     */
    override fun onMicroStateChanged(playing: Boolean, microInfo: SparseArray<RoomQueueInfo>) {
        microViews.forEachIndexed { index, view ->
            view.setSpeaking(playing, microInfo[index])
        }
    }

    /**
     * The playing flag is ignored; every collected seat is cleared.
     */
    override fun setPlaying(playing: Boolean) {
        microViews.forEach { it.clear() }
    }

    override fun setMicroText(index: Int, text: String?) {
        microViews.getOrNull(index)?.setMicroLabel(text)
    }

    override val viewList: List<BaseMicroSitView>
        get() = this.microViews

    /**
     * This is fixed at 9 whatever the layout actually yields.
     */
    override val microCount: Int
        get() = 9

    override fun getSvgaView(index: Int): SVGAImageView? {
        return microViews.getOrNull(index)?.getFaceView()
    }

    override fun getWaveView(index: Int): ColorWaveView? {
        return microViews.getOrNull(index)?.getWaveView()
    }

    override fun setMicroUserId(index: Int, userId: Long?) {
        microViews.getOrNull(index)?.setShield(userId)
    }

    override fun getMicroImageView(index: Int): ImageView? {
        return microViews.getOrNull(index)?.getMicroStatusView()
    }

    override fun getSvgaBadgeView(index: Int): SVGAImageView? {
        return microViews.getOrNull(index)?.getSvWaveView()
    }

    override fun updateMicroMap(
        microInfo: SparseArray<RoomQueueInfo>, micRecordMap: SparseArray<RoomMicRecord>
    ) {
        for (i in microViews.indices) {
            // If a key is missing, info or micRecord is null, and the seat is bound as having no
            // data.
            val info = microInfo[i]
            val micRecord = micRecordMap[i]
            microViews[i].bindRecord(info, micRecord, i)
            // The record is bound before the click listener, and the listener used is whatever was
            // stored at the time of this call.
            microViews[i].bindMicro(info, i, clickListener)
        }
    }

    /**
     * 点击事件
     */
    override fun setMicroItemClickListener(l: OnMultipleMicroItemClickListener?) {
        // This only stores the listener. Seats get it on the next updateMicroMap, not immediately.
        clickListener = l
    }

}
