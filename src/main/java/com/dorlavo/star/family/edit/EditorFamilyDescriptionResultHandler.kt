/*
 * Applies results sent back to the family-description editor, and the kind code given at
 * construction decides how the untyped value is read. Kind 0 casts it to a String for the avatar
 * and then refreshes the submit state. Kind 1 casts it to a Boolean for the next button's enabled
 * flag. Kind 2 treats true as a finished save, and any other kind shows or hides a loading dialog.
 * A null value or one of another type makes the cast throw.
 */
package com.dorlavo.star.family.edit

import android.content.Intent
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.dorneren.ksa.family.databinding.ActivityEditorDescriptionBinding

class EditorFamilyDescriptionResultHandler(
    val activity: EditorFamilyDescriptionActivity,
    val kind: Int
) :
    (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                with(activity){
                    (mViewBinding as ActivityEditorDescriptionBinding).avatar.setAvatarImage(data as String)
                    viewModel.refreshSubmitState();
                }
            }
            1 -> {
                with(activity){
                    (mViewBinding as ActivityEditorDescriptionBinding).next.isEnabled = data as Boolean
                }
            }
            2 -> {

                with(activity){
                    if(data as Boolean){
                        // Result code 201 carries the edited image, name, notice, join permission
                        // and country code as extras, and the activity finishes right after, so
                        // the caller receives the saved values.
                        setResult(201,Intent().apply {
                            putExtra("firstFamilyPic",viewModel.familyImage.value)
                            putExtra("firstFamilyName",viewModel.familyName)
                            putExtra("firstFamilyDesc",viewModel.familyNotice)
                            putExtra("joinPermission",viewModel.joinPermission)
                            putExtra("countryCode",viewModel.countryCode)
                        })
                        finish()
                    }
                }
            }
            else -> {
                with(activity){
                    if(data as Boolean){
                        showLoadingDialog(this, timeout = 0L, canceledOnTouchOutside = false)
                    }else{
                        dismissLoadingDialog()
                    }
                }

            }
        }

    }

}
