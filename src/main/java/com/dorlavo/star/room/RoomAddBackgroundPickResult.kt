/*
 * Receives the files returned by the photo picker and, when at least one exists, shows a loading
 * dialog and sets the first file's path as the room background. Both result types do the same
 * thing.
 */
package com.dorlavo.star.room

import com.lannolio.lite.dialog.showLoadingDialog
import java.io.File

class RoomAddBackgroundPickResult(
        val activity: RoomAddBackgroundActivity,
        val resultType: Int
) : Function2<Any?, Any?, Unit> {
    override operator fun invoke(resultCode: Any?, result: Any?) {
        when (resultType) {
            0 -> {
                // A null or empty list shows nothing, not even the loading dialog. Only the first
                // file is used.
                val list = result as List<File>?
                if (!list.isNullOrEmpty()) {
                    activity.supportFragmentManager.showLoadingDialog()
                    val file = list.first()
                    activity.showBackground(file.path)
                }
            }
            else -> {
                val code = resultCode as Int?
                val list = result as List<File>?
                if (!list.isNullOrEmpty()) {
                    activity.supportFragmentManager.showLoadingDialog()
                    val file = list.first()
                    activity.showBackground(file.path)
                }
            }
        }
    }
}
