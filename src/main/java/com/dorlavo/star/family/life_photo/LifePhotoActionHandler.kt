/*
 * Dispatches the release screen's actions by integer code: 0 publishes the uploaded picture, 1
 * closes the screen, 2 offers a choice between taking and picking a photo, and any other code
 * clears the picture. Publishing sends filmPic, familyId, ratio and remark from the view model, so
 * updateFilmPic must already have set the picture and its ratio.
 */
package com.dorlavo.star.family.life_photo

import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.ButtonItem
import com.lannolio.lite.dialog.CommonPopupDialog
import com.lannolio.lite.event.CommonEventManager
import com.lannolio.lite.utils.UserInfoUtils
import com.dorneren.ksa.family.R
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import obrinex.R as CommonRes

internal class LifePhotoActionHandler(
    private val activity: LifePhotoReleaseActivity,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        val activity = activity
        when (action) {
            0 -> {
                // 已上传图片时才发布
                val viewModel = activity.viewModel
                val filmPic = viewModel.filmPic.value
                if (filmPic.isNullOrEmpty().not()) {
                    viewModel.launchOnMainDispatch(
                        {
                            val uid = UserInfoUtils.getCurrentId()
                            val map = mutableMapOf<String, Any>()
                            map["uid"] = uid
                            map["familyId"] = viewModel.familyId
                            map["pic"] = viewModel.filmPic.value!!
                            map["ratio"] = viewModel.ratio
                            map["remark"] = viewModel.remark
                            when (val response = viewModel.api.addFamilyPic(map).executeResp()) {
                                is ResponseState.Success -> {
                                    viewModel.showToast(ResUtils.getString(R.string.successfully_published))
                                    // On success, true is posted to the album update event and
                                    // publishSuccess is set. On error, only a toast is shown.
                                    CommonEventManager.familyLifeAlbumUpdateEvent.postValue(true)
                                    viewModel.publishSuccess.value = true
                                }
                                is ResponseState.Error -> {
                                    viewModel.showToast(ResUtils.getString(R.string.publication_failed))
                                }
                            }
                        },
                        {},
                        {}
                    )
                }
            }
            1 -> activity.finish()
            2 -> {
                val activity = activity
                // Each button gets a LifePhotoClickListener with its own code: 0 for take photo
                // and 1 for pick photo.
                CommonPopupDialog(activity, data = listOf(
                    ButtonItem(activity.getString(CommonRes.string.take_photo), LifePhotoClickListener(activity, 0)),
                    ButtonItem(activity.getString(CommonRes.string.pick_photo), LifePhotoClickListener(activity, 1)),
                )).show()
            }
            else -> {
                // An empty string marks "no picture". Publishing skips it, and
                // LifePhotoResultHandler responds by clearing the preview and disabling next.
                activity.viewModel.filmPic.value = ""
            }
        }
    }
}
