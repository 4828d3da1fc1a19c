/*
 * Shows one seat of a nine-seat mic layout. The init block inflates the seat's views into this
 * vertical LinearLayout, and the BaseMicroSitView getters hand those views out. bindRecord first
 * resets the seat with MicroUtils.showMicroEmpty. It then fills the seat with bindMicroSlot,
 * passing a count of 9, and sets the shield icon. For a member whose role is neither 1 nor 2, it
 * also shows a seat number counted from 1. setSpeaking grows or shrinks the charm bar, and
 * bindMicro sets the click handlers separately.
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
import roomUI.databinding.ViewMicroSitNineBinding

class MicroSitNineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), BaseMicroSitView {


    // 魅力值栏展开后的高度(px)
    private val charmHeight by lazy {
        // Converts 14dp to pixels with the system display metrics, and toInt truncates the result;
        // at a density of 3.0 this gives 42 px.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics).toInt()
    }

    lateinit var mBinding:ViewMicroSitNineBinding

    init {
        //binding
        var inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated views straight under this LinearLayout. Every getter
        // reads mBinding, so none of them can be used before this line runs.
        mBinding = ViewMicroSitNineBinding.inflate(inflater,this,true)
        // Together with clipToPadding, this lets child views draw outside this view's bounds and
        // padding.
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL
    }


    // ------------------------
    // getter
    // ------------------------

    override fun getWaveView(): ColorWaveView? = mBinding.vWave.wave

    override fun getSvWaveView(): SVGAImageView? = mBinding.vWave.svWave

    override fun getPagWaveView(): PAGImageView? = mBinding.vWave.pagWave

    override fun getMicroStatusView(): ImageView? = mBinding.ivMicroStatus

    override fun getCenterView(): View? = mBinding.ivAvatar

    override fun getFaceView(): SVGAImageView? = mBinding.svFace

    override fun getNickView(): View? = mBinding.tvMicroNick


    /**
     * 绑定单个麦位点击事件
     */
    override fun bindMicro(
        info: RoomQueueInfo?,
        index: Int,
        onMicroItemClick: OnMultipleMicroItemClickListener?
    ) {
        // The same info and index go to the up-mic icon, the avatar and the lock icon, so a tap on
        // any of them reaches the same listener.
        MicroUtils.bindMicroClick(mBinding.ivUpMicro, info, index, onMicroItemClick)
        MicroUtils.bindMicroClick(mBinding.ivAvatar, info, index, onMicroItemClick)
        MicroUtils.bindMicroClick(mBinding.ivLockLocal, info, index, onMicroItemClick)
    }


    override fun setMicroVisibility(visible: Boolean) {

    }


    fun setMicroCount(count: Int) {
    }

    override fun setMicroLabel(label: String?) {
        MicroUtils.hideLockLocal(mBinding.ivLockLocal, mBinding.ivMicroStatus)
    }

    override fun setSpeaking(speaking: Boolean, info: RoomQueueInfo?) {
        // The charm bar is shown only when the seat has a member. Nothing here hides it again, so
        // a bar that is already visible stays visible.
        if (info?.member != null){
            mBinding.layoutCharm.viewVisible()
        }
        if (speaking) {
            // The height check stops the 500 ms animation from restarting when the bar is already
            // at charmHeight. The trailing lambda passed to changeViewHeight calls
            // onQueueInfoChanged with the same info.
            if (mBinding.layoutCharm.height != charmHeight) {
                changeViewHeight(mBinding.layoutCharm, 500, 0, charmHeight) { onQueueInfoChanged(info) }
            }
        } else {
            if (mBinding.layoutCharm.height != 0) {
                // Shrinking back to 0 passes no callback, so the charm text is not refreshed.
                changeViewHeight(mBinding.layoutCharm, 500, charmHeight, 0)
            }
        }
    }

    fun setupHat(hatIndex: Int) {
    }

    override fun clear() {
        //清空原有麦位信息
        MicroUtils.resetMicroSlot(mBinding.vWave,mBinding.ivUpMicro,mBinding.ivMicroStatus,mBinding.ivAvatar,mBinding.ivLockLocal,mBinding.layoutUserInfo,
            mBinding.ivRole,mBinding.tvMicroNick,mBinding.svHeadWear,mBinding.layoutCharm)
    }


    override fun bindRecord(info: RoomQueueInfo?, record: RoomMicRecord?, index: Int) {
        //是否被占用
        val used = info?.member != null
        //显示麦位空状态
        MicroUtils.showMicroEmpty(mBinding.vWave,mBinding.ivUpMicro,mBinding.ivMicroStatus,mBinding.layoutUserInfo,
            mBinding.ivAvatar,mBinding.ivLockLocal,mBinding.ivVip,mBinding.ivCharmHat,mBinding.layoutCharm,mBinding.tvMicroNick,mBinding.ivRole,mBinding.svHeadWear,
            index,used)
        // Stops any SVGA wave animation left over from the seat's previous state before the new
        // data is bound.
        mBinding.vWave.stopSvga()
        //隐藏麦序
        mBinding.tvMicroNum.visibility = View.GONE
        //绑定麦位信息
        MicroUtils.bindMicroSlot(mBinding.vWave.wave,mBinding.ivUpMicro,mBinding.svHeadWear,mBinding.ivMicroStatus,mBinding.layoutUserInfo,
            mBinding.ivAvatar,mBinding.ivLockLocal,mBinding.ivCharmHat,mBinding.tvCharm,mBinding.layoutCharm,mBinding.tvMicroNick,mBinding.ivRole,9,
            record,info,index)
        //位置屏蔽
        MicroUtils.updateShield(mBinding.ivMicroShield,info?.member?.uid)
        //队形序号数字
        if (info?.member?.role != 1 && info?.member?.role != 2){
            // A number is shown only on occupied seats, and it counts from 1: index 0 shows "1"
            // and index 8 shows "9".
            if (info?.member != null){
                mBinding.tvMicroNum.text = (index + 1).toString()
                // A gender of 1 picks the male background; any other value, including a null
                // member gender, picks the female one.
                val resId = if (info?.member?.gender == 1) R.drawable.shape_bg_gift_member_index_male else R.drawable.shape_bg_gift_member_index_female
                mBinding.tvMicroNum.setBackgroundResource(resId)
                mBinding.tvMicroNum.visibility = View.VISIBLE
            }
        }


    }

    override fun onQueueInfoChanged(info: RoomQueueInfo?) {
        // Returns without changing anything if the binding's tvCharm is null.
        val tvCharm = mBinding.tvCharm ?: return
        MicroUtils.updateCharm(tvCharm,mBinding.layoutCharm,mBinding.ivCharmHat,info,9)
    }

    override fun setShield(uid: Long?) {
        // Uses the same MicroUtils.updateShield call as bindRecord, but needs only the uid.
        MicroUtils.updateShield(mBinding.ivMicroShield,uid)
    }


}
