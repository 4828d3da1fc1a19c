package com.dorlavo.star.family.edit

import com.lannolio.lite.dialog.ButtonItem

// Mode 0 takes a photo with the camera, any other mode picks one from local storage.
internal class AvatarPickClickListener(
    private val index: Int,
    private val mode: Int,
    private val activity: CreateFamily2Activity,
) : ButtonItem.OnClickListener {
    override fun onClick() {
        when (mode) {
            // The callback's mode follows this listener's numbering, 0 for camera and 1 for local
            // storage.
            0 -> activity.photoPicker.takePhoto(AvatarPickCallback(index, 0, activity))
            else -> activity.photoPicker.localPhoto(AvatarPickCallback(index, 1, activity))
        }
    }
}
