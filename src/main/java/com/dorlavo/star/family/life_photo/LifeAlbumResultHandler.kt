/*
 * Applies results on the album screen by action code. Code 0 marks the activity as needing a
 * refresh whatever the value is. Any other code reads the value as the delete outcome, and on true
 * it removes the selected picture from the adapter and clears the selection.
 */
package com.dorlavo.star.family.life_photo

internal class LifeAlbumResultHandler(
    private val activity: FamilyLifeAlbumActivity,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val activity = activity
        when (action) {
            0 -> activity.needsRefresh = true
            else -> {
                // 删除成功后从列表中移除当前图片
                if (value as Boolean) {
                    if (activity.viewModel.picBean == null) {
                        return
                    }
                    val data = activity.albumAdapter.data
                    val indexOf = data.indexOf(activity.viewModel.picBean)
                    if (indexOf != -1) {
                        activity.albumAdapter.remove(indexOf)
                        // The empty view is shown only when that removal took out the last item.
                        if (data.isEmpty()) {
                            activity.mViewBinding.layoutEmpty.showEmptyOrHide(true)
                        }
                    }
                    // The selection is cleared even if the picture was no longer in the list, so a
                    // later delete cannot reuse it.
                    activity.viewModel.picBean = null
                }
            }
        }
    }
}
