/*
 * A scroll listener for a ToolTipPopup that keeps the popup's two views in step with where the
 * window sits. Nothing happens unless popup.b still yields a view and popup.e is showing. The body
 * runs under a CrashShieldHandler guard keyed on ToolTipPopup: it is skipped once that class is
 * flagged, and throwables are reported rather than thrown.
 */
package com.lannolio.lite.webview.dialog

import android.view.View
import android.view.ViewTreeObserver
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class d_2(private val popup: ToolTipPopup) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        if (!CrashShieldHandler.isObjectCrashing(ToolTipPopup::class.java)) {
            try {
                val contentView = popup.b.get()
                val popupWindow = popup.e

                if (contentView != null) {
                    if (popupWindow != null && popupWindow.isShowing) {
                        // Exactly one of d.a and d.b is left visible: b when the window is above
                        // its anchor, and a otherwise.
                        if (popupWindow.isAboveAnchor) {
                            popup.d?.a?.visibility = View.INVISIBLE
                            popup.d?.b?.visibility = View.VISIBLE
                        } else {
                            popup.d?.a?.visibility = View.VISIBLE
                            popup.d?.b?.visibility = View.INVISIBLE
                        }
                    }
                }
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, ToolTipPopup::class.java)
            }
        }
    }
}
