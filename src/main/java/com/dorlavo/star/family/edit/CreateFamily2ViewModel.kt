/*
 * Collects the family-creation form, uploads pictures in two steps and submits the creation
 * request. updateFilmPic first asks the upload service for an upload URL and a preview URL, sends
 * the file to the upload URL, then posts the preview URL into familyImage or evidenceUrls.
 * refreshSubmitState and createFamily both read those fields together with familyName and remark.
 * An image upload must therefore finish before createFamily is called.
 */
package com.dorlavo.star.family.edit

import androidx.lifecycle.viewModelScope
import com.lannolio.lite.AwsUploadFile
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.data.UploadFileAWSEntity
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.KSAApiResultEntity
import com.rentelix.lib.api.call.ext.executeResp
import com.rentelix.lib.picture.HxhlPictureUtils
import com.rentelix.lib.xlog.XLogUtils
import com.dorlavo.star.family.ApiForFamily
import com.dorlavo.star.family.detail.FamilyServiceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import java.io.File

class CreateFamily2ViewModel : BaseViewModel() {
    private val uploadService by lazy { AwsUploadFile.getInstance() }
    /**
     * The provider result is cast to ApiForFamily on first use, because lazy defers creation until
     * then.
     */
    private val familyApi: ApiForFamily by lazy { FamilyServiceProvider(7).invoke() as ApiForFamily }
    /**
     * Holds the preview URL of the uploaded family picture, which is posted when updateFilmPic
     * gets type 0.
     */
    val familyImage = SingleLiveEvent<String>()
    /**
     * Holds a single preview URL, replaced by each upload whose type is not 0.
     */
    val evidenceUrls = SingleLiveEvent<String>()
    var familyName = ""
    var remark = ""
    val submitEnabled = SingleLiveEvent<Boolean>()
    val createResult = SingleLiveEvent<Any>()
    val errorMessage = SingleLiveEvent<Any>()


    /**
     * True only when all three values are present; for example, name "A" with an empty remark
     * gives false.
     */
    fun refreshSubmitState() {
        submitEnabled.value = familyImage.value != null
                && familyName.isNotEmpty()
                && remark.isNotEmpty()
    }

    fun createFamily(whatsApp: String, email: String, otherApp: String) {
        launch({
            val params = mutableMapOf<String, Any>()
            params["uid"] = UserInfoUtils.getCurrentId()
            params["familyName"] = familyName
            // Requires a finished image upload, because the !! throws if familyImage has no value
            // yet.
            params["familyImg"] = familyImage.value!!
            params["whatsappAccount"] = whatsApp
            params["agentEmail"] = email
            // Without an evidence upload, an empty string is sent.
            params["evidenceUrls"] = evidenceUrls.value?:""
            params["usedAppNames"] = otherApp
            when (val state = familyApi.createFamily(params).executeResp(false)) {
                is ResponseState.Success -> {
                    // launch runs on the IO dispatcher, so the result is posted.
                    createResult.postValue(state.data)
                }
                is ResponseState.Error -> {
                    // An error with a null message shows no toast.
                    state.exception.message?.let { it1 -> showToast(it1) }
                }
            }
        }, {}, {})
    }

    /**
     * Type 0 targets the family image and any other value targets the evidence URL.
     */
    fun updateFilmPic(type: Int, absolutePath: String) {
        setLoading(true)
        val filePic = File(absolutePath)
        // A missing file clears the loading state and returns without posting anything.
        if (!filePic.exists()) {
            setLoading(false)
            return
        }
        viewModelScope.launch {
            val preUplResp: KSAApiResultEntity<UploadFileAWSEntity>? = withContext(Dispatchers.IO) {
                // Gives a path of the form "family/Android/yyyyMMdd/", stamped with the current
                // day.
                val subDir = "family/Android/" + XLogUtils.formatCurrentTime(
                    "yyyyMMdd",
                    System.currentTimeMillis()
                ) + "/"
                val parmas = HashMap<String, Any>()
                parmas["filename"] = filePic.name
                parmas["subDir"] = subDir
                parmas["splitByDate"] = false//不要日期
                parmas["forceFileName"] = true

                uploadService.preUploadFileV2(parmas)
            }
            // Loading ends after the pre-upload request, before the file itself is transferred.
            setLoading(false)
            if (preUplResp != null && preUplResp.apiState) {
                if (preUplResp.apiState) {
                    val uploadUrl = preUplResp.apiData?.uploadUrl
                    val previewUrl = preUplResp.apiData?.previewUrl
                    val mimeType = HxhlPictureUtils.getMimeTypeFromMediaUrl(absolutePath)
                    val httpMediaType = mimeType.toMediaType()
                    // Both URLs are needed: one is the transfer target and the other is the
                    // address that gets stored.
                    if (!uploadUrl.isNullOrEmpty()
                        && !previewUrl.isNullOrEmpty()
                    ) {
                        // This second request runs outside the withContext(Dispatchers.IO) block.
                        val uploadResp = uploadService.upLoadFileContentTypeToAWS(
                            uploadUrl,
                            filePic,
                            httpMediaType
                        )
                        // A failed transfer leaves both URL fields unchanged and reports no error.
                        if (uploadResp.apiState && uploadResp.apiData != null) {
                            if (type == 0) {
                                familyImage.postValue(previewUrl)
                            } else {
                                evidenceUrls.postValue(previewUrl)
                            }
                        }
                    }
                }
            }
        }
    }
}
