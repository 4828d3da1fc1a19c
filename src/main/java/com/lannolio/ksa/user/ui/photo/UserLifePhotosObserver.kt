/*
 * Serves as an observer callback whose mode fixes which type the emitted value is cast to and what
 * is done with it. Mode 0 closes the page, 1 refreshes one row, 2 appends a new path and uploads,
 * 3 rebuilds the photo lists and any other mode toggles the loading dialog.
 */
package com.lannolio.ksa.user.ui.photo

import com.lannolio.ksa.user.ui.adapter.UserOtherUserLifeAdapter
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.star.user.model.UserPhotoMultiItem

// mode: 0 关闭页面
//       1 刷新对应条目
//       2 添加照片并上传
//       3 新的照片列表
//       其他 Loading

class UserLifePhotosObserver(private val activity: UserLifePhotosActivity, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // Only the pair's first value, the adapter position, is used.
                val pair = p1 as Pair<Int, UserPhotoMultiItem>
                (activity.otherAdapter.value as UserOtherUserLifeAdapter).notifyItemChanged(
                    pair.first
                )
            }

            2 -> {
                val path = p1 as String
                val list = activity.getTempList()
                list.add(path)
                // The temp list with the new path appended goes to swrapPicToService with a false
                // flag.
                activity.viewModel.swrapPicToService(false, list)
            }

            3 -> {
                val list = p1 as List<UserPhotoMultiItem>?
                if (activity.viewModel.showPlaceholder) {
                    // photoList keeps only non-null photos, while the adapter gets the list as
                    // padded by padPhotoList.
                    activity.photoList.clear()
                    if (list!!.isNotEmpty()) activity.photoList.addAll(list.filterNotNull())
                    activity.photoAdapter.setNewData(activity.viewModel.padPhotoList(list.toMutableList()))
                } else {
                    (activity.otherAdapter.value as UserOtherUserLifeAdapter).setNewData(list)
                    // An empty list shows the empty view; thirdPic is made visible in both cases.
                    if (list!!.isNotEmpty()) {
                        activity.mViewBinding.emptyView.viewGone()
                        activity.mViewBinding.thirdPic.viewVisible()
                    } else {
                        activity.mViewBinding.emptyView.viewVisible()
                        activity.mViewBinding.thirdPic.viewVisible()
                    }
                }
            }

            else -> {
                // True shows the loading dialog on the activity's fragment manager; false
                // dismisses it.
                if (p1 as Boolean) {
                    activity.supportFragmentManager.showLoadingDialog()
                } else {
                    activity.supportFragmentManager.dismissLoadingDialog()
                }
            }
        }
    }
}
