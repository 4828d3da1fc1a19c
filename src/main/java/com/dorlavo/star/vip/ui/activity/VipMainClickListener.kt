/*
 * Handles VIP main screen clicks by actionType: 0 shows the VIP rules page in a web dialog, and
 * any other value opens the VIP permission route.
 */
package com.dorlavo.star.vip.ui.activity

import android.view.View
import com.lannolio.lite.webview.dialog.GameWebDialogFragment
import com.mivenix.lib.core.KSAAppBasicConfig
import com.lin.router.api.LinRouter

class VipMainClickListener(
    private val actionType: Int,
    private val activity: VipMainActivity
): View.OnClickListener{

    override fun onClick(v: View?) {
        when(actionType){
            0 -> {
                // The rules URL is the configured base URL with the fixed rules path appended, and
                // the clicked view is never read.
                GameWebDialogFragment.newInstance(
                    KSAAppBasicConfig.getUrlDelegate().urlConfig.baseUrl() + "/vipRule/index.html",
                    false,
                    false
                ).show(activity)
            }
            else -> {
                val context = activity
                val request = LinRouter.createRequest("user/vip/VipPermissionActivity")
                request.context = context
                request.navigate(null)
            }
        }
    }
}
