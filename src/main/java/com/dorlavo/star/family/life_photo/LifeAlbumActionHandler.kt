/*
 * Runs one of three album-screen actions chosen by the integer given at construction: 0 deletes
 * the selected photo, 1 opens the family/LifePhotoReleaseActivity route with the view model's
 * familyId under the key "familyId", and any other value closes the activity.
 */
package com.dorlavo.star.family.life_photo

import com.lin.router.api.LinRouter

internal class LifeAlbumActionHandler(
    private val activity: FamilyLifeAlbumActivity,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        val activity = activity
        when (action) {
            0 -> {
                // Deletes the selected picture; deleteResult then takes it off the list.
                val viewModel = activity.viewModel
                // A null picBean means no picture is selected, so no delete request is made.
                if (viewModel.picBean != null) {
                    viewModel.deletePhoto()
                }
            }
            1 -> {
                val equestBuilder = LinRouter.createRequest("family/LifePhotoReleaseActivity")
                equestBuilder.context = activity
                equestBuilder.putLong(activity.viewModel.familyId, "familyId")
                equestBuilder.navigate(null)
            }
            else -> {
                activity.finish()
            }
        }
    }
}
