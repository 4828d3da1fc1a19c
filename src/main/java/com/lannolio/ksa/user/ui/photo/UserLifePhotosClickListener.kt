/*
 * Routes clicks on the life-photo lists and on the popup's buttons to the activity and its view
 * model. The constructor's mode picks what each handler does. In mode 0 a child click removes a
 * photo; in other modes it likes one. In mode 2 an item click previews a photo or, on an empty
 * slot, opens a take/pick dialog. That dialog's buttons are new listeners of mode 4 and 5, whose
 * onClick starts the camera or gallery with a PhotoPickCallback.
 */
package com.lannolio.ksa.user.ui.photo

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.dialog.ButtonItem
import com.lannolio.lite.dialog.CommonPopupDialog
import com.lannolio.lite.user.ui.R
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.star.user.model.UserPhotoMultiItem

// mode: 0 删除照片
//       2 照片点击 (可添加照片)
//       4 拍照
//       5 相册
//       其他 点赞 / 照片预览
class UserLifePhotosClickListener(private val activity: UserLifePhotosActivity, private val mode: Int) :
    BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener, ButtonItem.OnClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            0 -> {
                if (view.id == R.id.iv_remove) {
                    // Removing position 0 is refused when the other-photos list holds exactly one
                    // non-null entry; a null list or any other position goes on to delete.
                    if (position == 0) {
                        val otherPhotos = activity.viewModel.otherPhotosLiveData.value as List<*>?
                        if (otherPhotos != null && otherPhotos.filterNotNull().size == 1) {
                            // 至少保留一张照片
                            ToastUtils.showLengthLongToast(activity.getString(designSystem.R.string.text_user_please_upload_at_least_1_photo))
                            return
                        }
                    }
                    val item = adapter.getItem(position) as UserPhotoMultiItem
                    // In swap mode the photo is removed by URL with the activity's temp list, and
                    // a null URL becomes an empty string; otherwise it is deleted by its pid.
                    if (activity.isSwrapMode()) {
                        activity.viewModel.swrapPicAndDelete(activity.getTempList(), item.photoUrl.orEmpty())
                    } else {
                        activity.viewModel.deletePhoto(item.pid)
                    }
                }
            }

            else -> {
                if (view.id == R.id.ivLike) {
                    //点赞
                    val item = adapter.getItem(position) as UserPhotoMultiItem
                    // Only items with likeStatus 0 send a like, so taps on an already-liked photo
                    // do nothing.
                    if (item.likeStatus == 0)
                        activity.viewModel.likePhoto(item, position)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (mode) {
            2 -> {
                // A null here, from a null entry or a position outside the data, is handled as the
                // add-photo slot in the run branch below.
                val item = adapter.getItem(position) as? UserPhotoMultiItem
                item?.let {
                    if (activity.viewModel.showPlaceholder) {
                        // With placeholders shown, null entries are dropped so the preview gets
                        // only real photos.
                        val list = adapter.data.filterNotNull().toMutableList() as MutableList<UserPhotoMultiItem>
                        activity.showPhotoPreview(list, it.photoUrl)
                    } else {
                        activity.showPhotoPreview(adapter.data.toMutableList() as MutableList<UserPhotoMultiItem>, it.photoUrl)
                    }
                } ?: run {
                    // Without placeholders, tapping a null slot does nothing.
                    if (activity.viewModel.showPlaceholder) {
                        CommonPopupDialog(
                            activity, listOf(
                                ButtonItem(
                                    activity.getString(designSystem.R.string.text_take_photo), UserLifePhotosClickListener(activity, 4)
                                ), ButtonItem(
                                    activity.getString(designSystem.R.string.text_pick_photo), UserLifePhotosClickListener(activity, 5)
                                )
                            )
                        ).show()
                    }
                }
            }

            else -> {
                val item = adapter.getItem(position) as UserPhotoMultiItem
                activity.showPhotoPreview(adapter.data.toMutableList() as MutableList<UserPhotoMultiItem>, item.photoUrl)
            }
        }
    }

    override fun onClick() {
        when (mode) {
            // Mode 4 opens the camera and any other mode opens the gallery; if photoPickerUtils is
            // null, nothing starts.
            4 -> {
                activity.photoPickerUtils?.takePhoto(PhotoPickCallback(activity, 0))
            }

            else -> {
                activity.photoPickerUtils?.localPhoto(PhotoPickCallback(activity, 1))
            }
        }
    }
}
