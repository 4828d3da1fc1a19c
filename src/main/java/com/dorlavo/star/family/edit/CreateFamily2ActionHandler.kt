/*
 * Runs one action of the second family-creation screen, picked by the mode given at construction:
 * submit, close, open a photo source dialog with argument 0 or 1, or clear the evidence URLs.
 */
package com.dorlavo.star.family.edit

internal class CreateFamily2ActionHandler(
    private val activity: CreateFamily2Activity,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val viewModel = activity.viewModel
                val whatsApp = activity.mViewBinding.edWhatsApp.text.toString()
                val email = activity.mViewBinding.edEmail.text.toString()
                // The three fields are passed on as text even when they are empty; only the name
                // and the image are checked.
                val whereFormApp = activity.mViewBinding.edWhereFormApp.text.toString()
                // A family name and a family image are required before creating
                if (viewModel.familyName.isEmpty() || viewModel.familyImage.value == null) {
                    // The check ends silently, with no message to the user.
                    return
                }
                viewModel.createFamily(whatsApp, email, whereFormApp)
            }

            1 -> {
                activity.finish()
            }

            2 -> {
                activity.showPhotoSourceDialog(0)
            }

            3 -> {
                activity.showPhotoSourceDialog(1)
            }

            else -> {
                activity.viewModel.evidenceUrls.value = ""
            }
        }
    }
}
