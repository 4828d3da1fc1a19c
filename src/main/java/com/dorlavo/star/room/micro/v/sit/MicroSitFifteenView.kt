/*
 * Implements one mic seat as a vertical LinearLayout over an inflated binding and hands nearly all
 * work to MicroUtils. bindMicro attaches click handling to the up-mic, avatar and lock views.
 * bindRecord resets the seat to its empty form, stops the SVGA wave, binds the record, updates the
 * shield, and shows a 1-based seat number for members whose role is neither 1 nor 2. clear resets
 * the same views without any record data. The getters return binding children, and the wave
 * getters return the wave, svWave and pagWave of the vWave container.
 */
package com.dorlavo.star.room.micro.v.sit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.opensource.svgaplayer.SVGAImageView
import com.dorlavo.star.room.micro.i.OnMultipleMicroItemClickListener
import com.dorlavo.star.room.micro.view.MicroUtils
import com.dorlavo.star.room.micro.v.m.ColorWaveView
import com.dorlavo.star.room.ws.model.RoomMicRecord
import com.dorlavo.star.room.ws.model.RoomQueueInfo

import elneRo.R as ElneRoResources

import org.libpag.PAGImageView

import roomUI.databinding.ViewMicroSitFifteenBinding

class MicroSitFifteenView : LinearLayout, BaseMicroSitView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context, attrs, defStyleAttr, 0
    )

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    lateinit var mBinding: ViewMicroSitFifteenBinding

    init {
        mBinding = ViewMicroSitFifteenBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        clipChildren = false
        clipToPadding = false
        // Vertical orientation stacks the inflated children top to bottom, and clipping is off so
        // seat decorations can spill outside its bounds.
        orientation = VERTICAL

    }

    /**
     * Each of the three views is bound with the same item, position and listener.
     */
    override fun bindMicro(item: RoomQueueInfo?, position: Int, l: OnMultipleMicroItemClickListener?) {
        MicroUtils.bindMicroClick(mBinding.ivUpMicro, item, position, l)
        MicroUtils.bindMicroClick(mBinding.ivAvatar, item, position, l)
        MicroUtils.bindMicroClick(mBinding.ivLockLocal, item, position, l)
    }


    override fun setMicroLabel(label: String?) {
        MicroUtils.hideLockLocal(mBinding.ivLockLocal, mBinding.ivMicroStatus)
    }

    override fun clear() {
        MicroUtils.resetMicroSlot(
            mBinding.vWave,
            mBinding.ivUpMicro,
            mBinding.ivMicroStatus,
            mBinding.ivAvatar,
            mBinding.ivLockLocal,
            mBinding.layoutUserInfo,
            mBinding.ivRole,
            mBinding.tvMicroNick,
            mBinding.svHeadWear,//头饰
                null,
        )
    }

    override fun bindRecord(item: RoomQueueInfo?, record: RoomMicRecord?, position: Int) {
        // A seat counts as occupied only when the item has a member, and a null item also gives
        // false.
        val hasUser = item?.member != null
        // This runs before bindMicroSlot, so the seat starts from its empty state on every bind
        // and the record is applied on top.
        MicroUtils.showMicroEmpty(
            mBinding.vWave,
            mBinding.ivUpMicro,
            mBinding.ivMicroStatus,
            mBinding.layoutUserInfo,
            mBinding.ivAvatar,
            mBinding.ivLockLocal,
            mBinding.ivVip,
            mBinding.ivCharmHat,
            null,
            mBinding.tvMicroNick,
            mBinding.ivRole,
            mBinding.svHeadWear,//头饰
                position, hasUser
        )
        mBinding.vWave.stopSvga()
        // The seat number is hidden on every bind and shown again only by the role check below.
        // This way a seat whose member left or changed role doesn't keep an old number.
        mBinding.tvMicroNum.visibility = View.GONE
        // The inner wave of vWave is passed here, unlike showMicroEmpty, which takes the vWave
        // container itself.
        MicroUtils.bindMicroSlot(
            mBinding.vWave.wave,
            mBinding.ivUpMicro,
            mBinding.svHeadWear,
            mBinding.ivMicroStatus,
            mBinding.layoutUserInfo,
            mBinding.ivAvatar,
            mBinding.ivLockLocal,
            mBinding.ivCharmHat,
            null,
            null,
            mBinding.tvMicroNick,
            mBinding.ivRole,
            15, record, item, position
        )
        // The shield follows the member's uid, which is null when the seat has no member.
        MicroUtils.updateShield(mBinding.ivMicroShield, item?.member?.uid)
        //mark坑标
        item?.member?.let { member ->
            if (member.role != 1 && member.role != 2) {
                // Numbers are 1-based, so position 4 shows "5".
                mBinding.tvMicroNum.text = (position + 1).toString()
                // Gender 1 selects the male background, and any other value gets the female one.
                mBinding.tvMicroNum.setBackgroundResource(if (member.gender == 1) ElneRoResources.drawable.shape_bg_gift_member_index_male else ElneRoResources.drawable.shape_bg_gift_member_index_female)
                mBinding.tvMicroNum.visibility = View.VISIBLE
            }
        }


    }

    override fun onQueueInfoChanged(micro: RoomQueueInfo?) {
    }

    override fun setMicroVisibility(isVisible: Boolean) {
    }

    override fun getNickView(): View? {
        return mBinding.tvMicroNick
    }

    /**
     * The return type is nullable to match the interface, but this always returns the binding's
     * status icon.
     */
    override fun getMicroStatusView(): ImageView? {
        return mBinding.ivMicroStatus
    }

    /**
     * The wave getters return properties of the vWave container rather than views held directly by
     * this binding.
     */
    override fun getWaveView(): ColorWaveView? {
        return mBinding.vWave.wave
    }

    override fun getSvWaveView(): SVGAImageView? {
        return mBinding.vWave.svWave
    }

    override fun getPagWaveView(): PAGImageView? {
        return mBinding.vWave.pagWave
    }

    override fun getFaceView(): SVGAImageView? {
        return mBinding.svFace
    }

    override fun getCenterView(): View? {
        return mBinding.ivAvatar
    }


    /**
     * This makes the same call as bindRecord, so the shield can be refreshed without rebinding the
     * whole seat.
     */
    override fun setShield(uid: Long?) {
        MicroUtils.updateShield(mBinding.ivMicroShield, uid)
    }

    fun setMicroCount(count: Int) {

    }

    fun setupHat(iconMicroHat: Int) {

    }
}
