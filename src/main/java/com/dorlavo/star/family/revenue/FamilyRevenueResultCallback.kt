package com.dorlavo.star.family.revenue

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** Back from a withdrawal or an exchange: the balance may have changed, so the home data reloads. */
class FamilyRevenueResultCallback(private val activity: FamilyRevenueAnalysisActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.requestHomeData()
    }
}
