/*
 * Button handler that picks the photo source: sourceType 0 calls takePhoto, any other value calls
 * localPhoto. Each passes a matching RoomAddBackgroundPickResult, and nothing happens while
 * photoPicker is null.
 */
package com.dorlavo.star.room

import com.lannolio.lite.dialog.ButtonItem

class RoomAddBackgroundPickerClick(
        val activity: RoomAddBackgroundActivity,
        val sourceType: Int
) : ButtonItem.OnClickListener {
    override fun onClick() {
        when (sourceType) {
            0 -> activity.photoPicker?.takePhoto(RoomAddBackgroundPickResult(activity, 0))
            else -> activity.photoPicker?.localPhoto(RoomAddBackgroundPickResult(activity, 1))
        }
    }
}
