/*
 * Shows the VIP badge that matches a user's level on an ImageView, or hides the view when there is
 * no positive level.
 */
package com.dorlavo.star.vip.core

import android.view.View
import android.widget.ImageView
import designSystem.DesignSystemResources

object UserVipUtils {

    /**
     * Lets Java callers use UserVipUtils.setVipIcon without going through INSTANCE.
     */
    @JvmStatic
    fun setVipIcon(vipIcon: ImageView?, level: Int?) {
        if (vipIcon == null) return
        // A null, zero or negative level hides the icon.
        if (level == null || level == 0 || level < 0) {
            vipIcon.visibility = View.GONE
        } else {
            // Only levels 1 to 5 set a drawable, so a higher level such as 6 keeps the view's
            // current image but still makes the view visible.
            if (level == 1) {
                vipIcon.setImageResource(DesignSystemResources.drawable.ic_vip_1)
            } else if (level == 2) {
                vipIcon.setImageResource(DesignSystemResources.drawable.ic_vip_2)
            } else if (level == 3) {
                vipIcon.setImageResource(DesignSystemResources.drawable.ic_vip_3)
            } else if (level == 4) {
                vipIcon.setImageResource(DesignSystemResources.drawable.ic_vip_4)
            } else if (level == 5) {
                vipIcon.setImageResource(DesignSystemResources.drawable.ic_vip_5)
            }
            vipIcon.visibility = View.VISIBLE
        }

    }
}
