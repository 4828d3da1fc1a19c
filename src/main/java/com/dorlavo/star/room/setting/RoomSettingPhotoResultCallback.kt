/*
 * Receives the files returned by the photo flow and passes the first file's absolute path to the
 * view model's updateImage. A null or empty list changes nothing.
 */
package com.dorlavo.star.room.setting

import java.io.File

class RoomSettingPhotoResultCallback(private val activity: RoomSettingActivity, private val mode: Int) : (Any?, Any?) ->
Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 the first argument must be an Int. Its value is not used after the
                // cast.
                p1 as Int
                val list = p2 as List<File>?
                if (list != null && list.isNotEmpty()) {
                    activity.viewModel.updateImage(list.first().absolutePath)
                }
            }
            else -> {
                val list = p2 as List<File>?
                if (list != null && list.isNotEmpty()) {
                    activity.viewModel.updateImage(list.first().absolutePath)
                }
            }
        }
    }
}
