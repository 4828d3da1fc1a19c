/*
 * Turns values observed by CreateFamily2Activity into screen changes. One class serves several
 * observers, and the kind fixed at construction picks which branch of invoke runs. Because it
 * implements Function1, an instance can be passed wherever a one-argument lambda is expected. Each
 * branch casts the incoming value to the type its source emits, so a mismatched kind throws
 * ClassCastException.
 */
package com.dorlavo.star.family.edit

import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.dorlavo.star.family.event.CreateFamilyEvent
import com.dorlavo.star.family.event.FamilyEventManager

// kind selects which observed value of CreateFamily2Activity this callback handles
class CreateFamily2UiCallback(
    private val activity: CreateFamily2Activity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 carries a loading flag: true shows a modal loading dialog that cannot be
            // cancelled, false dismisses it.
            0 -> if (value as Boolean) {
                showLoadingDialog(activity, timeout = 0L, canCance = false)
            } else {
                dismissLoadingDialog(activity)
            }

            1 -> {
                val imagePath = value as String
                // An empty path clears the picture and hides the remove button, so the button
                // shows only while an image is present.
                if (imagePath.isNotEmpty()) {
                    ResourceLoaderUtils.loadFamilyImage(
                        activity,
                        imagePath,
                        activity.mViewBinding.otherPic,
                        80,
                        80
                    )
                    viewVisible(activity.mViewBinding.ivRemove)
                } else {
                    activity.mViewBinding.otherPic.setImageDrawable(null)
                    viewGone(activity.mViewBinding.ivRemove)
                }
            }

            2 -> {
                val imagePath = value as String
                viewVisible(activity.mViewBinding.avatar)
                activity.mViewBinding.avatar.setAvatarImage(imagePath)
                // The avatar change can affect whether submitting is allowed, so the submit state
                // is recomputed after the new image is set.
                activity.viewModel.refreshSubmitState()
            }

            3 -> activity.mViewBinding.next.isEnabled = value as Boolean
            4 -> {
                // The event is posted before finish so that listeners elsewhere learn of the new
                // family even though this screen closes.
                FamilyEventManager.familyUpdateEvent.postValue(CreateFamilyEvent())
                activity.finish()
            }

            else -> if (value as Boolean) {
                // Any kind above 4 closes the screen only on true; false does nothing.
                activity.finish()
            }
        }
    }
}
