/*
 * Builds the room settings screen from the current room held by AvRoomDataManager. initViewData
 * turns that room's fields into eight RoomSettingItemBean rows and sets them on the view model's
 * settingsLiveData. Taps on rows come back through the adapter's listener, which sends them by
 * item id to view-model update calls, to other activities, or to a gift-effect action. Only for
 * the room owner does setup also fill the avatar, name, notice, play info and tag.
 * initViewObservable hands each view-model or shared room event to RoomSettingActionCallback with
 * its own numeric code, and onDestroy unsubscribes the three shared events.
 */
package com.dorlavo.star.room.setting

import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import androidx.activity.viewModels
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.mivenix.lib.core.dpToPx
import com.lin.router.api.LinRoute
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.adapter.RoomSettingAdapter
import com.dorlavo.star.room.core.bean.RoomSettingItemBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.roommanager.admin.BcRoomManagerListActivity
import com.dorlavo.star.room.roommanager.blacklist.ui.BcRoomBlackListActivity
import com.dorlavo.star.room.roommanager.family.FamilyRoomManagerListActivity
import com.dorlavo.star.room.vm.BCRoomSettingViewModel
import roomUI.R
import roomUI.databinding.ActivityRoomSettingBinding
import java.util.Locale

@LinRoute
class RoomSettingActivity : BaseVBActivity<ActivityRoomSettingBinding>() {

    companion object {
        /**
         * Compared with publicChatSwitch and giftEffectSwitch, so a stored 0 shows those switches
         * as on and any other value shows them as off.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in initViewData, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var roomSettingAdapter: RoomSettingAdapter
    /**
     * Created in initViewData with cropping enabled, so it has the same initialization constraint
     * as the adapter.
     */
    lateinit var photoPickerUtils: PhotoPickerUtils

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so it outlives configuration changes.
     */
    val viewModel by viewModels<BCRoomSettingViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_room_setting

    override fun initViewData() {
        setupImmersiveDefault(true, true)
        photoPickerUtils = PhotoPickerUtils(this).apply { isCrop = true }

        roomSettingAdapter = RoomSettingAdapter().apply {
            clickListener = object : RoomSettingAdapter.OnCheckedChangeListener {
                // The row position is passed on to the view model with the new checked state. An
                // id with no branch, such as "serving_mode", does nothing here.
                override fun handleItemClick(position: Int, itemId: String, check: Boolean) {
                    HxhlLog.d("handleItemClick", "itemId=$itemId, check=$check")
                    when (itemId) {
                        "open_charm" -> {
                            // 2 when switched on, 1 when switched off
                            viewModel.updateCharm(if (check) 2 else 1, position, check)
                        }

                        "admin_clear_auth" -> {
                            // Sends the new checked state and the row position. The row's initial
                            // state came from clearScreenFlag being exactly 1.
                            viewModel.updateClearScreenFlag(check, position)
                        }
                        "clear_charm" -> {
                            viewModel.clearCharm()
                        }
                        "black_list" -> {
                            startActivity(Intent(this@RoomSettingActivity,BcRoomBlackListActivity::class.java))
                        }
                        "admin_list" -> {
                            val roomInfo = AvRoomDataManager.getInstance().roomInfo
                            // Only roomType 2 opens the family manager list. A null room, a null
                            // roomType or any other type opens the standard list.
                            if (roomInfo != null && roomInfo.roomType != null && roomInfo.roomType == 2) {
                                startActivity(Intent(this@RoomSettingActivity,FamilyRoomManagerListActivity::class.java))
                            } else {
                                startActivity(Intent(this@RoomSettingActivity,BcRoomManagerListActivity::class.java))
                            }
                        }
                        "gift_ef" -> {
                            // The toggle is not applied directly here: GiftEffectSwitchAction
                            // carries the checked state and the position, and
                            // UserInfoUtils.beforeUserAction receives it.
                            UserInfoUtils.beforeUserAction(this@RoomSettingActivity,GiftEffectSwitchAction(this@RoomSettingActivity,check,position))
                        }
                        "chat" -> {
                            viewModel.changeRoomMsgFilter(check, position)
                        }
                    }
                }


                override fun onApplyMicrophoneChanged(applyMicrophone: String) {
                    // Only the owner's serving-mode choice reaches the view model; for anyone else
                    // the change is dropped here.
                    if (AvRoomDataManager.getInstance().isOwner) {
                        viewModel.updateApplyMicroModel(applyMicrophone)
                    }
                }

            }
        }

        mViewBinding.rcyView.adapter = roomSettingAdapter
        mViewBinding.rcyView.isFocusable = false
        // A null itemAnimator turns off RecyclerView's default change animations when rows are
        // updated in place.
        mViewBinding.rcyView.itemAnimator = null
        // Stops child views inside the rows from taking focus.
        mViewBinding.rcyView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        // With no room loaded, no rows are built and the header fields stay unset.
        if (roomInfo != null) {
            // A room with publicChatSwitch 0 builds this row checked, and a room with 1 builds it
            // unchecked.
            val chatSetValue = RoomSettingItemBean(
                "chat",
                ResUtils.getString(R.string.room_item_chat),
                roomInfo.publicChatSwitch == DEFAULT_VALUE,
                0,
                -1
            )
            // In these rows the number after the checked flag is 0 for toggle rows, 1 for
            // tap-through rows and 2 for this serving-mode row. This row alone carries
            // roomInfo.applyMicrophone as its last value; the others pass -1.
            val servingModeMemberSettings = RoomSettingItemBean(
                "serving_mode",
                ResUtils.getString(R.string.serving_mode),
                false,
                2,
                roomInfo.applyMicrophone
            )
            val giftSettings = RoomSettingItemBean(
                "gift_ef",
                ResUtils.getString(R.string.room_setting_gift_effect),
                roomInfo.giftEffectSwitch == DEFAULT_VALUE,
                0,
                -1
            )
        // Uses the six-argument form with an extra hint string. Its checked state comes from
        // AvRoomDataManager.isCharmOpen, not from roomInfo.
        val charmSetValue = RoomSettingItemBean(
            "open_charm",
            ResUtils.getString(R.string.room_function_charm_open),
            ResUtils.getString(R.string.mics_open_charm_hint),
            AvRoomDataManager.getInstance().isCharmOpen,
            0,
            -1
        )
            // Unlike the chat and gift rows, this one is checked only when the flag equals 1.
            val clearGiftSetValue = RoomSettingItemBean(
                "admin_clear_auth",
                ResUtils.getString(R.string.admin_clear_chat_screen),
                roomInfo.clearScreenFlag == 1,
                0,
                -1
            )
            val blackListSettings = RoomSettingItemBean(
                "black_list",
                ResUtils.getString(R.string.room_setting_black_list),
                false,
                1,
                -1
            )
            val adminGiftSettings = RoomSettingItemBean(
                "admin_list",
                ResUtils.getString(R.string.room_setting_admin_list),
                false,
                1,
                -1
            )
            val charmClearItemBean = RoomSettingItemBean(
                "clear_charm",
                ResUtils.getString(R.string.room_function_charm_clear),
                false,
                1,
                -1
            )

            // setValue is used rather than postValue, so this must run on the main thread. The
            // list order here is the order observers receive.
            viewModel.settingsLiveData.value = mutableListOf<RoomSettingItemBean>(
                servingModeMemberSettings,
                chatSetValue,
                giftSettings,
                charmSetValue,
                clearGiftSetValue,
                blackListSettings,
                charmClearItemBean,
                adminGiftSettings,
            )

            // The header fields below are filled only for the owner; other users get only the
            // rows.
            if (AvRoomDataManager.getInstance().isOwner) {
                val ownerRoomInfo = AvRoomDataManager.getInstance().roomInfo
                if (ownerRoomInfo != null) {
                    ResourceLoaderUtils.loadRoomAvatar(this@RoomSettingActivity, mViewBinding.ivAvatar, ownerRoomInfo.avatar, 96f.dpToPx(), 96f.dpToPx())
                    val carrier =  ownerRoomInfo.title
                    mViewBinding.tvRoomName.text = carrier
                    viewModel.roomNameField.set(ownerRoomInfo.title)
                    // postValue delivers on the main thread later. LiveData keeps the latest
                    // value, so observers added in initViewObservable still receive it.
                    viewModel.announcementEvent.postValue(ownerRoomInfo.roomNotice)
                    viewModel.reminderEvent.postValue(ownerRoomInfo.playInfo)
                    viewModel.avatarEvent.postValue(ownerRoomInfo.avatar)

                    // tagLive gets the raw tag, or "chat" when it is null, while tagText below
                    // gets the display form.
                    viewModel.tagLive.setValue(ownerRoomInfo.roomTag ?: "chat")
                    val charmSub = ownerRoomInfo.roomTag
                    // Display tag: "Music" stays "Music", while null, empty or "friends" in any
                    // case becomes "Chat". The lowercasing uses the default locale.
                    var tag: String = "Chat"
                    if (!TextUtils.isEmpty(charmSub)) {
                        tag = charmSub
                        val lowerTag = charmSub.lowercase(Locale.getDefault())
                        if (TextUtils.isEmpty(lowerTag) || lowerTag == "friends") {
                            tag = "Chat"
                        }
                    }
                    // Arabic display text for the room tag
                    if(isArLanguage()) {
                            if (!TextUtils.isEmpty(tag)) {
                                // Example: "Chat" lowercases to "chat" and takes that branch. An
                                // unlisted tag such as "sports" gets the else value.
                                val lowerCase = tag.lowercase(Locale.getDefault())
                                    .let { if (it == "friends") "chat" else it }
                                tag = when (lowerCase) {
                                    "games" -> "العاب"
                                    "music" -> "اغاني"
                                    "girls" -> "بنت"
                                    "party" -> "حفلة"
                                    "quran" -> "قرآن"
                                    "pretty boy" -> "شاب"
                                    "chat" -> "دردشة"
                                    "pretty girl" -> "بنت"
                                    "anchor" -> "مضيف"
                                    "romantic" -> "رومنسي"
                                    "idol" -> "Idol"
                                    "boys" -> "شاب"
                                    "meditation" -> "تأمل"
                                    else -> "اصدقاء"
                                }
                            } else {
                                tag = "chat"
                            }

                    }
                    // Holds the English form, or the Arabic form when isArLanguage is true.
                    viewModel.tagText.set(tag)
                }
            }
        }

    }

    /**
     * Each numeric code tells RoomSettingActionCallback or RoomSettingClickAction which source
     * fired. Observers bound with this activity as owner are detached by LiveData when it is
     * destroyed.
     */
    override fun initViewObservable() {
        viewModel.mLoading.observe(this, RoomSettingActionCallback(this, 0))
        viewModel.avatarEvent.observe(this, RoomSettingActionCallback(this, 6))
        viewModel.announcementEvent.observe(this, RoomSettingActionCallback(this, 7))
        viewModel.reminderEvent.observe(this, RoomSettingActionCallback(this, 8))
        viewModel.settingsLiveData.observe(this, RoomSettingActionCallback(this, 9))
        mViewBinding.ivAvatar.setOnClick(RoomSettingClickAction(this,3))
        mViewBinding.layoutRoomName.setOnClick(RoomSettingClickAction(this,0))
        mViewBinding.layoutAnnouncement.setOnClick(RoomSettingClickAction(this,1))
        mViewBinding.layoutReminder.setOnClick(RoomSettingClickAction(this,2))
        viewModel.roomApplySettingLiveEvent.observe(this, RoomSettingActionCallback(this, 1))
        viewModel.updateEvent.observe(this, RoomSettingActionCallback(this, 2))

        // These events live in RoomEventObserverManager rather than this activity's view model.
        RoomEventObserverManager.roomRefreshEvent.observe(this, RoomSettingActionCallback(this, 3))
        RoomEventObserverManager.msgFilterChangeEvent.observe(this, RoomSettingActionCallback(this, 4))
        RoomEventObserverManager.giftFilterChangeEvent.observe(this, RoomSettingActionCallback(this, 5))
    }

    /**
     * Drops this activity's observers from the three shared events before the base teardown runs;
     * the view-model observers are left to the lifecycle.
     */
    override fun onDestroy() {
        RoomEventObserverManager.roomRefreshEvent.removeObservers(this)
        RoomEventObserverManager.msgFilterChangeEvent.removeObservers(this)
        RoomEventObserverManager.giftFilterChangeEvent.removeObservers(this)
        super.onDestroy()
    }

}
