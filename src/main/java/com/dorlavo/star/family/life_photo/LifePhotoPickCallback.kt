/*
 * Receives the files from the photo picker and hands the absolute path of the first file to the
 * release screen's view model. A null or empty list is ignored, and both modes act the same.
 */
package com.dorlavo.star.family.life_photo

import java.io.File

class LifePhotoPickCallback(private val activity: LifePhotoReleaseActivity,private val mode:Int):Function2<Int, List<File>?,Unit> {
    override fun invoke(p1: Int, p2: List<File>?) {
        when (mode) {
            0 -> {
                if (p2?.isNotEmpty() == true) {
                    activity.viewModel.updateFilmPic(p2.first().absolutePath)
                }
            }

            else -> {
                if (p2?.isNotEmpty() == true) {
                    activity.viewModel.updateFilmPic(p2.first().absolutePath)
                }
            }
        }
    }

}
