package com.dorlavo.star.family.edit

import com.lannolio.lite.dialog.ButtonItem

// Mode 0 picks a photo from local storage, any other mode takes one with the camera.
internal class DescriptionPhotoClickListener(
    private val activity: EditorFamilyDescriptionActivity,
    private val mode: Int,
) : ButtonItem.OnClickListener {
    /**
     * Callback modes are 0 for local storage and 1 for camera, the reverse of the avatar
     * listener's numbering.
     */
    override fun onClick() {
        when (mode) {
            0 -> activity.photoPicker.localPhoto(DescriptionPhotoCallback(activity, 0))
            else -> activity.photoPicker.takePhoto(DescriptionPhotoCallback(activity, 1))
        }
    }
}
