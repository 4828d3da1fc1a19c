/*
 * Sends single profile-field edits to UserDataRepository.updateUserInfo, each as a one-entry map
 * keyed by the field name. The non-suspend setters launch in viewModelScope and return at once, so
 * callers get no result; only birthday, country and gender surface a failed response, as a toast
 * on the main thread. The two suspend upload methods run in the caller's coroutine instead.
 */
package com.lannolio.lite.login.userinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.login.data.UserDataRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoViewEditModel : ViewModel() {
    /**
     * Only updateBirthday logs under this tag.
     */
    val TAG="UserInfoViewEditModel"
    /**
     * onRefused runs only when a response arrives with apiState false; a null response leaves it
     * uncalled.
     */
    fun updateBirthday(birth: String, onRefused: () -> Unit) {
        HxhlLog.i(TAG, "updateBirthday "+birth)
        viewModelScope.launch {
            val res = UserDataRepository.updateUserInfo(
                hashMapOf<String, String>("birth" to birth)
            )
            res?.run {
                if (!res.apiState) {
                    withContext(Dispatchers.Main) {//主线程
                        onRefused()
                        // Inside run, message is read from res.
                        ToastUtil.showToast(message)
                    }
                }
            }
        }
    }
    fun updateCountry(countryCode: String) {
        viewModelScope.launch {
            val res = UserDataRepository.updateUserInfo(
                hashMapOf<String, String>("countryCode" to countryCode)
            )
            res?.run {
                if (!res.apiState) {
                    withContext(Dispatchers.Main) {//主线程
                        ToastUtil.showToast(message)
                    }
                }
            }
        }

    }
    fun updateGender(gender: String) {
        viewModelScope.launch {
            val res = UserDataRepository.updateUserInfo(
                hashMapOf<String, String>("gender" to gender)
            )
            res?.run {
                if (!res.apiState) {
                    withContext(Dispatchers.Main) {//主线程
                        ToastUtil.showToast(message)
                    }
                }
            }
        }
    }
    /**
     * The result is discarded, so a rejected nickname gives no feedback; updateUserDesc behaves
     * the same.
     */
    fun updateNickname(nickname: String) {
        viewModelScope.launch {
            UserDataRepository.updateUserInfo(
                hashMapOf<String, String>("nick" to nickname)
            )
        }
    }
    fun updateUserDesc(userDesc: String) {
        viewModelScope.launch {
            UserDataRepository.updateUserInfo(
                hashMapOf<String, String>("userDesc" to userDesc)
            )
        }
    }

    /**
     * Suspends until the repository call finishes, but drops its result, so the caller cannot tell
     * success.
     */
    suspend fun uploadPhotoWall(file: File,position: Int) {

        UserDataRepository



            .uploadPhotoWall(file,position)
    }

    /**
     * Makes two sequential requests: the upload, then an "avatar" update with the returned url,
     * sent only when the upload response is non-null with apiState true.
     */
    suspend fun uploadUserAvatar(file: File) {
        val res = UserDataRepository
            .uploadUserAvatar(file)
        res?.run {
            if (this.apiState) {
                val url = apiData?.url
                UserDataRepository.updateUserInfo(
                    hashMapOf<String, String>("avatar" to url.toString())
                )

            }
        }
    }
}
