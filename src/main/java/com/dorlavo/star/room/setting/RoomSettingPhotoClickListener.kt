/*
 * When a dialog button is clicked, starts either a camera capture or a photo pick, chosen by mode,
 * and passes the result to a RoomSettingPhotoResultCallback.
 */
package com.dorlavo.star.room.setting

import com.lannolio.lite.dialog.ButtonItem

class RoomSettingPhotoClickListener(private val activity: RoomSettingActivity, private val mode: Int) :
    ButtonItem.OnClickListener {
    override fun onClick() {
        when (mode) {
            // Mode 0 takes a photo and gives its result callback mode 1. Any other mode picks an
            // existing photo with result mode 0. Both result modes upload the same way.
            0 -> {
                activity.photoPickerUtils.takePhoto(
                    RoomSettingPhotoResultCallback(
                        activity,
                        1
                    )
                )
            }
            else -> {
                activity.photoPickerUtils.pickPhoto(
                    RoomSettingPhotoResultCallback(
                        activity,
                        0
                    )
                )
            }
        }
    }
}
