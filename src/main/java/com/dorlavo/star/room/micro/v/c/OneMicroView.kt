/*
 * Drives a single-seat microphone layout: after inflating its binding it gathers the
 * BaseMicroSitView children into viewList, and a seat's position in that list is the index every
 * other method uses. Calls from the room arrive either as one index or as SparseArrays keyed by
 * seat index, and each is passed on to the matching seat view. An index with no collected seat is
 * ignored. The click listener is held here and handed to seats by updateMicroMap, while the theme
 * type is only stored and read back.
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
import roomUI.databinding.LayoutOneMicroBinding

class OneMicroView : LinearLayout, BaseMicroView {
    /**
     * The list's position gives the seat index. Capacity 1 only sets its starting size; the
     * constructor scan decides how many entries it holds.
     */
    override val viewList: ArrayList<BaseMicroSitView> = ArrayList(1)

    lateinit var mBinding: LayoutOneMicroBinding

    /**
     * Only updateMicroMap reads this, so a listener set afterwards reaches the seats at the next
     * updateMicroMap call.
     */
    private var microItemClickListener: OnMultipleMicroItemClickListener? = null

    /**
     * Both setMicroTheme and setMicroThemeType write this field, and getMicroThemeType reads it.
     */
    private var microThemeType: String? = ""

    /**
     * Fixed at 1, whatever number of seats the scan found.
     */
    override val microCount: Int
        get() = 1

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
        mBinding = LayoutOneMicroBinding.inflate(LayoutInflater.from(context), this, true)
        // Turning clipping off lets seat children draw outside this view's bounds and padding.
        this.clipChildren = false
        this.clipToPadding = false
        orientation = VERTICAL
        // Collect seat views that are direct children or nested one level inside a LinearLayout.
        if (childCount > 0) {
            // The scan has to run after inflation because it walks the views the inflate call
            // added. Seats get indices in child order. A seat nested deeper than one LinearLayout
            // is not collected.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is BaseMicroSitView) {
                    viewList.add(child)
                } else if (child is LinearLayout) {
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

    /**
     * Each seat getter returns null when index falls outside viewList, through getOrNull, or when
     * the seat itself returns null.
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
        // Every seat gets the same isSpeaking flag with its own microInfo entry. SparseArray.get
        // gives null for a missing key, so if microInfo holds only key 1, seat 0 gets null.
        viewList.forEachIndexed { index, view ->
            view.setSpeaking(isSpeaking, microInfo[index])
        }
    }

    override fun setMicroUserId(index: Int, userId: Long?) {
        // The id goes to that seat's setShield unchanged, including null.
        viewList.getOrNull(index)?.setShield(userId)
    }

    override fun updateMicroMap(
        microInfo: SparseArray<RoomQueueInfo>,
        micRecordMap: SparseArray<RoomMicRecord>,
    ) {
        // For each seat, bindRecord runs before bindMicro, and bindMicro gets the listener held at
        // this moment, or null if none was set.
        viewList.forEachIndexed { index, view ->
            val info = microInfo[index]
            val record = micRecordMap[index]
            view.bindRecord(info, record, index)
            view.bindMicro(info, index, microItemClickListener)
        }
    }


    override fun updateMicroCharm(index: Int, info: RoomQueueInfo?) {
        viewList.getOrNull(index)?.onQueueInfoChanged(info)
    }


    override fun bindMicroItem(
        info: RoomQueueInfo?,
        record: RoomMicRecord?,
        groupIndex: Int,
    ) {
        // This refreshes only one seat's record binding; bindMicro and the click listener are not
        // applied again here.
        viewList.getOrNull(groupIndex)?.bindRecord(info, record, groupIndex)
    }

    override fun setMicroItemClickListener(listener: OnMultipleMicroItemClickListener?) {
        this.microItemClickListener = listener
    }

    fun setMicroTheme(theme: String?) {
        this.microThemeType = theme
    }

    override fun setMicroText(index: Int, text: String?) {
        viewList.getOrNull(index)?.setMicroLabel(text)
    }

    fun getMicroThemeType() = microThemeType
    fun setMicroThemeType(type: String?) {
        this.microThemeType = type
    }


}
