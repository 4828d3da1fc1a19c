/*
 * Shows one microphone seat as a RelativeLayout that inflates its own view binding and implements
 * BaseMicroSitView by passing its views to MicroUtils. bindRecord redraws the seat from a queue
 * entry and a cached record, bindMicro wires its clicks, and clear resets it. The getters expose
 * the wave views from the binding and return null for the face, nick and center views.
 */
package com.dorlavo.star.room.micro

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.opensource.svgaplayer.SVGAImageView
import com.dorlavo.star.room.micro.i.OnMultipleMicroItemClickListener
import com.dorlavo.star.room.micro.view.MicroUtils
import com.dorlavo.star.room.micro.v.m.ColorWaveView
import com.dorlavo.star.room.micro.v.sit.BaseMicroSitView
import com.dorlavo.star.room.ws.model.RoomMicRecord
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import org.libpag.PAGImageView
import roomUI.databinding.ViewMicroSitLudoBinding

class MicroSeatLudoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
), BaseMicroSitView {
    lateinit var mBinding: ViewMicroSitLudoBinding

    init {
        // Inflated with attachToRoot true, so the layout's views become children of this view and
        // mBinding is set once construction finishes.
        mBinding = ViewMicroSitLudoBinding.inflate(LayoutInflater.from(context), this, true)
        // With clipping off on both bounds and padding, child views can draw outside this view's
        // area.
        clipChildren = false
        clipToPadding = false
    }

    override fun getWaveView(): ColorWaveView? = mBinding.mwWave.wave

    override fun getSvWaveView(): SVGAImageView? = mBinding.mwWave.svWave

    override fun getPagWaveView(): PAGImageView? = mBinding.mwWave.pagWave

    override fun getFaceView(): SVGAImageView? = null

    override fun bindRecord(
        micro: RoomQueueInfo?,
        cacheItem: RoomMicRecord?,
        index: Int
    ) {
        // The seat is first drawn empty and its SVGA animation stopped, so nothing from an earlier
        // occupant stays before bindMicroSlot applies the new queue entry and cached record.
        MicroUtils.showMicroEmpty(
            mBinding.mwWave,
            mBinding.ivUpMicro,
            mBinding.ivMicroStatus,
            mBinding.layoutUserInfo,
            mBinding.ivAvatar,
            mBinding.ivLockLocal,
            null,
            null,
            null,
            null,
            null,
            null,
            index,
            false
        )
        mBinding.mwWave.stopSvga()

        MicroUtils.bindMicroSlot(
            mBinding.mwWave.wave,
            mBinding.ivUpMicro,
            null,
            mBinding.ivMicroStatus,
            mBinding.layoutUserInfo,
            mBinding.ivAvatar,
            mBinding.ivLockLocal,
            null,
            null,
            null,
            null,
            null,
            102,
            cacheItem,
            micro,
            index
        )

        // uid is null when the queue entry or its member is null, and the shield view is updated
        // with that value as well.
        val uid = micro?.member?.uid
        MicroUtils.updateShield(mBinding.ivMicroShield, uid)
    }

    override fun bindMicro(info: RoomQueueInfo?, position: Int, listener: OnMultipleMicroItemClickListener?) {
        // All three views get the same seat info, position and listener, so each is wired to this
        // seat.
        MicroUtils.bindMicroClick(mBinding.ivUpMicro, info, position, listener)
        MicroUtils.bindMicroClick(mBinding.ivAvatar, info, position, listener)
        MicroUtils.bindMicroClick(mBinding.ivLockLocal, info, position, listener)
    }

    fun setMicroCount(count: Int) {
    }

    override fun setMicroVisibility(visible: Boolean) {
        if (visible) {
            viewVisible(this)
        } else {
            viewGone(this)
        }
    }

    override fun setMicroLabel(label: String?) {
        // The label argument is not read; only the lock and status views are passed to
        // MicroUtils.hideLockLocal.
        MicroUtils.hideLockLocal(mBinding.ivLockLocal, mBinding.ivMicroStatus)
    }

    override fun setShield(uid: Long?) {
        // Performs the same shield update that bindRecord does, for callers that have only a uid.
        MicroUtils.updateShield(mBinding.ivMicroShield, uid)
    }

    override fun clear() {
        // Hands the wave, up-micro, status, avatar, lock and user-info views to MicroUtils for
        // resetting; nulls fill the remaining slots.
        MicroUtils.resetMicroSlot(
            mBinding.mwWave,
            mBinding.ivUpMicro,
            mBinding.ivMicroStatus,
            mBinding.ivAvatar,
            mBinding.ivLockLocal,
            mBinding.layoutUserInfo,
            null,
            null,
            null,
            null
        )
    }

    override fun getMicroStatusView(): ImageView? = mBinding.ivMicroStatus

    override fun getNickView(): View? = null

    override fun getCenterView(): View? = null

    fun setupHat(resId: Int) {
    }
}
