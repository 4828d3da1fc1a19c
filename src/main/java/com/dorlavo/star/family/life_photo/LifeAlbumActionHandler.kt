package com.dorlavo.star.family.life_photo

import com.lin.router.api.LinRouter

internal class LifeAlbumActionHandler(
    private val activity: FamilyLifeAlbumActivity,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        val activity = activity
        when (action) {
            // Action 0 deletes the selected picture and does nothing when none is selected.
            0 -> {
                val viewModel = activity.albumViewModel
                if (viewModel.picBean != null) {
                    viewModel.launchOnMainDispatch(
                        {
                            viewModel.api.dropFamilyPic(viewModel.picBean!!.id.toLong())
                            // True is posted only after dropFamilyPic returns. A thrown error
                            // reaches the second block, which posts false instead.
                            viewModel.deleteFamilyPicSucc.postValue(true)
                        },
                        {
                            viewModel.hideLoading()
                            viewModel.deleteFamilyPicSucc.postValue(false)
                        },
                        {
                            viewModel.hideLoading()
                        }
                    )
                }
            }
            // Action 1 opens the release screen and passes familyId under the key "familyId".
            1 -> {
                val equestBuilder = LinRouter.createRequest("family/LifePhotoReleaseActivity")
                equestBuilder.context = activity
                equestBuilder.putLong(activity.albumViewModel.familyId, "familyId")
                equestBuilder.navigate(null)
            }
            else -> {
                // Any action other than 0 or 1 closes the screen.
                activity.finish()
            }
        }
    }
}
