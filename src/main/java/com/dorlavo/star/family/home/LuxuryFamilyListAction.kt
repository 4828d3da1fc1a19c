/*
 * A callback for the luxury family list screen. Kind 0 closes the activity, and any other kind
 * opens the web view route with the luxurious family H5 url.
 */
package com.dorlavo.star.family.home

import com.lannolio.lite.utils.BaseInfoUtil
import com.lin.router.api.LinRouter

class LuxuryFamilyListAction(
    val activity: LuxuryFamilyListActivity,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.finish()
            }

            else -> {
                // When no url is available, nothing opens.
                BaseInfoUtil.getLuxuriousFamilyH5()?.let {
                    LinRouter.create("webView/WebViewActivity").apply {
                        context = activity
                        putString("url", it)
                        navigate(null)
                    }
                }
            }
        }
    }
}
