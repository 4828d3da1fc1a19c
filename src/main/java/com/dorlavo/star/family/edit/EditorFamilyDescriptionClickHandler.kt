/*
 * Turns taps on the family-description editor into actions, chosen by the kind code given at
 * construction: 0 submits through the activity's view model, 1 closes the activity, 2 opens a
 * photo-source popup, 3 shows the invite-join-type dialog, and any other value shows the region
 * dialog. Each instance is a no-argument function, so it can be passed wherever a plain callback
 * is expected.
 */
package com.dorlavo.star.family.edit

import android.os.Bundle
import com.lannolio.lite.dialog.ButtonItem
import com.lannolio.lite.dialog.CommonPopupDialog
import com.dorlavo.star.family.detail.dialog.FamilyInviteJoinTypeDialogFragment
import com.dorlavo.star.family.detail.dialog.FamilyRegionDialogFragment
import obrinex.R as CommonRes

class EditorFamilyDescriptionClickHandler(val activity: EditorFamilyDescriptionActivity,val kind:Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {

                with(activity) {
                    viewModel.editFamily();
                }
            }
            1 -> {
                activity.finish()
            }
            2 -> {

                with(activity){
                    // Both popup entries use DescriptionPhotoClickListener on the same activity,
                    // and only the second argument differs: 1 goes with the take_photo label and 0
                    // with the pick_photo label.
                    val list = mutableListOf<ButtonItem>().apply {
                        add(
                            ButtonItem(getString(CommonRes.string.take_photo),
                                DescriptionPhotoClickListener( activity,1))
                        )
                        add(
                            ButtonItem(getString(CommonRes.string.pick_photo),
                                DescriptionPhotoClickListener(
                                    activity,0)
                                )
                        )
                    }
                    CommonPopupDialog(this, data = list).show()
                }

            }
            3 -> {
                with(activity){
                    FamilyInviteJoinTypeDialogFragment().apply {
                        // The argument bundle is left empty, so the dialog gets no preset values
                        // from this handler.
                        arguments = Bundle().apply {

                        }
                    }.show(supportFragmentManager, "FamilyInviteJoinTypeDia")
                }
            }

            else -> {
                with(activity){
                    FamilyRegionDialogFragment().apply {
                        arguments = Bundle().apply {

                        }
                    }.show(supportFragmentManager, "FamilyRegionDialogFragm")
                }
            }
        }
    }

}
