/*
 * Builds and shows a dropdown of room settings below an anchor image, choosing which rows appear
 * from the current user's role and from the room info held by AvRoomDataManager. show() works out
 * the role and inflates the binding once, then reuses it. It creates a new SmartPopupWindow, sets
 * each toggle's selected state and label, and binds each row to a RoomMoreMenuAction or a
 * ComboArrowRunnable carrying a fixed number. refreshMicCharm() updates only the charm row, and
 * only while that popup is showing. release() dismisses the popup and drops the listener and
 * binding, and it also runs from the lifecycle's onDestroy.
 */
package com.dorlavo.star.room.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.SmartPopupWindow
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomConstants
import com.dorlavo.star.room.ball_fragment.ComboArrowRunnable
import com.dorlavo.star.room.engine.AppEngineManager
import kotlin.jvm.functions.Function2
import roomUI.R
import roomUI.databinding.PopupWindowRoomSettingBinding

/**
 * As a DefaultLifecycleObserver, once added to a lifecycle its onDestroy calls release(), so the
 * popup, binding and listener live until then.
 */
class RoomOperationMorePopupWindow: DefaultLifecycleObserver {

    /**
     * Inflated on the first show() and kept across later calls; release() sets it back to null, so
     * the next show() inflates again.
     */
    var binding: PopupWindowRoomSettingBinding? = null
    /**
     * Set in show() on every call, falling back to normal when neither owner nor admin check
     * passes.
     */
    private var roleType = RoomConstants.ROLE_TYPE_NORMAL
    var clickListener: ((Int, Boolean) -> Unit)?=null

    /**
     * Replaced by a new instance on every show(); refreshMicCharm() reads its inner popupWindow to
     * check whether it is showing.
     */
    private var popupWindow: SmartPopupWindow?=null
    /**
     * Every step uses null-safe calls, so calling this twice, or before any show(), only resets
     * the fields to null.
     */
    fun release() {
        popupWindow?.dismiss()
        popupWindow=null
        clickListener=null
        binding=null
    }

    fun show(context: Context,view: ImageView){
        // The owner check runs first, so a user who is both owner and admin gets 0 and the owner
        // branch of the when below.
        val currentId = UserInfoUtils.getCurrentId()
        if (AvRoomDataManager.getInstance().isRoomOwner(currentId)) {
            roleType = 0
        } else if (AvRoomDataManager.getInstance().isRoomAdmin(currentId)) {
            roleType = RoomConstants.ROLE_TYPE_ADMIN
        } else {
            roleType = RoomConstants.ROLE_TYPE_NORMAL
        }
        // Later calls reuse the same views, which is why every role row is hidden again below;
        // otherwise rows shown for an earlier role would stay visible.
        if(binding==null){
            binding=PopupWindowRoomSettingBinding.inflate(LayoutInflater.from(context))
        }
        // The two lambdas wrap RoomMoreMenuAction with codes 0 and 4, and the first result is cast
        // to View.
        popupWindow= SmartPopupWindow.create(
            0,
            { RoomMoreMenuAction(this, 0).invoke() as View },
            { RoomMoreMenuAction(this, 4).invoke() })

        binding?.apply {
            // Hide each role-dependent row first; each one is shown again below only when its
            // condition holds.
            viewGone(llMusic)
            viewGone(llMicCharm)
            viewGone(llRoomLock)
            viewGone(llClearScreen)
            viewGone(llBackGround)
            viewGone(llReport)

            var musicState = false
            var voiceState = false
            var lockState = false
            var clearScreenAdmin = false
            // If roomInfo is null, the role rows stay hidden and the toggles keep whatever state
            // the reused binding last had, but the click handlers below are still set.
            AvRoomDataManager.getInstance().roomInfo?.let { data->
                val roleRight = AvRoomDataManager.getInstance().canPlayMusic(UserInfoUtils.getCurrentId())
                // True only for owner or admin with canPlayMusic also true; an admin without that
                // right gets false.
                musicState = roleType != RoomConstants.ROLE_TYPE_NORMAL && roleRight
                voiceState = AppEngineManager.getInstance().isAllRemoteAudioMuted()
                lockState = data.isHasRoomPassword
                clearScreenAdmin = data.clearScreenFlag == 1
                if (AvRoomDataManager.getInstance().isCurrentUserRoom()) {
                    viewGone(llReport)
                } else {
                    viewVisible(llReport)
                }
                HxhlLog.d(
                    "roleTyp=" + roleType + ",voiceState=" + voiceState +
                            ",lockState=" + lockState + ",musicState=" + musicState + " clearScreenAdmin=" + clearScreenAdmin
                )
                //礼物特效开关
                if (BCSpUtils.getBoolean("personal_gift_effect_status", true)) {
                    // Reached when the stored gift flag is true or was never written, since
                    // getBoolean defaults to true for this key; the car flag below behaves the
                    // same way.
                    ivGiftEffect.setSelected(true)
                    tvGiftEffect.setText(ResUtils.getString(R.string.disable_effects))
                } else {
                    ivGiftEffect.setSelected(false)
                    tvGiftEffect.setText(ResUtils.getString(R.string.enable_effects))
                }
                //座驾特效开关
                if (BCSpUtils.getBoolean("personal_car_effect_status", true)) {
                    ivCarEffect.setSelected(true)
                    tvCarEffect.setText(ResUtils.getString(R.string.hide_vehicle))
                } else {
                    ivCarEffect.setSelected(false)
                    tvCarEffect.setText(ResUtils.getString(R.string.show_vehicle))
                }
                //声音开关
                if (voiceState) {
                    // The selected state is inverted against voiceState: when all remote audio is
                    // muted, the row is unselected and offers enable_sound.
                    ivVolume.setSelected(false)
                    tvVolume.setText(ResUtils.getString(R.string.enable_sound))
                } else {
                    ivVolume.setSelected(true)
                    tvVolume.setText(ResUtils.getString(R.string.disable_sound))
                }
                //AI降噪
                if (BCSpUtils.getBoolean("show_ai_noise_status", false)) {
                    // This flag defaults to false, so this branch needs the key to have been saved
                    // as true.
                    ivDenoising.setSelected(true)
                    tvDenoising.setText(ResUtils.getString(R.string.disable_noise_reduction))
                } else {
                    ivDenoising.setSelected(false)
                    tvDenoising.setText(ResUtils.getString(R.string.enable_noise_reduction))
                }
                // The owner branch matches the literal 0 assigned above. Admins get only the
                // clear-screen row, and only when clearScreenFlag is 1. Normal users get no extra
                // rows.
                when (roleType) {
                    0 -> {
                        viewVisible(llMusic)
                        viewVisible(llMicCharm)
                        viewVisible(llRoomLock)
                        viewVisible(llClearScreen)
                        //房间类型为0时才展示背景按钮
                        if (AvRoomDataManager.getInstance().roomInfo?.roomType == 0) {
                            viewVisible(llBackGround)
                        }
                        // Selected means the room has a password, and the label then offers to
                        // unlock it.
                        ivRoomLock.setSelected(lockState)
                        tvRoomLock.setText(if (lockState) ResUtils.getString(R.string.unlock_room) else ResUtils.getString(R.string.lock_room))
                        // Same mapping as refreshMicCharm(), which reapplies it while the popup is
                        // open.
                        if (AvRoomDataManager.getInstance().micCharmEnabled) {
                            ivMicCharm.setSelected(true)
                            tvMicCharm.setText(ResUtils.getString(R.string.disable_charm))
                        } else {
                            ivMicCharm.setSelected(false)
                            tvMicCharm.setText(ResUtils.getString(R.string.enable_charm))
                        }
                    }

                    RoomConstants.ROLE_TYPE_ADMIN -> if (clearScreenAdmin) {
                        viewVisible(llClearScreen)
                    }

                }
            }

            // show() never hides llGiftEffect, llCarEffect, llVolume, llDenoising or llClose, so
            // every role can reach those rows.
            setOnClick(llMusic) { RoomMoreMenuAction(this@RoomOperationMorePopupWindow, 5).invoke() }
            setOnClick(llMicCharm) { RoomMoreMenuAction(this@RoomOperationMorePopupWindow, 6).invoke() }
            setOnClick(llRoomLock) { RoomMoreMenuAction(this@RoomOperationMorePopupWindow, 7).invoke() }
            setOnClick(llGiftEffect) { RoomMoreMenuAction(this@RoomOperationMorePopupWindow, 8).invoke() }
            setOnClick(llCarEffect) { RoomMoreMenuAction(this@RoomOperationMorePopupWindow, 9).invoke() }
            setOnClick(llVolume) { RoomMoreMenuAction(this@RoomOperationMorePopupWindow, 10).invoke() }
            setOnClick(llDenoising) { RoomMoreMenuAction(this@RoomOperationMorePopupWindow, 11).invoke() }
            setOnClick(llClearScreen) { RoomMoreMenuAction(this@RoomOperationMorePopupWindow, 1).invoke() }
            setOnClick(llBackGround) { RoomMoreMenuAction(this@RoomOperationMorePopupWindow, 2).invoke() }
            setOnClick(llClose) { RoomMoreMenuAction(this@RoomOperationMorePopupWindow, 3).invoke() }
            // The report row uses ComboArrowRunnable with 13 and the context, and it is visible
            // only when the room is not the current user's.
            setOnClick(llReport, ComboArrowRunnable(13, context, this@RoomOperationMorePopupWindow))
        }
        // Called after all rows are configured, anchoring the popup beneath the given image.
        popupWindow?.showBelow(view)
    }

    /**
     * Does nothing unless the binding and popup both exist and the popup is showing, so calls made
     * before show() or after release() are ignored.
     */
    fun refreshMicCharm() {
        binding?.apply {
            popupWindow?.popupWindow?.let { pop->
                if (pop.isShowing) {
                    if(AvRoomDataManager.getInstance().micCharmEnabled){
                        ivMicCharm.setSelected(true)
                        tvMicCharm.setText(ResUtils.getString(R.string.disable_charm))
                    }else{
                        ivMicCharm.setSelected(false)
                        tvMicCharm.setText(ResUtils.getString(R.string.enable_charm))
                    }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        release()
    }
}
