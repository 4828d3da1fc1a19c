/*
 * Shows one microphone seat: it inflates a bound layout into this vertical LinearLayout and passes
 * the bound child views to MicroUtils helpers for click wiring, resetting, filling and charm and
 * shield updates. bindRecord is the main path. It resets the slot to its empty look, stops the
 * wave animation and hides the seat-number badge. It then binds the record and queue info, updates
 * the shield and shows the badge again for qualifying members. Every method reads mBinding, which
 * init sets before any other call can run.
 */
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

class MicroSeatOneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), BaseMicroSitView {
     /**
      * Assigned once in init, so it is always set by the time any override runs.
      */
     lateinit var mBinding: ViewMicroSeatOneBinding
     /**
      * Passed to MicroUtils.updateCharm in both charm paths below, and fixed at 1 for this view.
      */
     val seatType = 1

    init {
        // The true argument attaches the inflated root as a child of this view, so the returned
        // binding's views already live inside it.
        mBinding = ViewMicroSeatOneBinding.inflate(LayoutInflater.from(context), this, true)
        // With clipping off on both children and padding, child views may draw beyond this
        // layout's bounds.
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL
    }

    /**
     * The up-mic icon, avatar and lock icon get the same info, pos and listener, so a click on any
     * of them reaches the same handler.
     */
    override fun bindMicro(info: RoomQueueInfo?,pos:Int,mClick   : OnMultipleMicroItemClickListener?) {
        MicroUtils.bindMicroClick(
            mBinding.ivUpMicro,
            info,
            pos,
            mClick
        )
        MicroUtils.bindMicroClick(
            mBinding.ivAvatar,
            info,
            pos,
            mClick
        )
        MicroUtils.bindMicroClick(
            mBinding.ivLockLocal,
            info,
            pos,
            mClick
        )
    }

    override fun setMicroLabel(label : String?) {
        MicroUtils.hideLockLocal(
            mBinding.ivLockLocal,
            mBinding.ivMicroStatus
        )
    }

    fun setupHat(imgHatRes: Int) {
    }

    /**
     * The charm layout is made visible whenever a member is present, but the else branch then
     * hides it again. With a member and speaking false, it ends up hidden, so it stays shown only
     * while speaking.
     */
    override fun setSpeaking(speaking: Boolean,info : RoomQueueInfo?) {
        if (info?.member != null) {
            mBinding.layoutCharm.viewVisible()
        }
        if (speaking) {
            MicroUtils.updateCharm(
                mBinding.tvCharm,
                mBinding.layoutCharm,
                mBinding.ivCharmHat,
                info,
                seatType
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
     * The badge, shield, face and VIP views are not passed here, so a badge set by an earlier
     * bindRecord stays until the next bindRecord.
     */
    override fun clear() {
       MicroUtils.resetMicroSlot(
                    mBinding.mwWave,
                    mBinding.ivUpMicro,
                    mBinding.ivMicroStatus,
                    mBinding.ivAvatar,
                    mBinding.ivLockLocal,
                    mBinding.layoutUserInfo,
                    mBinding.ivRole,
                    mBinding.tvMicroNick,
                    mBinding.svHeadWear,
                    mBinding.layoutCharm
                )
    }

    override fun bindRecord(info: RoomQueueInfo?, record: RoomMicRecord?, position: Int) {
        val hasMember = info?.member != null

        MicroUtils.showMicroEmpty(
            mBinding.mwWave,
            mBinding.ivUpMicro,
            mBinding.ivMicroStatus,
            mBinding.layoutUserInfo,
            mBinding.ivAvatar,
            mBinding.ivLockLocal,
            mBinding.ivVip,
            mBinding.ivCharmHat,
            mBinding.layoutCharm,
            mBinding.tvMicroNick,
            mBinding.ivRole,
            mBinding.svHeadWear,
            position,
            hasMember
        )

        // The view is reused across seats, so the wave animation is stopped and the badge hidden
        // before binding. Only the member branch below shows the badge again.
        mBinding.mwWave.stopSvga()
        mBinding.tvMicroNum.visibility = View.GONE

        MicroUtils.bindMicroSlot(
            mBinding.mwWave.wave,
            mBinding.ivUpMicro,
            mBinding.svHeadWear,
            mBinding.ivMicroStatus,
            mBinding.layoutUserInfo,
            mBinding.ivAvatar,
            mBinding.ivLockLocal,
            mBinding.ivCharmHat,
            mBinding.tvCharm,
            mBinding.layoutCharm,
            mBinding.tvMicroNick,
            mBinding.ivRole,
            10,
            record,
            info,
            position
        )

        // The uid is null when info or its member is null.
        MicroUtils.updateShield(
            mBinding.ivMicroShield,
            info?.member?.uid
        )

        // Seat number badge only for members whose role is neither 1 nor 2
        val member = info?.member
        // Example: position 0 with a role 3, gender 1 member gives text "1", the male background
        // and a visible badge. A role 1 or 2 member leaves it GONE from the step above.
        if(member != null && member.role != 1 && member.role != 2  ){
            mBinding.tvMicroNum.setText(  (position+1).toString())
            mBinding.tvMicroNum.setBackgroundResource(
                if(member.gender == 1)
                    R_2.drawable.shape_bg_gift_member_index_male
                else R_2.drawable.shape_bg_gift_member_index_female

            )
            mBinding.tvMicroNum.visibility = View.VISIBLE
        }
    }

    /**
     * Re-runs only the charm update. Nickname, avatar and other views keep what bindRecord set.
     */
    override fun onQueueInfoChanged(info: RoomQueueInfo?) {
        if (mBinding.tvCharm == null) {
            return
        }
        MicroUtils.updateCharm(
            mBinding.tvCharm,
            mBinding.layoutCharm,
            mBinding.ivCharmHat,
            info,
            seatType
        )
    }

    override fun setShield(uid : Long?) {
        MicroUtils.updateShield(
            mBinding.ivMicroShield,
            uid
        )
    }

    /**
     * Each getter returns the same child instance held by mBinding.
     */
    override fun getMicroStatusView(): ImageView? {
        return mBinding.ivMicroStatus
    }

    override fun getCenterView(): View? {
        return mBinding.ivAvatar
    }

    /**
     * These three wave getters reach into the mwWave container for its SVGA, color-wave and PAG
     * views.
     */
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
