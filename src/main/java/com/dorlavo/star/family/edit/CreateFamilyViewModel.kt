/*
 * Backs a form that creates a family when familyId is 0 and otherwise edits the family with that
 * id. The text fields and join permission are plain vars, while the image, submit state, edit
 * result, bound channel and create condition are SingleLiveEvent streams for the view to observe.
 * refreshSubmitState compares the form against the original* snapshots, so those snapshots must be
 * filled before an edit form is checked. updateFilmPic uploads a photo and posts the returned
 * string into familyImage, which editFamily later sends with the other fields.
 * getCreateFamilyCondition runs two requests concurrently and waits for both.
 */
package com.dorlavo.star.family.edit

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.data.BoundChannelBean
import com.lannolio.lite.data.CheckCreateFamilyCondition
import com.lannolio.lite.utils.UploadUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.dorlavo.star.family.ApiForFamily
import com.dorlavo.star.family.detail.FamilyServiceProvider
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class CreateFamilyViewModel : BaseViewModel(){
    /**
     * Compared with originalJoinPermission in edit mode, so changing only the permission is enough
     * to enable submit.
     */
    var joinPermission:Int = 0
    var originalJoinPermission:Int = 0
    //0: 创建 其他：修改家族id
    var familyId = 0L
    val familyCondition = SingleLiveEvent<CheckCreateFamilyCondition>()
    /**
     * Built lazily from FamilyServiceProvider and cast to ApiForFamily at each call site.
     */
    val apiService by lazy(FamilyServiceProvider(8))

    var originalImage = ""
    var originalFamilyName = ""
    var originalNotice = ""
    var originalCountryCode = ""

    // Creating needs an image and a name; editing needs at least one changed field
    fun refreshSubmitState(){
        // In create mode a null image means no photo has been uploaded yet, so submit stays
        // disabled even when a name is filled in.
        val image = familyImage.value
        if(familyId == 0L){
            if(image==null || familyName.isEmpty()){
                submitEnabled.value = false
                return
            }
            submitEnabled.value = true
            return
        }
        // The nullable String equals extension makes a null image differ from the non-null
        // originalImage, which counts as a change. If only the notice differs from originalNotice,
        // the condition is false and submit is enabled.
        if(image.equals(originalImage) && familyName == originalFamilyName && familyNotice == originalNotice && joinPermission == originalJoinPermission && countryCode == originalCountryCode){
            submitEnabled.value = false
            return
        }
        submitEnabled.value = true
    }
    fun updateFilmPic(absolutePath:String){
        val file = File(absolutePath)
        // A missing file returns quietly, with no upload and no toast.
        if(!file.exists()){
            return
        }
        launchOnMainDispatch(
            block = {
                val data = UploadUtils.instance.uploadFamilyPhoto(file)
                if(data.isSuccess){
                    // postValue delivers later on the main thread, so familyImage.value is not
                    // updated right after this line.
                    familyImage.postValue(data.getOrNull()!!)
                }else{
                    // A failure with no message shows an empty toast text.
                    showToast(data.exceptionOrNull()?.message?:"")
                }
            },
            error = {},
            complete = {},
            loading = true
        )
    }

    fun editFamily(){
        launchOnMainDispatch(
            block = {
                val params = mutableMapOf<String, Any>()
                params["uid"] = UserInfoUtils.getCurrentId()
                params["familyId"] = familyId
                params["familyName"] = familyName
                params["familyNotice"] = familyNotice
                params["familyImg"] = familyImage.value!!
                params["countryCode"] = countryCode
                params["joinPermission"] = joinPermission
                when(val state = (apiService as ApiForFamily).updateFamily(params).executeResp()){
                    is ResponseState.Success -> {
                        // Only a successful response sets editSuccess. An error shows its message,
                        // if it has one, and leaves editSuccess unchanged.
                        editSuccess.value = true
                    }
                    is ResponseState.Error -> {
                        state.exception.message?.let { showToast(it) }
                    }
                }
            },
            error = {},
            complete = {}
        )
    }

    // Loads the bound channel and the create condition in parallel
    fun getCreateFamilyCondition(){
        launchOnMainDispatch(
            block = {
                coroutineScope {
                    // The element type is Unit? because the error branch's showToast call sits
                    // inside a nullable let and is not Unit.
                    val tasks = mutableListOf<Deferred<Unit?>>()
                    tasks.add(async {
                        val uid = KSAUserInfoController.getInstance().getUserId().toString()
                        val params = mapOf("uid" to uid)
                        when(val state = (apiService as ApiForFamily).getBoundChannelList(params).executeResp()){
                            is ResponseState.Success -> {
                                boundChannel.value = state.data
                                val data = state.data as BoundChannelBean?
                                KSAUserInfoController.getInstance().mobileBindState.value = Pair(false, data?.mobile ?: "")
                                Unit
                            }
                            is ResponseState.Error -> {
                                state.exception.message?.let { showToast(it) }
                            }
                        }
                    })
                    tasks.add(async {
                        val params = mutableMapOf<String, Any>()
                        params["uid"] = UserInfoUtils.getCurrentId()
                        when(val state = (apiService as ApiForFamily).checkCreateFamilyCondition(params).executeResp()){
                            is ResponseState.Success -> {
                                familyCondition.value = state.data
                                Unit
                            }
                            is ResponseState.Error -> {
                                state.exception.message?.let { showToast(it) }
                            }
                        }
                    })
                    // Because this runs inside coroutineScope, the block ends only after both
                    // requests finish, and a failure thrown in one cancels the other.
                    awaitAll(*tasks.toTypedArray())
                }
            },
            error = {},
            complete = {}
        )
    }

    val boundChannel = SingleLiveEvent<BoundChannelBean>()
    /**
     * These are plain vars that notify nothing, so the view must call refreshSubmitState after
     * changing them.
     */
    var familyName =""
    var familyNotice=""
    var countryCode = ""

    val familyImage = SingleLiveEvent<String>()
    val submitEnabled = SingleLiveEvent<Boolean>()
    val editSuccess = SingleLiveEvent<Boolean>()

}
