/*
 * A click listener that calls popup.a() for a click on whatever view it is attached to, guarded by
 * CrashShieldHandler for ToolTipPopup in the same way.
 */
package com.lannolio.lite.webview.dialog

import android.view.View
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class f_2(private val popup: ToolTipPopup) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!CrashShieldHandler.isObjectCrashing(ToolTipPopup::class.java)) {
            try {
                popup.a()
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, ToolTipPopup::class.java)
            }
        }
    }
}
