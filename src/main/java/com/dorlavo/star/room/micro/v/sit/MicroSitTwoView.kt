/*
 * Turns one seat of a room into a vertical LinearLayout that inflates its own binding and hands
 * the binding's subviews to the BaseMicroSitView interface. Most of the drawing work goes to
 * MicroUtils. bindRecord passes the views to MicroUtils.showMicroEmpty, stops running animations
 * and calls MicroUtils.bindMicroSlot, then sets the shield and the seat number. bindMicro wires
 * the click targets. setSpeaking animates the height of the charm strip and refreshes the charm
 * only after the strip has expanded.
 */
package com.dorlavo.star.room.micro.v.sit

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.ui.changeViewHeight
import com.opensource.svgaplayer.SVGAImageView
import com.dorlavo.star.room.micro.i.OnMultipleMicroItemClickListener
import com.dorlavo.star.room.micro.view.MicroUtils
import com.dorlavo.star.room.micro.v.m.ColorWaveView
import com.dorlavo.star.room.ws.model.RoomMicRecord
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import elneRo.R
import org.libpag.PAGImageView
import roomUI.databinding.ViewMicroSitTwoBinding

class MicroSitTwoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), BaseMicroSitView {

    /**
     * Converts 11 dp to pixels using the system display density, computed once on first access.
     * For example, a density of 3.0 gives 33 px.
     */
    private val charmHeightLazy = lazy { (11 * Resources.getSystem().displayMetrics.density).toInt() }
    private val charmHeight: Int by charmHeightLazy

    lateinit var mBinding: ViewMicroSitTwoBinding

    init {
        // Inflating with attachToRoot true makes the layout's children direct children of this
        // view, and the clipping flags let them draw outside its bounds.
        mBinding = ViewMicroSitTwoBinding.inflate(LayoutInflater.from(context), this, true)
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL
    }

    fun setMicroCount(index: Int) {
    }

    override fun getWaveView(): ColorWaveView? {
        return mBinding.vWave.wave
    }

    override fun getCenterView(): View? {
        return mBinding.ivAvatar
    }

    override fun getNickView(): View? {
        return mBinding.tvMicroNick
    }

    override fun getFaceView(): SVGAImageView? {
        return mBinding.svFace
    }

    override fun getMicroStatusView(): ImageView? {
        return mBinding.ivMicroStatus
    }

    override fun bindMicro(
        info: RoomQueueInfo?,
        index: Int,
        listener: OnMultipleMicroItemClickListener?
    ) {
        // All three views get the same info, index and listener, so a tap on any of them reports
        // the same seat.
        MicroUtils.bindMicroClick(mBinding.ivUpMicro, info, index, listener)
        MicroUtils.bindMicroClick(mBinding.ivAvatar, info, index, listener)
        MicroUtils.bindMicroClick(mBinding.ivLockLocal, info, index, listener)
    }

    @SuppressLint("SetTextI18n")
    override fun onQueueInfoChanged(info: RoomQueueInfo?) {
        // Returns early without touching the charm when the binding has no charm text view.
        val tvCharm = mBinding.tvCharm ?: return
        MicroUtils.updateCharm(tvCharm, mBinding.layoutCharm, mBinding.ivCharmHat, info, 2)
    }

    override fun setShield(uid: Long?) {
        MicroUtils.updateShield(mBinding.ivMicroShield, uid)
    }

    fun setupHat(index: Int) {

    }

    override fun setSpeaking(speaking: Boolean, info: RoomQueueInfo?) {
        // The charm strip is made visible only when the seat has a member, and nothing in this
        // method hides it again.
        if (info?.member != null) {
            viewVisible(mBinding.layoutCharm)
        }
        if (speaking) {
            // The expansion runs only if the strip is not already at full height. The charm is
            // refreshed in the completion callback, so a strip already at 33 px gets no animation
            // and no refresh.
            if (mBinding.layoutCharm.height != charmHeight) {
                changeViewHeight(mBinding.layoutCharm, 500L, 0, charmHeight) {
                    onQueueInfoChanged(info)
                }
            }
        } else {
            if (mBinding.layoutCharm.height != 0) {
                // The collapse always starts from charmHeight over 500 ms, whatever height the
                // strip actually has.
                changeViewHeight(mBinding.layoutCharm, 500L, charmHeight, 0)
            }
        }
    }

    override fun setMicroLabel(s: String?) {
        MicroUtils.hideLockLocal(mBinding.ivLockLocal, mBinding.ivMicroStatus)
    }

    override fun setMicroVisibility(visible: Boolean) {
    }

    override fun getPagWaveView(): PAGImageView? {
        return mBinding.vWave.pagWave
    }

    override fun getSvWaveView(): SVGAImageView? {
        return mBinding.vWave.svWave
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
            mBinding.svHeadWear,
            mBinding.layoutCharm
        )
    }

    @SuppressLint("SetTextI18n")
    override fun bindRecord(info: RoomQueueInfo?, record: RoomMicRecord?, index: Int) {
        val hasMember = info?.member != null
        MicroUtils.showMicroEmpty(
            mBinding.vWave,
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
            index,
            hasMember
        )
        // Stops the optional view's animation and clears its callback and drawable, so nothing
        // from the previously bound seat keeps playing.
        mBinding.waveviewCp?.apply {
            stopAnimation(false)
            setCallback(null)
            setImageDrawable(null)
        }

        mBinding.vWave.stopAll()
        // The seat number starts hidden and is shown again only in the member branch below, so
        // empty seats and members with role 1 or 2 keep it hidden.
        mBinding.tvMicroNum.visibility = View.GONE
        MicroUtils.bindMicroSlot(
            mBinding.vWave.wave,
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
            index
        )
        // The uid is null when the seat has no member.
        MicroUtils.updateShield(mBinding.ivMicroShield, info?.member?.uid)
        info?.member?.let { member ->
            // members with role 1 or 2 get no seat number
            if (member.role != 1 && member.role != 2) {
                // The index is zero-based and the label is one-based, so index 2 shows "3".
                mBinding.tvMicroNum.text = (index + 1).toString()
                mBinding.tvMicroNum.setBackgroundResource(
                    if (member.gender == 1) R.drawable.shape_bg_gift_member_index_male
                    else R.drawable.shape_bg_gift_member_index_female
                )
                mBinding.tvMicroNum.visibility = View.VISIBLE
            }
        }
    }

}
