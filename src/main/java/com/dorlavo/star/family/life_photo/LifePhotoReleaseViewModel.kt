/*
 * Keeps the state of one family photo release. It measures a chosen image file, records its shape
 * in ratio, uploads the file and stores the returned value in filmPic. The publish action later
 * sends that value with familyId, ratio and remark.
 */
package com.dorlavo.star.family.life_photo

import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.utils.ImageUtils
import com.lannolio.lite.utils.UploadUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.family.ApiForFamily
import com.dorlavo.star.family.detail.FamilyServiceProvider
import java.io.File

class LifePhotoReleaseViewModel : BaseViewModel() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    val filmPic = UnPeekLiveData<String>()
    var familyId: Long = 0
    var remark: String = ""
    /**
     * 1表示图片是正方形
     * 2表示图片是垂直方向
     * 3表示图片是水平方向
     */
    var ratio: Int = 1

    val api: ApiForFamily by lazy {
        FamilyServiceProvider(20).invoke() as ApiForFamily
    }

    val publishSuccess = UnPeekLiveData<Boolean>()

    fun updateFilmPic(absolutePath: String) {
        val file = File(absolutePath)
        // A missing file is ignored, and ratio and filmPic keep their previous values.
        if (file.exists().not()) return
        val imageSizeForFile = ImageUtils.getImageSizeForFile(file)
        val width = imageSizeForFile.first
        val height = imageSizeForFile.second
        HxhlLog.d("LifePhotoReleaseViewMod", "图片宽度: $width, 高度: $height")
        // For example, 1080 wide by 1920 high is taller than it is wide, so ratio becomes 2. Equal
        // sides give 1, and wider images give 3.
        ratio = when {
            width == height -> 1
            width < height -> 2
            else -> 3
        }
        launchOnMainDispatch(
            {
                val upload = UploadUtils.instance.uploadFamilyPhoto(file)
                if (upload.isSuccess) {
                    // On failure, filmPic is left unchanged and a toast shows the exception
                    // message, or an empty string when there is none.
                    filmPic.postValue(upload.getOrNull()!!)
                } else {
                    showToast(upload.exceptionOrNull()?.message ?:"")
                }
            },
            {},
            {}
        )
    }
}
