/*
 * Takes the picker's result and, when at least one file came back, sends the first file's absolute
 * path to the activity's view model with its swap-mode flag.
 */
package com.lannolio.ksa.user.ui.photo

import java.io.File

// mode: 0 拍摄
//       其他 相册

class PhotoPickCallback(private val activity: UserLifePhotosActivity, private val mode: Int) : Function2<Int, List<File>?, Unit> {

    override fun invoke(p1: Int, p2: List<File>?) {
        p2?.let {
            if (it.isNotEmpty()) {
                val viewModel = activity.viewModel
                val path = it.first().absolutePath
                viewModel.updateLifePhoto(path, activity.isSwrapMode())
            }
        }
    }
}
