/*
 * Mode 0 asks the view model to disband the family, and any other mode closes the disband screen.
 */
package com.dorlavo.star.family.edit

import com.lannolio.lite.utils.UserInfoUtils

internal class DisbandFamilyActionHandler(
    private val activity: DisbandTheFamilyActivity,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val viewModel = activity.viewModel.value as DisbandTheFamilyViewModel
                val inputFamilyName = activity.mViewBinding.tvEditFamilyName.text.toString()

                // The request carries the current user id and, under uniqueId, the family name
                // exactly as typed, without trimming or checking.
                val map = LinkedHashMap<String, Any?>()
                map["uid"] = UserInfoUtils.getCurrentId()
                map["uniqueId"] = inputFamilyName
                // Errors and completion are sent to the view model's own handlers.
                viewModel.launchOnMainDispatch({ viewModel.disbandTheFamily(map) }, { viewModel.onError(it) },
                    { viewModel.onFinally() })
            }

            else -> {
                activity.finish()
            }
        }
    }
}
