/*
 * Shows a nine-seat panel by inflating a fixed layout and keeping its seat views in a list in the
 * order mic1 to mic9, so a seat's position in the list is its seat index. Calls for a single seat
 * look the seat up with getOrNull, so an index outside 0..8 returns null or does nothing. Bulk
 * updates walk the whole list and read each SparseArray by the same index. The click listener is
 * stored here and only reaches the seats when updateMicroMap runs, so it has to be set before that
 * call to take effect.
 */
package com.dorlavo.star.room.micro.v.c

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView
import com.dorlavo.star.room.micro.i.OnMultipleMicroItemClickListener
import com.dorlavo.star.room.micro.v.b.BaseMicroView
import com.dorlavo.star.room.micro.v.m.ColorWaveView
import com.dorlavo.star.room.micro.v.sit.BaseMicroSitView
import com.dorlavo.star.room.ws.model.RoomMicRecord
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import org.libpag.PAGImageView
import roomUI.databinding.LayoutFamilyMicroBinding

class FamilyMicroView : ConstraintLayout, BaseMicroView {
    /**
     * view的集合
     */
    override val viewList: ArrayList<BaseMicroSitView> = ArrayList(9)
    /**
     * Passed to the seats only inside updateMicroMap. Replacing it later has no effect on the
     * seats until updateMicroMap is called again.
     */
    private var microItemClickListener: OnMultipleMicroItemClickListener? = null

    override fun setMicroItemClickListener(listener: OnMultipleMicroItemClickListener?) {
        microItemClickListener = listener
    }

    /**
     * Assigned at the start of the four-argument constructor, which every other constructor
     * delegates to.
     */
    lateinit var mBinding: LayoutFamilyMicroBinding

    // 选择麦序数
    override val microCount: Int
        get() = 9

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context, attrs, defStyleAttr, 0
    )

    /**
     * All shorter constructors end here, so the binding and the seat list are built exactly once
     * per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        mBinding = LayoutFamilyMicroBinding.inflate(LayoutInflater.from(context),this)
        // With clipping turned off, seat children can draw outside their own bounds and outside
        // this view's padding.
        clipChildren = false
        clipToPadding = false
        mBinding.run {
            // mic1 becomes index 0 and mic9 becomes index 8.
            viewList.add(mic1)
            viewList.add(mic2)
            viewList.add(mic3)
            viewList.add(mic4)
            viewList.add(mic5)
            viewList.add(mic6)
            viewList.add(mic7)
            viewList.add(mic8)
            viewList.add(mic9)
        }
    }

    /**
     * getOrNull returns null for an index such as -1 or 9 instead of throwing.
     */
    override fun getSvgaView(index: Int): SVGAImageView? {
        return viewList.getOrNull(index)?.getFaceView()
    }
    override fun getSvgaBadgeView(index: Int): SVGAImageView? {
        return viewList.getOrNull(index)?.getSvWaveView()
    }
    override fun getPagView(index: Int): PAGImageView? {
        return viewList.getOrNull(index)?.getPagWaveView()
    }
    override fun getWaveView(index: Int): ColorWaveView? {
        return viewList.getOrNull(index)?.getWaveView()
    }
    /**
     * Reads the status image straight from each seat's binding. Any index outside 0..8 falls
     * through to null, the same result getOrNull gives in the other getters.
     */
    override fun getMicroImageView(index: Int): ImageView? {
        return when (index) {
            0 -> mBinding.mic1.mBinding.ivMicroStatus
            1 -> mBinding.mic2.mBinding.ivMicroStatus
            2 -> mBinding.mic3.mBinding.ivMicroStatus
            3 -> mBinding.mic4.mBinding.ivMicroStatus
            4 -> mBinding.mic5.mBinding.ivMicroStatus
            5 -> mBinding.mic6.mBinding.ivMicroStatus
            6 -> mBinding.mic7.mBinding.ivMicroStatus
            7 -> mBinding.mic8.mBinding.ivMicroStatus
            8 -> mBinding.mic9.mBinding.ivMicroStatus
            else -> null
        }
    }

    override fun updateMicroMap(
        microInfo: SparseArray<RoomQueueInfo>,
        micRecordMap: SparseArray<RoomMicRecord>
    ) {
        // SparseArray.get returns null for a missing key. If microInfo holds only keys 0 and 4,
        // seats 0 and 4 receive their info and the other seven receive null. For each seat,
        // bindRecord runs before bindMicro.
        viewList.forEachIndexed { index, baseMicroSitView ->
            val info = microInfo[index]
            baseMicroSitView.bindRecord(info,micRecordMap[index],index)
            baseMicroSitView.bindMicro(info, index, microItemClickListener)
        }
    }

    override fun bindMicroItem(
        roomQueueInfo: RoomQueueInfo?, roomMicRecord: RoomMicRecord?, index: Int
    ) {
        // Rebinds only the record for this one seat. The click listener is not passed again here.
        viewList.getOrNull(index)?.bindRecord(roomQueueInfo, roomMicRecord, index)
    }

    override fun updateMicroCharm(index: Int, roomQueueInfo: RoomQueueInfo?) {
        viewList.getOrNull(index)?.onQueueInfoChanged(roomQueueInfo)
    }

    /**
     * Every seat gets the same isSpeak flag together with its own queue entry, or null if it has
     * none.
     */
    override fun onMicroStateChanged(isSpeak: Boolean, microInfo: SparseArray<RoomQueueInfo>) {
        viewList.forEachIndexed { index, baseMicroSitView ->
            baseMicroSitView.setSpeaking(isSpeak, microInfo[index])
        }
    }

    override fun setMicroText(index: Int, text: String?) {
        viewList.getOrNull(index)?.setMicroLabel(text)
    }

    override fun setPlaying(playing: Boolean) {
        // Calls clear on every seat in list order.
        viewList.forEach {
            it.clear()
        }
    }

    override fun setMicroUserId(index: Int, userId: Long?) {
        // Passes the user id to the seat's setShield, even when the id is null.
        viewList.getOrNull(index)?.setShield(userId)
    }
}
