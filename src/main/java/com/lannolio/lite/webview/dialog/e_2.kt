/*
 * A Runnable that calls popup.a() under a CrashShieldHandler guard keyed on ToolTipPopup, skipping
 * the call once that class is flagged and reporting throwables.
 */
package com.lannolio.lite.webview.dialog

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class e_2(private val popup: ToolTipPopup) : Runnable {
        override fun run() {
            if (!CrashShieldHandler.isObjectCrashing(ToolTipPopup::class.java)) {
                try {
                    popup.a()
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, ToolTipPopup::class.java)
                }
            }
    }
}
