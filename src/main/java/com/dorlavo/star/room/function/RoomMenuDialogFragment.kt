/*
 * Shows a bottom-anchored "more" menu for a live room, with entries that depend on whether the
 * current user is the room owner, a manager or neither. initViewData wires click listeners on the
 * three item layouts and works out the role. initAfterObservable then reads that role together
 * with room, audio and saved-preference state, builds the item beans and publishes them through
 * the view model's messageEvent and dataEvent. The observers registered in initViewObservable
 * render those lists into the owner and common layouts. Every item click goes to onMoreItemClick,
 * which branches on the item's srcId to toggle preferences or audio engine settings, open other
 * dialogs, post room events or close the menu.
 */
package com.dorlavo.star.room.function

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.viewModels
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager
import com.lin.router.api.LinRouter
import com.dorlavo.star.gift.ui.GiftUiController
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomConstants
import com.dorlavo.star.room.core.bean.RoomMoreItemBean
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.dialog.BaseBDRoomDialogFragment
import com.dorlavo.star.room.dialog.RoomPwdDialogFragment
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.room_activity.dialog.RoomActivityDialog
import com.dorlavo.star.room.vm.RoomMenuViewModel
import roomUI.databinding.FragmentRoomMenuBinding

class RoomMenuDialogFragment : BaseBDRoomDialogFragment<FragmentRoomMenuBinding>() {

    companion object {
        /**
         * Role value for the room owner, compared against role; managers use
         * RoomConstants.typeManager instead.
         */
        const val ROLE_OWNER = 0
    }

    /**
     * Starts as RoomConstants.typeMinusOne and changes only in initViewData; a user who is neither
     * owner nor manager keeps this value and falls through to the plain-member list in
     * initAfterObservable.
     */
    private var role: Int = RoomConstants.typeMinusOne
    val viewModel: RoomMenuViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style is set in onCreate so it is in place before the dialog itself is built.
        setStyle(STYLE_NO_TITLE, roomUI.R.style.Fragment_dialog_style)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.window?.attributes?.windowAnimations = obrinex.R.style.ErbanWindowAnimationStyle
    }

    override fun getLayoutId(): Int {
        return roomUI.R.layout.fragment_room_menu
    }

    override fun initParam(bundle: Bundle?) {
        arguments?.let {
            it.getInt("roomIfLock", 0)
            it.getString("roomOwnerUid")
        }
    }

    override fun initDialog() {
        dialog?.let {
            val window = it.window
            window?.let { window ->
                val wlp = window.attributes
                window.attributes = wlp
                wlp?.dimAmount = 0.6f
                com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.s(0, window, -1, -2, Gravity.BOTTOM)
            }
        }
    }

    override fun scrollDismiss(): Boolean {
        return true
    }

    override fun initViewObservable() {
        // Owner-only entries go to layoutOwnerSetting; the cast holds because initAfterObservable
        // only ever posts ArrayList values.
        viewModel.messageEvent.observe(this) {
            mViewBinding.layoutOwnerSetting.showCategory(1, it as ArrayList<RoomMoreItemBean>)
        }
        viewModel.dataEvent.observe(this) {
            mViewBinding.layoutCommonSetting.showCategory(3, it as ArrayList<RoomMoreItemBean>)
        }

        // Any emission of clearEvent closes the menu, whatever its payload.
        viewModel.clearEvent.observe(this) {
            dismissDialogFragment()
        }
    }

    override fun initViewData() {
        setFullScreenImmersive(false, false)
        val binding = mViewBinding
        binding.root.setNavigationBarPaddingBottom()

        // All three layouts share one handler, so what an item does depends only on its srcId, not
        // on which layout shows it; null beans are ignored.
        binding.layoutOwnerSetting.itemClickListener = { bean, _ ->
            bean?.let { onMoreItemClick(it) }
        }

        binding.layoutCommonSetting.itemClickListener = { bean, _ ->
            bean?.let { onMoreItemClick(it) }
        }

        binding.layoutOwnerApplication.itemClickListener = { bean, _ ->
            bean?.let { onMoreItemClick(it) }
        }
        val uid = UserInfoUtils.getCurrentId()
        // Ownership is checked first, so an owner who is also a manager gets ROLE_OWNER.
        val isOwner = AvRoomDataManager.get().isRoomOwner(uid)
        if (isOwner) {
            role = ROLE_OWNER
        } else {
            val isManager = AvRoomDataManager.get().isRoomManager()
            if (isManager) {
                role = RoomConstants.typeManager
            }
        }
    }

    override fun initAfterObservable() {
        // Whether the current user is on a mic; it is used only together with role in musicState,
        // which is only logged.
        val b = AvRoomDataManager.get().isOnMic(UserInfoUtils.getCurrentId())
        // Without room info the method returns before publishing anything to messageEvent or
        // dataEvent.
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return
        val roleType = role
        // Room sound counts as on unless all remote audio is muted; this value seeds the voice
        // toggle.
        val voiceState = !AppEngineManager.getInstance().isAllRemoteAudioMuted()
        val lockState = roomInfo.isHasRoomPassword
        val musicState = role != -1 && b
        val clearScreenState = roomInfo.clearScreenFlag == 1
        HxhlLog.d("roleTyp=$roleType,voiceState=$voiceState,lockState=$lockState,musicState=$musicState")

        // This bean has two titles, two srcIds and a state flag; both titles are the same, so only
        // the srcId and the flag tell open_voice apart from close_voice.
        val voiceBean = RoomMoreItemBean(
            ResUtils.getString(roomUI.R.string.room_item_voice), "open_voice",
            ResUtils.getString(roomUI.R.string.room_item_voice), "close_voice", voiceState
        )
        val clearScreenBean = RoomMoreItemBean(ResUtils.getString(roomUI.R.string.clear_screen), "clear_screen")
        RoomMoreItemBean(
            ResUtils.getString(roomUI.R.string.room_more_car_effects), "personal_car_effects",
            BCSpUtils.getBoolean("personal_car_effect_status", true)
        )
        val denoiseBean = RoomMoreItemBean(
            ResUtils.getString(roomUI.R.string.denoising), "ai_close",
            ResUtils.getString(roomUI.R.string.denoising), "ai_open",
            BCSpUtils.getBoolean("show_ai_noise_status", false)
        )
        // Gift effects default to shown when the preference was never saved, while denoising
        // defaults to off.
        val giftBean = RoomMoreItemBean(
            ResUtils.getString(roomUI.R.string.room_more_gift_effects), "personal_gift_effects",
            ResUtils.getString(roomUI.R.string.room_more_gift_effects), "personal_hide_gift_effects",
            BCSpUtils.getBoolean("personal_gift_effect_status", true)
        )
        RoomMoreItemBean(ResUtils.getString(roomUI.R.string.room_activity), "room_activity")
        val musicBean = RoomMoreItemBean(ResUtils.getString(roomUI.R.string.music_list), "music")

        if (roleType == ROLE_OWNER) {
            val lockBean = RoomMoreItemBean(
                ResUtils.getString(roomUI.R.string.room_item_lock), "locked",
                ResUtils.getString(roomUI.R.string.room_item_unlock), "unlock", lockState
            )
            viewModel.messageEvent.value = arrayListOf(
                RoomMoreItemBean(ResUtils.getString(roomUI.R.string.setting), "edit"),
                lockBean
            )
            // The owner list starts as edit, locked; for roomType 0 the theme entry is inserted at
            // index 1 of that same list, giving edit, room_theme, locked.
            val currentRoomInfo = AvRoomDataManager.get().roomInfo
            // 只有类型为0的房间显示房间主题
            if (currentRoomInfo != null && currentRoomInfo.roomType == 0) {
                val themeBean = RoomMoreItemBean(ResUtils.getString(roomUI.R.string.room_theme), "room_theme")
                (viewModel.messageEvent.value as ArrayList<RoomMoreItemBean>?)?.add(1, themeBean)
            }
            // Owners get every common entry, including clear screen regardless of clearScreenFlag.
            viewModel.dataEvent.value = arrayListOf(voiceBean, clearScreenBean, giftBean, denoiseBean, musicBean)
            return
        }
        if (roleType == RoomConstants.typeManager) {
            val list = ArrayList<RoomMoreItemBean>()
            // Managers see clear screen only when clearScreenFlag is 1; with flag 0 the list is
            // voice, gift, denoise, music.
            if (clearScreenState) {
                list.add(clearScreenBean)
            }
            list.add(voiceBean)
            list.add(giftBean)
            list.add(denoiseBean)
            list.add(musicBean)
            viewModel.dataEvent.value = list
            return
        }
        // Other users get only voice, gift and denoise, with no owner entries and no music.
        val list = ArrayList<RoomMoreItemBean>()
        list.add(voiceBean)
        list.add(giftBean)
        list.add(denoiseBean)
        viewModel.dataEvent.value = list
    }

    fun onMoreItemClick(bean: RoomMoreItemBean?) {
        bean ?: return
        when (bean.srcId) {
            "locked" -> {//房间上锁
                // isShowSecContent decides the branch: true posts a room_un_lock request on
                // showDialogFragmentEvent, false opens RoomPwdDialogFragment with the set-password
                // title; either way the menu closes afterwards.
                if (bean.isShowSecContent) {
                    RoomEventObserverManager.showDialogFragmentEvent.value = ShowDialogFragmentBean("room_un_lock", null)
                } else {
                    val fragment =
                        RoomPwdDialogFragment.newInstance(0, ResUtils.getString(roomUI.R.string.set_room_pwd), null)
                    fragment.show(parentFragmentManager, "roomPwd")
                }
                dismissDialogFragment()
            }

            "room_activity" -> {//房间活动
                val fragment = RoomActivityDialog.newInstance()
                fragment.show(parentFragmentManager, "RoomActivityDialogFragment")
            }

            "ai_close" -> {//AI降噪
                // When the bean's isShowPoint is set, saves 1 under game_tip_status_ plus its
                // srcId, for example game_tip_status_ai_close.
                if (bean.isShowPoint) {
                    BCSpUtils.saveInt("game_tip_status_" + bean.srcId, 1)
                }
                // The new state is the negation of the bean's flag. It is saved first, then read
                // back to choose the toast and the denoise call. For example, a bean with
                // isShowSecContent false saves true, shows the opened toast and enables AI
                // denoising. ai_open below repeats the same steps.
                BCSpUtils.saveBoolean("show_ai_noise_status", !bean.isShowSecContent)
                mViewBinding.layoutCommonSetting.refreshEditItem(!bean.isShowSecContent)
                if (BCSpUtils.getBoolean("show_ai_noise_status", false)) {
                    MyToastUtils.show(roomUI.R.string.room_more_opened_successfully)
                    HexRtcSdkManager.getInstance().enableAIDenoiseWithIsDenoisingOpen(true)
                } else {
                    MyToastUtils.show(roomUI.R.string.room_more_closed_successfully)
                    HexRtcSdkManager.getInstance().enableAIDenoiseWithIsDenoisingOpen(false)
                }
            }

            "ai_open" -> {//AI降噪
                if (bean.isShowPoint) {
                    BCSpUtils.saveInt("game_tip_status_" + bean.srcId, 1)
                }
                BCSpUtils.saveBoolean("show_ai_noise_status", !bean.isShowSecContent)
                mViewBinding.layoutCommonSetting.refreshEditItem(!bean.isShowSecContent)
                if (BCSpUtils.getBoolean("show_ai_noise_status", false)) {
                    MyToastUtils.show(roomUI.R.string.room_more_opened_successfully)
                    HexRtcSdkManager.getInstance().enableAIDenoiseWithIsDenoisingOpen(true)
                } else {
                    MyToastUtils.show(roomUI.R.string.room_more_closed_successfully)
                    HexRtcSdkManager.getInstance().enableAIDenoiseWithIsDenoisingOpen(false)
                }
            }

            "open_voice" -> {//房间声音
                // Flips room sound: open is true while remote audio is audible, so passing it as
                // the mute flag mutes all remote audio, and when audio is already muted it passes
                // false and unmutes. close_voice does the same, so both srcIds act as one toggle.
                val open: Boolean = !AppEngineManager.getInstance().isAllRemoteAudioMuted()
                HexRtcSdkManager.getInstance().setMuteAllRemoteAudioWithMute(open)
                mViewBinding.layoutCommonSetting.refreshEditItem(!bean.isShowSecContent)
            }

            "close_voice" -> {//房间声音
                val open: Boolean = !AppEngineManager.getInstance().isAllRemoteAudioMuted()
                HexRtcSdkManager.getInstance().setMuteAllRemoteAudioWithMute(open)
                mViewBinding.layoutCommonSetting.refreshEditItem(!bean.isShowSecContent)
            }

            "edit" -> {//设置
                // The menu is dismissed first, then the route to room/RoomSettingsActivity is
                // navigated with this fragment's context.
                dismissDialogFragment()

                LinRouter.createRequest("room/RoomSettingsActivity").apply {
                    setContext(requireContext())
                }.navigate(null)
            }

            "clear_screen" -> {//清屏
                // clearRoomMessage runs only inside the beforeUserAction callback; this branch
                // does not dismiss the menu itself, which otherwise closes only through the
                // clearEvent observer.
                UserInfoUtils.beforeUserAction(activity) {
                    viewModel.clearRoomMessage()
                }
            }

            "personal_gift_effects", "personal_hide_gift_effects" -> {//是否隐藏礼物特效
                // Both gift srcIds share one path. The saved flag becomes the negation of
                // isShowSecContent, and GiftUiController.instance.enabled follows the saved value
                // read back with default true. For example, a flag of true saves false and
                // disables gift effects.
                BCSpUtils.saveBoolean("personal_gift_effect_status", !bean.isShowSecContent)
                mViewBinding.layoutCommonSetting.refreshEditItem(!bean.isShowSecContent)

                if (BCSpUtils.getBoolean("personal_gift_effect_status", true)) {
                    // 显示礼物特效
                    MyToastUtils.show(roomUI.R.string.room_more_opened_successfully)
                    GiftUiController.instance.enabled = true
                } else {
                    // 隐藏礼物特效
                    MyToastUtils.show(roomUI.R.string.room_more_closed_successfully)
                    GiftUiController.instance.enabled = false
                }
            }

            "room_theme" -> {//房间主题
                // Closes the menu, then posts a room_theme request on showDialogFragmentEvent.
                dismissDialogFragment()
                RoomEventObserverManager.showDialogFragmentEvent.value = ShowDialogFragmentBean("room_theme")
            }

            "music" -> {//音乐
                // The music entry only closes the menu here.
                dismiss()
            }

            else -> {

            }
        }
    }
}
