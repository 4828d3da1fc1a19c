/*
 * Handles a picture picked for a new custom face. Only the first file is used, anything over 5 MiB
 * is rejected with a toast and a log line, and the rest is uploaded through the fragment's
 * FaceViewModel behind a loading dialog.
 */
package com.dorlavo.star.room.inputFunction

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.toast.SingleToastUtil
import roomUI.R as RoomUiResources
import java.io.File

//自定义图片的回调
class FaceFileCallback(private val fragment: RoomInputFaceChildFragment) : (Int, List<File>?) -> Unit {
    override fun invoke(code: Int, fileList: List<File>?) {
        with(fragment) {
            val path = fileList?.firstOrNull()
            if (path != null) {
                // 1024 * 1024 * 5 = 5,242,880 bytes; a file of exactly that size passes.
                if (path.length() > 1024 * 1024 * 5) {
                    SingleToastUtil.showToast(ResUtils.getString(RoomUiResources.string.larger_image_hint))
                    HxhlLog.i(tag, "handlePicture larger_image_hint")
                } else {
                    showLoadingDialog(childFragmentManager)
                    val viewModel = getFaceViewModel()
                    // A missing file has length 0, so it passes the size check and shows loading
                    // but is not uploaded.
                    if (path.exists()) {
                        viewModel.uploadImageAndAddCustomFace(file = path)
                    }
                }
            }
        }
    }
}
