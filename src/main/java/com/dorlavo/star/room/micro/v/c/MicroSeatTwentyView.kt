/*
 * Renders one microphone seat by inflating its own layout and handing its child views to
 * MicroUtils for every state change. The container drives it through BaseMicroSitView: bindRecord
 * resets the seat to empty, binds the record and shield, and then may show a seat-number badge.
 * bindMicro attaches clicks separately. The getters expose the status icon, wave, avatar, face and
 * nick views so callers can run animations on them directly.
 */
package com.dorlavo.star.room.micro.v.c

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.lannolio.lite.commom.base.viewAndGone
import com.lannolio.lite.commom.base.viewAndVisible
import com.lannolio.lite.commom.base.viewGone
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
import roomUI.databinding.ViewMicroSitTwentyBinding

class MicroSeatTwentyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), BaseMicroSitView {

    /**
     * Assigned in init, so it is set before any other member can run.
     */
    lateinit var mBinding: ViewMicroSitTwentyBinding

    init {
        // Attaching to this view makes the inflated layout its child, so the vertical orientation
        // set below applies to it.
        mBinding = ViewMicroSitTwentyBinding.inflate(LayoutInflater.from(context), this, true)
        // Turning off child and padding clipping lets children such as the wave and head-wear
        // views draw past this view's bounds.
        clipChildren = false
        clipToPadding = false
        orientation = LinearLayout.VERTICAL
    }

    override fun getMicroStatusView(): ImageView? = mBinding.ivMicroStatus
    override fun getPagWaveView(): PAGImageView? = mBinding.mwWave.pagWave

    override fun getWaveView(): ColorWaveView? = mBinding.mwWave.wave

    override fun getCenterView(): View? = mBinding.ivAvatar

    /**
     * The up-micro, avatar and lock icons all get the same info, position and listener, so a tap
     * on any of them reports the same seat.
     */
    override fun bindMicro(info: RoomQueueInfo?, position: Int, l: OnMultipleMicroItemClickListener?) {
        MicroUtils.bindMicroClick(mBinding.ivUpMicro, info, position, l)
        MicroUtils.bindMicroClick(mBinding.ivAvatar, info, position, l)
        MicroUtils.bindMicroClick(mBinding.ivLockLocal, info, position, l)
    }

    override fun getSvWaveView(): SVGAImageView? = mBinding.mwWave.svWave

    override fun getFaceView(): SVGAImageView? = mBinding.svFace

    override fun onQueueInfoChanged(info: RoomQueueInfo?) {}

    override fun getNickView(): View? = mBinding.tvMicroNick

    /**
     * The label text is not used; the call only passes the lock and status icons to
     * MicroUtils.hideLockLocal.
     */
    override fun setMicroLabel(label: String?) {
        MicroUtils.hideLockLocal(mBinding.ivLockLocal, mBinding.ivMicroStatus)
    }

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
            null
        )
    }

    override fun setShield(userId: Long?) {
        MicroUtils.updateShield(mBinding.ivMicroShield, userId)
    }

    override fun bindRecord(info: RoomQueueInfo?, micRecord: RoomMicRecord?, position: Int) {
        // This is true only when both info and its member are non-null.
        val hasRoomMember = info?.member != null
        MicroUtils.showMicroEmpty(
            mBinding.mwWave,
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
            mBinding.svHeadWear,
            position,
            hasRoomMember
        )
        // Resetting first keeps a badge or animation from an earlier occupant. Without it, a seat
        // that now has no member, or a role 1 or 2 member, would still show the old number.
        mBinding.mwWave.stopSvga()
        mBinding.tvMicroNum.visibility = View.GONE
        // The literal 20 is passed through unchanged, and two optional views are null.
        MicroUtils.bindMicroSlot(
            mBinding.mwWave.wave,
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
            20,
            micRecord,
            info,
            position
        )
        // 设置屏蔽状态
        val userId = info?.member?.uid
        // An empty seat passes a null userId here.
        MicroUtils.updateShield(mBinding.ivMicroShield, userId)
        // 角色不是 1 或 2 时显示麦位序号，背景按性别区分
        val member = info?.member ?: return
        // Roles 1 and 2 return early, so the badge stays hidden as set above.
        if (member.role == 1 || member.role == 2) {
            return
        }
        // Position is zero-based, so position 0 shows "1" and position 19 shows "20".
        mBinding.tvMicroNum.text = "${position + 1}"
        // Only gender 1 gets the male background; any other value, including 0, gets the female
        // one.
        val seatBg = if (member.gender == 1) R_2.drawable.shape_bg_gift_member_index_male
        else R_2.drawable.shape_bg_gift_member_index_female
        mBinding.tvMicroNum.setBackgroundResource(seatBg)
        mBinding.tvMicroNum.visibility = View.VISIBLE
    }

    /**
     * This and setMicroCount have empty bodies, so calls to them change nothing.
     */
    fun setupHat(hairType: Int) {}

    override fun setMicroVisibility(visible: Boolean) {
        if (visible) {
            // viewVisible is called only when viewAndVisible returns false, and viewGone only when
            // viewAndGone returns false.
            if (!this.viewAndVisible())
                this.viewVisible()
        } else {
            if (!this.viewAndGone())
                this.viewGone()
        }
    }

    fun setMicroCount(count: Int) {

    }
}
