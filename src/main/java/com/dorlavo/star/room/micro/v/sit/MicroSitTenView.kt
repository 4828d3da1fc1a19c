/*
 * Renders one seat of a ten-seat microphone row, with MicroUtils doing most of the work and this
 * class choosing which bound views to pass it. The constructor inflates the binding. After that,
 * bindRecord resets and refills the seat, bindMicro wires its clicks, and setSpeaking,
 * onQueueInfoChanged and setShield apply live updates. setSpeaking grows or shrinks the charm bar
 * between zero and charmHeight. tvMicroNum shows a one-based seat number only for members whose
 * role is neither 1 nor 2.
 */
package com.dorlavo.star.room.micro.v.sit

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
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
import roomUI.databinding.ViewMicroSitTenBinding

class MicroSitTenView : LinearLayout, BaseMicroSitView {

    var onMicroItemClickListener: OnMultipleMicroItemClickListener? = null

    lateinit var mBinding: ViewMicroSitTenBinding

    // Expanded height of the charm bar, in pixels
    private val charmHeight: Int by lazy {
        // Uses the system display metrics rather than this view's context, and toInt truncates; at
        // density 3.0, 14dp becomes 42.
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * These getters hand the bound child views to the BaseMicroSitView contract, so shared code
     * can reach the wave, avatar, status and face views.
     */
    override fun getSvWaveView(): SVGAImageView? = mBinding.vWave.svWave
    override fun getCenterView(): View? = mBinding.ivAvatar
    override fun getMicroStatusView(): ImageView? = mBinding.ivMicroStatus
    override fun getNickView(): View? = mBinding.tvMicroNick
    override fun getFaceView(): SVGAImageView? = mBinding.svFace
    override fun getWaveView(): ColorWaveView? = mBinding.vWave.wave
    override fun getPagWaveView(): PAGImageView? = mBinding.vWave.pagWave

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context, attrs, defStyleAttr, 0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Passing true attaches the inflated layout as children of this LinearLayout, so every
        // getter above reads a view inside this seat.
        mBinding = ViewMicroSitTenBinding.inflate(LayoutInflater.from(context), this, true)

        orientation = VERTICAL
        // With both clipping flags off, child content drawn past its own or this layout's bounds
        // is not cut off.
        clipChildren = false
        clipToPadding = false
    }

    override fun setSpeaking(showWave: Boolean, microSlot: RoomQueueInfo?) {
        // The charm bar is made visible whenever a member sits here, whatever showWave is.
        if (microSlot?.member != null) viewVisible(mBinding.layoutCharm)
        if (showWave) {
            // The height check skips a new changeViewHeight call when the bar already measures
            // charmHeight, so repeated speaking updates don't restart it. The trailing lambda
            // leaves the bar INVISIBLE, still holding its space, when the seat has no member.
            if (mBinding.layoutCharm.height != charmHeight) {
                changeViewHeight(
                    mBinding.layoutCharm, 500,
                    0, charmHeight
                ) {
                    mBinding.layoutCharm.visibility =
                        if (microSlot?.member == null) View.INVISIBLE else View.VISIBLE
                }
            }
        } else {
            if (mBinding.layoutCharm.height != 0) {
                changeViewHeight(mBinding.layoutCharm, 500, charmHeight, 0)
            }
        }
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

        // resetMicroSlot is not given tvMicroNum, so the seat number is hidden here separately.
        mBinding.tvMicroNum.visibility = View.GONE
    }

    override fun bindRecord(
        record: RoomQueueInfo?,
        recentData: RoomMicRecord?,
        position: Int
    ) {
        // hasMember is computed once so showMicroEmpty can tell an occupied seat from an empty one
        // before bindMicroSlot fills it.
        val hasMember = record?.member != null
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
            position,
            hasMember
        )
        // Stopping the SVGA and hiding the number first means a previous record's animation or
        // seat number never survives a rebind. The number reappears only through the member branch
        // below.
        mBinding.vWave.stopSvga()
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
            recentData,
            record,
            position
        )
        MicroUtils.updateShield(mBinding.ivMicroShield, record?.member?.uid)
        // For example, a member at position 0 with role 3 and gender 1 shows "1" on the male
        // background. Any gender other than 1 gets the female background, and roles 1 and 2 keep
        // the number hidden.
        record?.member?.let {
            if (it.role != 1 && it.role != 2) {
                mBinding.tvMicroNum.text = (position + 1).toString()
                mBinding.tvMicroNum.setBackgroundResource(
                    if (it.gender == 1) R.drawable.shape_bg_gift_member_index_male
                    else R.drawable.shape_bg_gift_member_index_female
                )
                mBinding.tvMicroNum.visibility = View.VISIBLE
            }
        }
    }

    override fun bindMicro(
        slot: RoomQueueInfo?,
        position: Int,
        listener: OnMultipleMicroItemClickListener?
    ) {
        // The three views send their clicks to the same listener with the same slot and position,
        // so one handler serves the whole seat.
        MicroUtils.bindMicroClick(mBinding.ivUpMicro, slot, position, listener)
        MicroUtils.bindMicroClick(mBinding.ivAvatar, slot, position, listener)
        MicroUtils.bindMicroClick(mBinding.ivLockLocal, slot, position, listener)
    }

    override fun onQueueInfoChanged(queueInfo: RoomQueueInfo?) {
        // If the binding yields no tvCharm, the charm update is skipped entirely, including the
        // bar and hat.
        val tvCharm = mBinding.tvCharm ?: return
        MicroUtils.updateCharm(
            tvCharm,
            mBinding.layoutCharm,
            mBinding.ivCharmHat,
            queueInfo,
            10
        )
    }

    override fun setShield(userId: Long?) {
        MicroUtils.updateShield(mBinding.ivMicroShield, userId)
    }

    override fun setMicroVisibility(lockAllMic: Boolean) {

    }

    override fun setMicroLabel(label: String?) {
        MicroUtils.hideLockLocal(mBinding.ivLockLocal, mBinding.ivMicroStatus)
    }

    fun setupHat(hatId: Int) {

    }

    fun setMicroCount(count: Int) {

    }
}
