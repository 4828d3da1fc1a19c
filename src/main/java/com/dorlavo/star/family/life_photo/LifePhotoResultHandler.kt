/*
 * Applies results to the release screen by action code. Code 0 closes the activity when a Boolean
 * arrives. Any other code takes a picture string and updates the preview, the remove button and
 * the next button to match it.
 */
package com.dorlavo.star.family.life_photo

import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResourceLoaderUtils

internal class LifePhotoResultHandler(
    private val activity: LifePhotoReleaseActivity,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val activity = activity
        when (action) {
            0 -> {
                // The cast only checks the type; whether the value is true or false does not
                // change the outcome.
                value as Boolean
                activity.finish()
            }
            else -> {
                val it = value as String
                // A non-empty string is loaded into otherPic with 80 for both size arguments, and
                // it shows remove and enables next. An empty string clears the image, hides remove
                // and disables next, so next is usable only while a picture is present.
                if (it.isNotEmpty()) {
                    HxhlLog.d("LifePhotoReleaseActivit", "返回的图片：$it")
                    val binding = activity.mViewBinding
                    val activity = activity
                    val imageView = binding.otherPic
                    val i = 80
                    ResourceLoaderUtils.loadFamilyImage(
                        activity,
                        it,
                        imageView,
                        i,
                        i
                    )
                    viewVisible(activity.mViewBinding.ivRemove)
                    activity.mViewBinding.next.isEnabled = true
                } else {
                    activity.mViewBinding.otherPic.setImageDrawable(null)
                    viewGone(activity.mViewBinding.ivRemove)
                    activity.mViewBinding.next.isEnabled = false
                }
            }
        }
    }
}
