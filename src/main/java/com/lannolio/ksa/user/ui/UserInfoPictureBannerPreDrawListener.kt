/*
 * Sets the banner's scale pivot to its top centre on the first pre-draw after measurement, then
 * unregisters itself so later frames skip it.
 */
package com.lannolio.ksa.user.ui

import android.view.ViewTreeObserver

// 轮播(BigPicture)布局真正测量完毕后，才能安全地读取 width 设置 pivotX
class UserInfoPictureBannerPreDrawListener(
    private val activity: UserInfoActivity
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        activity.bannerViewPager?.viewTreeObserver?.removeOnPreDrawListener(this)
        activity.bannerViewPager?.apply {
            pivotX = width / 2f
        }
        activity.bannerViewPager?.pivotY = 0f
        // Returning true lets this frame draw.
        return true
    }
}
