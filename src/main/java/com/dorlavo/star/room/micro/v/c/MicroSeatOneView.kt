package com.dorlavo.star.room.micro.v.c

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.lannolio.lite.commom.base.viewInVisible
import com.lannolio.lite.commom.base.viewVisible
import com.opensource.svgaplayer.SVGAImageView
import com.dorlavo.star.room.micro.i.OnMultipleMicroItemClickListener
import com.dorlavo.star.room.micro.view.MicroUtils
import com.dorlavo.star.room.micro.v.m.ColorWaveView
import com.dorlavo.star.room.micro.v.sit.BaseMicroSitView
import com.dorlavo.star.room.ws.model.RoomMicRecord
import com.dorlavo.star.room.ws.model.RoomQueueInfo

import elneRo.R as R_2

import org.libpag.PAGImageView

import roomUI.databinding.ViewMicroSeatOneBinding

/**
 * Single-seat slot layout that delegates all seat state to MicroUtils; seatType 1 is the type it
 * passes to updateCharm.
 */
class MicroSeatOneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), BaseMicroSitView {
     lateinit var mBinding: ViewMicroSeatOneBinding
     val seatType = 1

    init {
        // Inflates with attachToRoot true, so the layout's views become direct children of this
        // LinearLayout.
        mBinding = ViewMicroSeatOneBinding.inflate(LayoutInflater.from(context), this, true)
        // Children may draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL
    }

    /**
     * Up-mic, avatar and local-lock views all receive the same click binding for this seat and
     * position.
     */
    override fun bindMicro(info: RoomQueueInfo?,pos:Int,mClick   : OnMultipleMicroItemClickListener?) {
        MicroUtils.bindMicroClick(
            itemView = mBinding.ivUpMicro,
            info = info,
            pos = pos,
            mClick = mClick
        )
        MicroUtils.bindMicroClick(
            itemView = mBinding.ivAvatar,
            info = info,
            pos = pos,
            mClick = mClick
        )
        MicroUtils.bindMicroClick(
            itemView = mBinding.ivLockLocal,
            info = info,
            pos = pos,
            mClick = mClick
        )
    }

    override fun setMicroLabel(label : String?) {
        MicroUtils.hideLockLocal(
            ivLockLocal = mBinding.ivLockLocal,
            ivUpMicro = mBinding.ivMicroStatus
        )
    }

    fun setupHat(imgHatRes: Int) {
    }

    override fun setSpeaking(speaking: Boolean,info : RoomQueueInfo?) {
        if (info?.member != null) {
            mBinding.layoutCharm.viewVisible()
        }
        // When not speaking, the charm layout ends up invisible even if a member is present,
        // overriding the line above.
        if (speaking) {
            MicroUtils.updateCharm(
                tvCharm = mBinding.tvCharm,
                contant = mBinding.layoutCharm,
                imgHat = mBinding.ivCharmHat,
                info = info,
                type = seatType
            )
        } else {
            mBinding.layoutCharm.viewInVisible()
        }
    }

    override fun setMicroVisibility(visibility: Boolean) {

    }

    fun setMicroCount(pos: Int) {

    }

    /**
     * Returns the slot's views to their unoccupied state through MicroUtils.
     */
    override fun clear() {
       MicroUtils.resetMicroSlot(
                    mwWave = mBinding.mwWave,
                    ivUpMicro = mBinding.ivUpMicro,
                    ivLock = mBinding.ivMicroStatus,
                    ivAvatar = mBinding.ivAvatar,
                    ivLockLocal = mBinding.ivLockLocal,
                    layoutUserInfo = mBinding.layoutUserInfo,
                    ivRole = mBinding.ivRole,
                    tvNick = mBinding.tvMicroNick,
                    faceView = mBinding.svHeadWear,
                    charm = mBinding.layoutCharm
                )
    }

    override fun bindRecord(info: RoomQueueInfo?, record: RoomMicRecord?, position: Int) {
        val hasMember = info?.member != null

        // The slot is first reset through showMicroEmpty, then refilled by bindMicroSlot below.
        MicroUtils.showMicroEmpty(
            mwWave = mBinding.mwWave,
            ivUpMicro = mBinding.ivUpMicro,
            ivLock = mBinding.ivMicroStatus,
            contentUserInfo = mBinding.layoutUserInfo,
            ivAvatar = mBinding.ivAvatar,
            ivLockLocal = mBinding.ivLockLocal,
            ivVip = mBinding.ivVip,
            ivCharmHat = mBinding.ivCharmHat,
            layoutCharm = mBinding.layoutCharm,
            tvNick = mBinding.tvMicroNick,
            ivRole = mBinding.ivRole,
            svHeadWear = mBinding.svHeadWear,
            position = position,
            isEmpty = hasMember
        )

        // Any SVGA wave left playing from the previous occupant is stopped before the slot is
        // rebound.
        mBinding.mwWave.stopSvga()
        // Hidden before every bind so a reused view does not keep a badge from the previous member
        // when the role check below fails.
        mBinding.tvMicroNum.visibility = View.GONE

        MicroUtils.bindMicroSlot(
            wave = mBinding.mwWave.wave,
            ivUpMicro = mBinding.ivUpMicro,
            svHeadWear = mBinding.svHeadWear,
            ivLock = mBinding.ivMicroStatus,
            contentUserInfo = mBinding.layoutUserInfo,
            ivAvatar = mBinding.ivAvatar,
            ivLockLocal = mBinding.ivLockLocal,
            ivCharmHat = mBinding.ivCharmHat,
            tvCharm = mBinding.tvCharm,
            layoutCharm = mBinding.layoutCharm,
            tvNick = mBinding.tvMicroNick,
            ivRole = mBinding.ivRole,
            type = 10,
            micRecord = record,
            queueInfo = info,
            position = position
        )

        // Refreshed on every bind; the uid is null when the seat has no member.
        MicroUtils.updateShield(
            ivShield = mBinding.ivMicroShield,
            uid = info?.member?.uid
        )

        // Seat number badge only for members whose role is neither 1 nor 2
        val member = info?.member
        if(member != null && member.role != 1 && member.role != 2  ){
            // Position is zero-based, so position 0 shows "1".
            mBinding.tvMicroNum.setText(  (position+1).toString())
            // Gender 1 selects the male background; any other gender value selects the female one.
            mBinding.tvMicroNum.setBackgroundResource(
                if(member.gender == 1)
                    R_2.drawable.shape_bg_gift_member_index_male
                else R_2.drawable.shape_bg_gift_member_index_female

            )
            mBinding.tvMicroNum.visibility = View.VISIBLE
        }
    }

    override fun onQueueInfoChanged(info: RoomQueueInfo?) {
        if (mBinding.tvCharm == null) {
            return
        }
        MicroUtils.updateCharm(
            tvCharm = mBinding.tvCharm,
            contant = mBinding.layoutCharm,
            imgHat = mBinding.ivCharmHat,
            info = info,
            type = seatType
        )
    }

    override fun setShield(uid : Long?) {
        MicroUtils.updateShield(
            ivShield = mBinding.ivMicroShield,
            uid = uid
        )
    }

    override fun getMicroStatusView(): ImageView? {
        return mBinding.ivMicroStatus
    }

    override fun getCenterView(): View? {
        return mBinding.ivAvatar
    }

    override fun getSvWaveView(): SVGAImageView? {
        return  mBinding.mwWave.svWave
    }

    override fun getWaveView(): ColorWaveView? {
        return  mBinding.mwWave.wave
    }

    override fun getPagWaveView(): PAGImageView? {
        return  mBinding.mwWave.pagWave
    }


    override fun getFaceView(): SVGAImageView? {
        return mBinding.svFace
    }

    override fun getNickView(): View? {
        return mBinding.tvMicroNick
    }

}
