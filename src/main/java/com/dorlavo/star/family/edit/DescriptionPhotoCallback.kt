/*
 * Hands the first file from a photo pick to the description editor's view model as its image path.
 * An empty or null selection does nothing, and both modes behave the same.
 */
package com.dorlavo.star.family.edit

import java.io.File

internal class DescriptionPhotoCallback(
    private val activity: EditorFamilyDescriptionActivity,
    private val mode: Int,
) : (Int, List<File>?) -> Unit {
    /**
     * The first parameter is ignored.
     */
    override fun invoke(any: Int, selectedList: List<File>?) {
        when (mode) {
            0 -> {
                if (!selectedList.isNullOrEmpty()) {
                    val file: String = selectedList.first().absolutePath
                    with(activity.viewModel) {
                        updateFilmPic(file)
                    }
                }
            }

            else -> {
                if (!selectedList.isNullOrEmpty()) {
                    val file: String = selectedList.first().absolutePath
                    with(activity.viewModel) {
                        updateFilmPic(file)
                    }
                }
            }
        }
    }
}
