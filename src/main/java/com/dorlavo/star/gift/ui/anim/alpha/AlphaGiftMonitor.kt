/*
 * Logs every error report from the alpha player as one error-level line tagged VideoGiftView.
 */
package com.dorlavo.star.gift.ui.anim.alpha

import android.util.Log
import com.android.alpha_player.IMonitor

internal class AlphaGiftMonitor : IMonitor {
    override fun a(what: Int, playType: String, errorInfo: String) {
        Log.e("VideoGiftView", "what$what" + "palyType" + playType + "error: " + errorInfo)
    }
}
