package com.lannolio.lite.login

import com.lannolio.lite.login.data.UploadResult
import com.lannolio.lite.login.data.UserDataRepository
import java.io.File

/**
 * Uploads the file as the user's avatar and posts the returned url, which may be null, or shows
 * the failure message, empty when there is none.
 */
internal suspend fun LoginViewModel.uploadImage(localFilePath: String) {
    val result = UserDataRepository.uploadUserAvatar(File(localFilePath))
    if (result.apiState) {
        val uploadResult: UploadResult? = result.apiData as UploadResult?
        urlAvatarLiveData.postValue(uploadResult?.url)
    } else {
        showToast(result.message ?: "")
    }
}
