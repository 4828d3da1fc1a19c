/*
 * Turns one numeric action id into the behavior of one entry in the room's "more" popup, so each
 * instance is a no-argument callback bound to a popup and an id. Some ids hand a code and a flag
 * to the popup's clickListener, one publishes a dialog event, and the rest toggle a setting, apply
 * it to the gift controller, room data or RTC SDK, and redraw the matching icon and label in the
 * popup's binding. Several branches call release() on the popup after acting. Id 0 returns the
 * binding's root view; every other id returns Unit.
 */
package com.dorlavo.star.room.dialog

import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager
import com.dorlavo.star.gift.ui.GiftUiController
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.core.bean.RoomUserActionBean
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.engine.AppEngineManager
import roomUI.RoomUiResources

/**
 * It implements Function0<Any> so it can be passed wherever a () -> Any is expected; the return
 * type is Any because one id yields a view and the others yield Unit.
 */
class RoomMoreMenuAction(
    val popupWindow: RoomOperationMorePopupWindow,
    val actionId: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (actionId) {
            // The popup's binding must already be set, since the !! throws a NullPointerException
            // otherwise; the same holds for every branch below that touches the binding.
            0 -> return popupWindow.binding!!.root
            1 -> {
                // The first argument is the code the listener dispatches on and the second a state
                // flag; with a null listener the call does nothing, and this branch leaves the
                // popup open.
                popupWindow.clickListener?.invoke(7, false)
            }

            2 -> {
                // Whatever observes this shared event holder is expected to open the dialog tagged
                // room_theme; the popup is released afterwards.
                RoomEventObserverManager.showDialogFragmentEvent.value = ShowDialogFragmentBean("room_theme")
                popupWindow.release()
            }

            3 -> {
                popupWindow.clickListener?.invoke(9, false)
                popupWindow.release()
            }

            4 -> {
                popupWindow.clickListener?.invoke(10, false)
            }

            5 -> {
                popupWindow.clickListener?.invoke(0, true)
                popupWindow.release()
            }

            6 -> {
                // The current mic charm state is only read and passed on; deciding whether to
                // change it is left to the listener.
                val value = AvRoomDataManager.getInstance().micCharmEnabled
                popupWindow.clickListener?.invoke(1, value)
            }

            7 -> {
                // A missing roomInfo is treated as having no password.
                val value = (AvRoomDataManager.getInstance().roomInfo?.isHasRoomPassword ?: false)
                popupWindow.clickListener?.invoke(2, value)
                popupWindow.release()
            }

            8 -> {
                // The stored default is true, so with nothing saved the first tap writes false and
                // turns gift effects off. The state is read back from storage after saving, so the
                // UI and the controller follow what storage returns rather than the local value.
                val status = !BCSpUtils.getBoolean("personal_gift_effect_status", true)
                BCSpUtils.saveBoolean("personal_gift_effect_status", status)
                if (BCSpUtils.getBoolean("personal_gift_effect_status", true)) {
                    MyToastUtils.show(RoomUiResources.string.room_more_opened_successfully)
                    GiftUiController.instance.enabled = true
                    popupWindow.binding!!.ivGiftEffect.isSelected = true
                    popupWindow.binding!!.tvGiftEffect.text =
                        ResUtils.getString(RoomUiResources.string.disable_effects)
                } else {
                    MyToastUtils.show(RoomUiResources.string.room_more_closed_successfully)
                    GiftUiController.instance.enabled = false
                    popupWindow.binding!!.ivGiftEffect.isSelected = false
                    popupWindow.binding!!.tvGiftEffect.text =
                        ResUtils.getString(RoomUiResources.string.enable_effects)
                }
            }

            9 -> {
                // This is the same toggle as the gift effect above, with the result applied to
                // carEffectEnabled in room data.
                val status = !BCSpUtils.getBoolean("personal_car_effect_status", true)
                BCSpUtils.saveBoolean("personal_car_effect_status", status)
                if (BCSpUtils.getBoolean("personal_car_effect_status", true)) {
                    MyToastUtils.show(RoomUiResources.string.room_more_opened_successfully)
                    AvRoomDataManager.getInstance().carEffectEnabled = true
                    popupWindow.binding!!.ivCarEffect.isSelected = true
                    popupWindow.binding!!.tvCarEffect.text =
                        ResUtils.getString(RoomUiResources.string.hide_vehicle)
                } else {
                    MyToastUtils.show(RoomUiResources.string.room_more_closed_successfully)
                    AvRoomDataManager.getInstance().carEffectEnabled = false
                    popupWindow.binding!!.ivCarEffect.isSelected = false
                    popupWindow.binding!!.tvCarEffect.text =
                        ResUtils.getString(RoomUiResources.string.show_vehicle)
                }
            }

            10 -> {
                val appEngineManager = AppEngineManager.getInstance()
                // The toggle is taken from the engine's current mute-all state; for example, if
                // remote audio is not all muted, status is true and every remote stream is muted.
                val status = !appEngineManager.isAllRemoteAudioMuted()
                HexRtcSdkManager.getInstance().setMuteAllRemoteAudioWithMute(status)
                if (AvRoomDataManager.getInstance().shieldUidList.isNotEmpty()) {
                    val list = AvRoomDataManager.getInstance().shieldUidList
                    // Shielded users stay muted whatever the global setting is
                    list.forEach {
                        // Each shielded entry is converted with toInt() for the engine call, while
                        // the event carries the entry unconverted.
                        val uid = it.toInt()
                        appEngineManager.muteRemoteAudio(uid, true)
                        val eventBean = RoomUserActionBean("UPDATE_MICRO_SHIELD_STATUS", it)
                        // One UPDATE_MICRO_SHIELD_STATUS event is posted for each shielded user,
                        // so observers can refresh that user's shield state.
                        RoomEventObserverManager.roomUserActionEvent.value = eventBean
                    }
                }
                // The UI is read back from the engine after the calls, not from status. Selected
                // means sound is on, and the label then offers the opposite action.
                if (appEngineManager.isAllRemoteAudioMuted()) {
                    popupWindow.binding!!.ivVolume.isSelected = false
                    popupWindow.binding!!.tvVolume.text =
                        ResUtils.getString(RoomUiResources.string.enable_sound)
                } else {
                    popupWindow.binding!!.ivVolume.isSelected = true
                    popupWindow.binding!!.tvVolume.text =
                        ResUtils.getString(RoomUiResources.string.disable_sound)
                }
            }

            else -> {
                // Unlike the two effect toggles, AI denoise defaults to false, so with nothing
                // saved the first tap turns it on.
                val status = !BCSpUtils.getBoolean("show_ai_noise_status", false)
                BCSpUtils.saveBoolean("show_ai_noise_status", status)
                if (BCSpUtils.getBoolean("show_ai_noise_status", false)) {
                    MyToastUtils.show(RoomUiResources.string.room_more_opened_successfully)
                    HexRtcSdkManager.getInstance().enableAIDenoiseWithIsDenoisingOpen(true)
                    popupWindow.binding!!.ivDenoising.isSelected = true
                    popupWindow.binding!!.tvDenoising.text =
                        ResUtils.getString(RoomUiResources.string.disable_noise_reduction)
                } else {
                    MyToastUtils.show(RoomUiResources.string.room_more_closed_successfully)
                    HexRtcSdkManager.getInstance().enableAIDenoiseWithIsDenoisingOpen(false)
                    popupWindow.binding!!.ivDenoising.isSelected = false
                    popupWindow.binding!!.tvDenoising.text =
                        ResUtils.getString(RoomUiResources.string.enable_noise_reduction)
                }
            }
        }
        // Every id except 0 ends up here, so callers get Unit.
        return Unit
    }
}
