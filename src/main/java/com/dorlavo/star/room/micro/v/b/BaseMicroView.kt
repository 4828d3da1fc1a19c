/*
 * Defines the contract for a seat grid in a voice room, which shows each mic slot's occupant,
 * charm and speaking animations. Callers push the slot data in through updateMicroMap or
 * bindMicroItem, and later read back per-index image and animation views to drive effects.
 * viewList is the ordered list of seat views that changeMicMode walks, so its order must match the
 * keys of the queue map. Members with bodies are optional: their defaults do nothing or return
 * null.
 */
package com.dorlavo.star.room.micro.v.b

import android.util.SparseArray
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.dorlavo.star.room.micro.i.OnMultipleMicroItemClickListener
import com.dorlavo.star.room.micro.v.m.ColorWaveView
import com.dorlavo.star.room.micro.v.sit.BaseMicroSitView
import com.dorlavo.star.room.ws.model.RoomMicRecord
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import org.libpag.PAGImageView

interface BaseMicroView {

    /**
     * Takes both maps keyed by slot. Implementations are expected to redraw every seat from them.
     */
    fun updateMicroMap(
        micQueueMemberMap: SparseArray<RoomQueueInfo>,
        micRecordMap: SparseArray<RoomMicRecord>
    )

    fun bindMicroItem(roomQueueInfo: RoomQueueInfo?, micRecord: RoomMicRecord?, index: Int)

    fun setMicroItemClickListener(listener: OnMultipleMicroItemClickListener?)

    /**
     * No-op by default, so only implementations that react to state changes need to override it.
     */
    fun onMicroStateChanged(indices: Boolean, microInfo: SparseArray<RoomQueueInfo>) {}

    val microCount: Int

    fun getMicroImageView(index: Int): ImageView?

    fun getSvgaBadgeView(index: Int): SVGAImageView? = null

    /**
     * A null result means this layout has no such view at that index, so callers must null-check
     * before starting an animation.
     */
    fun getSvgaView(index: Int): SVGAImageView? = null

    fun getWaveView(index: Int): ColorWaveView? = null

    fun getPagView(index: Int): PAGImageView? = null

    val viewList: List<BaseMicroSitView>

    fun setMicroUserId(index: Int, roomMicUid: Long?)

    fun setMicroText(index: Int, data: String?) {}

    fun setPlaying(playing: Boolean)

    fun updateMicroCharm(index:Int, info: RoomQueueInfo?) {}

    /** Charm shown or hidden: every seat redraws its charm from the queue map. */
    fun changeMicMode(showCharm: Boolean, micQueueMemberMap: SparseArray<RoomQueueInfo>) {
        // A list position with no entry in the map gets null from SparseArray.get, so that seat is
        // told it has no queue info.
        viewList.forEachIndexed { index, view -> view.onQueueInfoChanged(micQueueMemberMap[index]) }
    }
}
