/*
 * Starts an avatar photo pick from a dialog button: code 0 takes a new photo and any other code
 * picks a local one, each reporting to an AvatarPickCallback built with the activity.
 */
package com.lannolio.ksa.user.ui

import com.lannolio.lite.dialog.ButtonItem

class UserInfoAvatarPickListener(private val action: Int, private val activity: UserInfoActivity) :
    ButtonItem.OnClickListener {
    override fun onClick() {
        when (action) {
            0 -> {
                run {
                    val photoPicker = activity.photoPicker
                    // Camera capture passes 1 to the callback, while local selection passes 0.
                    val photoPickCallback = AvatarPickCallback(
                        activity, 1
                    )
                    photoPicker.takePhoto(photoPickCallback)
                }
            }

            else -> {
                val photoPicker = activity.photoPicker
                val photoPickCallback = AvatarPickCallback(
                    activity, 0
                )
                photoPicker.localPhoto(photoPickCallback)
            }
        }
    }
}
