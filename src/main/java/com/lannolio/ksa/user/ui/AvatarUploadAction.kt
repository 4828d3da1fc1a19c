/*
 * Uploads the given avatar file, then saves the returned avatar value to the user profile and
 * updates the stored user info, reporting the outcome through the view model's toast.
 */
package com.lannolio.ksa.user.ui

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.utils.UploadUtils
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.mivenix.lib.core.KSAAppBasicConfig
import designSystem.DesignSystemResources
import java.io.File

class AvatarUploadAction(
    private val file: File,
    private val model: UserInfoViewModel
) {
        suspend operator fun invoke() {
            // An upload that succeeds with an empty value skips the profile update and shows no
            // toast.
            UploadUtils.instance.uploadAvatar(file).onSuccess { avatar ->
                if (avatar.isNotEmpty()) {
                    val map=mutableMapOf<String, String>()
                    map["avatar"]=avatar
                    model.launchOnMainDispatch({
                        // Only the avatar key is sent, so the update request carries just this one
                        // field.
                        val response = model.service.updateUser(map)!!.executeResp()
                        when (response) {
                            is ResponseState.Success -> {
                                // The user data returned by the update replaces what
                                // KSAUserInfoController holds.
                                KSAUserInfoController.instance.setUserInfo(response.data);
                                model.showToast(
                                    KSAAppBasicConfig.app!!
                                        .getString(DesignSystemResources.string.text_user_saved_successfully)
                                )
                            }
                            is ResponseState.Error -> {
                                // A null message falls back to an empty string, so the toast shows
                                // no text.
                                model.showToast(response.exception.message?:"")
                            }
                        }
                    }, {}, {})
                }
            }.onFailure {
                model.showToast(it.message?:"")
            }
        }
    }
