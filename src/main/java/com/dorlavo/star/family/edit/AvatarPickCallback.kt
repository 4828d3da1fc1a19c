/*
 * Receives the result of a photo pick for a family image slot and passes the first chosen file's
 * path to the view model under the slot's index. Slot 0 also reveals the avatar preview and fills
 * it. Both modes run the same steps, and an empty or null selection changes nothing.
 */
package com.dorlavo.star.family.edit

import android.view.View
import java.io.File

internal class AvatarPickCallback(
    private val index: Int,
    private val mode: Int,
    private val activity: CreateFamily2Activity,
) : (Int, List<File>?) -> Unit {
    override fun invoke(any: Int, selectedList: List<File>?) {
        when (mode) {
            0 -> if (!selectedList.isNullOrEmpty()) {
                // When several files come back, only the first one is used.
                val file: String = selectedList.first().absolutePath
                // Only the first image is shown as the family avatar preview
                if (index == 0) {
                    activity.mViewBinding.avatar.visibility = View.VISIBLE
                    activity.mViewBinding.avatar.setAvatarImage(file)
                }
                with(activity.viewModel) {
                    updateFilmPic(index, file)
                }
            }

            else -> {
                if (!selectedList.isNullOrEmpty()) {
                    val file: String = selectedList.first().absolutePath
                    if (index == 0) {
                        activity.mViewBinding.avatar.visibility = View.VISIBLE
                        activity.mViewBinding.avatar.setAvatarImage(file)
                    }
                    with(activity.viewModel) {
                        updateFilmPic(index, file)
                    }
                }
            }
        }
    }
}
