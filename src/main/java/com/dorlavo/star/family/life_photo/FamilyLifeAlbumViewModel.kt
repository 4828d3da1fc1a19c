/*
 * Holds the family and photo chosen on the album screen and sends the delete request for that
 * photo. On success it shows a toast, sets deleteResult for the screen and posts true on the
 * family_life_album_delete event channel so other observers can react. On failure it only shows a
 * toast.
 */
package com.dorlavo.star.family.life_photo

import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.FamilyLifePicBean
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import obrinex.R
import com.dorlavo.star.family.ApiForFamily
import com.dorlavo.star.family.detail.FamilyServiceProvider

class FamilyLifeAlbumViewModel: BaseViewModel() {
    val api by lazy { FamilyServiceProvider(16).invoke() as ApiForFamily }
    /**
     * Both familyId and picBean must be set before deletePhoto runs, because picBean is
     * dereferenced with !! when the request is built.
     */
    var familyId: Long = 0L
    var picBean: FamilyLifePicBean? = null
    val deleteResult = UnPeekLiveData<Boolean>()

    fun deletePhoto() {
        launch({
            val params = mutableMapOf<String, Any>()
            params["uid"] = UserInfoUtils.getCurrentId()
            params["familyId"] = familyId
            // A photo whose id is null is sent with id 0.
            params["id"] = picBean!!.id ?: 0L
            when (val result = api.deleteFamilyPic(params).executeResp()) {
                is ResponseState.Success -> {
                    showToast(ResUtils.getString(R.string.operate_success))
                    // The screen observing deleteResult and the bus subscribers are told
                    // separately, so both paths must be kept if either side depends on them.
                    deleteResult.value = true
                    LiveEventBus.get<Boolean>("family_life_album_delete").post(true)
                }
                is ResponseState.Error -> {
                    showToast(ResUtils.getString(R.string.operate_fail))
                }
            }
        }, {
        }, {
        })
    }

}
