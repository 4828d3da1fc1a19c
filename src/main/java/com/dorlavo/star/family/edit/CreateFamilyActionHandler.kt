/*
 * Runs one action of the first family-creation screen, chosen by the mode passed in: close the
 * screen, go on to the second creation screen or to phone binding, open the condition's web page,
 * or copy a fixed text to the clipboard. Both view model reads cast the activity's view model
 * holder to CreateFamilyViewModel.
 */
package com.dorlavo.star.family.edit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.utils.ToastUtils
import com.lin.router.api.LinRouter

internal class CreateFamilyActionHandler(
    private val activity: CreateFamilyActivity,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                activity.finish()
            }

            1 -> {
                val bindPhone: String? =
                    (activity.viewModel.value as CreateFamilyViewModel).boundChannel.value?.mobile
                // Creating a family requires a bound phone; otherwise go to the bind phone screen
                if (!bindPhone.isNullOrEmpty() && !KSAUserInfoController.instance.loadingState.value?.second.isNullOrEmpty()) {
                    activity.startActivity(Intent(activity, CreateFamily2Activity::class.java))
                } else {
                    val request =
                        LinRouter.createRequest("user/BindPhoneActivity")
                    request.context = activity
                    // Only the key is put here, with no value given alongside it.
                    request.putBoolean("isFamilyBindPhone")
                    request.navigate(null)
                }
            }

            2 -> {
                val condition =
                    (activity.viewModel.value as CreateFamilyViewModel).familyCondition.value
                // A missing condition or a null URL ends the action without navigating anywhere.
                if (condition == null) {
                    return
                }
                val jumpH5Url = condition.jumpH5Url ?: return

                val request = LinRouter.createRequest("webView/WebViewActivity")
                request.context = activity
                request.putString("url", jumpH5Url)
                request.navigate(null)
            }

            else -> {
                try {
                    // A SecurityException while setting the clip is only logged, and the success
                    // toast below is shown either way.
                    val clipboard = activity.getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("lable", "10000"))
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
                ToastUtils.showLengthLongToast(com.tencent.qcloud.tuikit.tuichat.R.string.copy_success_tip)
            }
        }
    }
}
