/*
 * Shows a popup bubble beneath one day cell of the revenue calendar, listing that day's activity
 * time and on-mic time. When run, it finds the day grid child tagged with the day and fetches the
 * day's data from the activity. It then closes any previous popup and measures the text content to
 * size the bubble. The bubble is clamped horizontally to the screen, and its arrow is shifted to
 * point at the cell's centre. The new window is stored in the activity's onlineDayPopup, which is
 * how the next run finds it to dismiss it.
 */
package com.dorlavo.star.family.revenue

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.utils.ResUtils
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ActivityFamilyRevenueAnalysisBinding
import java.math.BigDecimal
import java.math.RoundingMode

class DayPopupRunnable(
    private val activity: FamilyRevenueAnalysisActivity,
    private val day: Int,
) : Runnable {
    override fun run() {
        var anchor: FrameLayout? = null
        // Find the day cell tagged with this day
        val viewBinding = activity.mViewBinding as ActivityFamilyRevenueAnalysisBinding
        val childCount = viewBinding.dayGrid.childCount
        var index = 0
        while (index < childCount) {
            val child = viewBinding.dayGrid.getChildAt(index)
            if (child !is FrameLayout) {
                index++
                continue
            }
            if (child.tag == day) {
                anchor = child
                break
            }
            index++
        }
        // With no matching cell or no data for the day, nothing changes and any open popup stays
        // visible.
        val anchorView = anchor ?: return
        val revenueDayBean = activity.getDayBean(day) ?: return
        // Clearing the listener first means closing the old popup here does not trigger its
        // dismiss callback.
        activity.onlineDayPopup?.setOnDismissListener(null)
        activity.onlineDayPopup?.dismiss()
        val container = LinearLayout(activity)
        container.orientation = 1
        container.background = ContextCompat.getDrawable(activity, R.drawable.shape_rect_rounded_8_ffefd6)
        container.setPadding(
            getDpToPx(16),
            getDpToPx(10),
            getDpToPx(16),
            getDpToPx(10),
        )
        // Hours are turned into whole minutes, rounding half up, so 1.25 becomes 75 and null
        // becomes 0.
        val hoursText = FamilyRevenueAnalysisActivity.formatMinutes(
            (revenueDayBean.activityHours ?: BigDecimal.ZERO)
                .multiply(BigDecimal(60))
                .setScale(0, RoundingMode.HALF_UP)
                .toInt()
        )
        val hoursLabel = ResUtils.getString(
            designSystem.R.string.text_family_revenue_game_duration_format,
            hoursText,
        )
        container.addView(activity.createTextView(hoursLabel))
        val micLabel = ResUtils.getString(
            designSystem.R.string.text_family_revenue_on_mic_duration_format,
            FamilyRevenueAnalysisActivity.formatMinutes(revenueDayBean.micMinutes),
        )
        container.addView(activity.createTextView(micLabel))
        // With UNSPECIFIED, measuredWidth is the content's natural width.
        container.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val dp126 = getDpToPx(126)
        val measuredWidth = container.measuredWidth
        // The content's natural width is used unless it is under 126dp, in which case 126dp is
        // used.
        val popupWidth = if (measuredWidth < dp126) dp126 else measuredWidth
        val dp14 = getDpToPx(14)
        val dp7 = getDpToPx(7)
        val dp8 = getDpToPx(8)
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val centerX = location[0] + (anchorView.width / 2)
        // The coerceAtLeast keeps maxLeft at or above dp8, so the coerceIn below gets a valid
        // range even when the popup is wider than the screen.
        val maxLeft = (activity.resources.displayMetrics.widthPixels - popupWidth - dp8).coerceAtLeast(dp8)
        // At density 3 on a 1080px screen with a 378px popup, maxLeft is 678, so a cell centred at
        // x=1000 gives 811, which is clamped to 678.
        val popupLeft = (centerX - (popupWidth / 2)).coerceIn(dp8, maxLeft)
        // The bubble's top is 2dp above the cell's bottom, so it overlaps the cell slightly.
        val popupY = location[1] + anchorView.height - getDpToPx(2)
        // Continuing that example: 1000 - 678 - 21 = 301, inside 0..336. This keeps the 14dp arrow
        // within the bubble, and the upper bound is never negative because popupWidth is at least
        // 126dp.
        val arrowOffset = (centerX - popupLeft - (dp14 / 2)).coerceIn(0, popupWidth - dp14)
        val bubbleContainer = LinearLayout(activity)
        bubbleContainer.orientation = 1
        bubbleContainer.addView(
            FamilyRevenueAnalysisActivity.OnlineDayPopupTriangleView(activity),
            LinearLayout.LayoutParams(dp14, dp7).apply { leftMargin = arrowOffset }
        )
        bubbleContainer.addView(
            container,
            LinearLayout.LayoutParams(-1, -2)
        )
        val popupWindow = PopupWindow(bubbleContainer, popupWidth, -2, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        popupWindow.elevation = getDpToPx(4).toFloat()
        popupWindow.setOnDismissListener(FamilyRevenueAnalysisPopupDismissListener(activity))
        // With gravity 0, popupLeft and popupY are used as offsets from the top-left of the
        // window.
        popupWindow.showAtLocation(activity.window.decorView, 0, popupLeft, popupY)
        activity.onlineDayPopup = popupWindow
    }
}
