/*
 * Applies one kind of update, chosen by mode, to RoomSettingActivity: the loading dialog, rows of
 * roomSettingAdapter, view-model fields, and the text and avatar views of mViewBinding. Each
 * instance is a function of one untyped argument, so the caller must pass the type its mode casts
 * to. That type is Boolean for 0, UpdateItemBean for 2, and a list of RoomSettingItemBean for any
 * mode outside 0 to 8. Every other mode takes a nullable String.
 */
package com.dorlavo.star.room.setting

import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.mivenix.lib.core.dpToPx
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.core.bean.RoomSettingItemBean
import com.dorlavo.star.room.core.bean.UpdateItemBean
import roomUI.RoomUiResources

class RoomSettingActionCallback(
    private val activity: RoomSettingActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // True shows the loading dialog and false dismisses it, so the argument must be a
                // non-null Boolean.
                if (p1 as Boolean) {
                    showLoadingDialog(activity.supportFragmentManager)
                } else {
                    dismissLoadingDialog(activity.supportFragmentManager)
                }
            }

            1 -> {
                (p1 as String?).let {
                    // Row 0 holds the apply-microphone value. The string must be non-null and
                    // numeric: "1" stores 1. Nothing changes while the adapter is empty.
                    val applyMicItem =
                        activity.roomSettingAdapter.data.getOrNull(0) as RoomSettingItemBean?
                    if (applyMicItem != null) {
                        applyMicItem.applyMicrophone = it!!.toInt()
                        activity.roomSettingAdapter.notifyItemChanged(0)
                    }
                }
            }

            2 -> {
                val upBean = p1 as UpdateItemBean? ?: return
                val payLoad = upBean.payload ?: return
                val index = upBean.type
                // The bean's type is used as the row index, and indexes of 0 and below are
                // ignored, so row 0 changes only through mode 1. A Boolean payload sets that row's
                // isSelect: type 3 with true selects row 3. Other payload types are ignored.
                if (index <= 0) return

                when (payLoad) {
                    is Boolean -> {
                        activity.roomSettingAdapter.data.getOrNull(index)?.run {
                            (this as RoomSettingItemBean).isSelect = payLoad
                        }
                        activity.roomSettingAdapter.notifyItemChanged(index)
                    }
                }
            }

            3 -> {
                (p1 as String?).let {
                    activity.viewModel.roomNameField.set(it)
                    activity.mViewBinding.tvRoomName.text = it
                }
            }

            4 -> {
                (p1 as String?).let {
                    // The same text goes out as a toast event and is shown as the announcement.
                    activity.viewModel.toastEvent.postValue(it)
                    activity.mViewBinding.tvAnnouncement.text = it
                }
            }

            5 -> {
                (p1 as String?).let {
                    activity.viewModel.errorEvent.postValue(it)
                }
            }

            6 -> {
                (p1 as String?).let { avatar ->
                    AvRoomDataManager.get().roomInfo?.run {
                        this.avatar = avatar
                        AvRoomDataManager.get().roomInfo = this
                        ResourceLoaderUtils.loadRoomAvatar(
                            activity, activity.mViewBinding.ivAvatar, avatar,
                            96f.dpToPx(), 96f.dpToPx()
                        )
                    }
                }
            }

            7 -> {
                val tvAnnouncement = activity.mViewBinding.tvAnnouncement
                val text = p1 as String?
                tvAnnouncement.text =
                    text?.takeIf { it.isNotEmpty() }
                        ?: ResUtils.getString(RoomUiResources.string.let_s_have_a_chat_together_shall_we)
            }

            8 -> {
                val tvReminder = activity.mViewBinding.tvReminder
                val text = p1 as String?
                tvReminder.text =
                    text?.takeIf { it.isNotEmpty() }
                        ?: ResUtils.getString(RoomUiResources.string.welcome_my_friend)
            }

            else -> {
                // Any mode outside 0 to 8 replaces the whole list, and the element type is not
                // checked by the cast.
                val items = p1 as List<RoomSettingItemBean>?
                activity.roomSettingAdapter.setNewData(items)
            }
        }
    }
}
