/*
 * Drives the family revenue analysis screen through one callback type, where the integer action
 * picked at construction chooses what happens. Actions 0, 1 and 4 cast their argument to a home,
 * progress or calendar response, dismiss the loading dialog and write the data into the activity's
 * view binding. The other actions navigate to the bill route, the gold exchange screen or a web
 * page. Action 0 stores the URLs that actions 5, 6, 7 and the fallback branch later open, so those
 * branches open whatever the activity held before action 0 ran.
 */
package com.dorlavo.star.family.revenue

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.dorneren.ksa.family.databinding.ActivityFamilyRevenueAnalysisBinding
import com.lin.router.api.LinRouter
import com.lin.router.api.RouteRequest
import designSystem.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Locale

/**
 * Implementing Function1 lets an instance be passed wherever an (Any?) -> Unit lambda is expected.
 * Only actions 0, 1 and 4 read p1.
 */
class FamilyRevenueAnalysisAction(val activity: FamilyRevenueAnalysisActivity, val action: Int) : Function1 <Any?, Unit> {
  override fun invoke(p1: Any?): Unit {
    when (action) {
      0 -> {
        val fail = p1
        run { ->
          val result = fail as FamilyRevenueHomeBean?
          dismissLoadingDialog(activity)
          // A null response returns from invoke after the dialog is already dismissed, so no view
          // is changed.
          result ?: return
          val binding = activity.mViewBinding as ActivityFamilyRevenueAnalysisBinding
          // These fields are read later by actions 6, 5, 7 and the else branch.
          activity.basicRevenueText = result.revenueUrl
          activity.onlineBountyText = result.billUrl
          activity.countdownText = result.bankAccountUrl
          activity.monthText = result.charmRuleUrl
          result.diamondRuleUrl
          binding.tvTotalRevenue.text = ResUtils.getString(
            R.string.text_family_revenue_total_amount_format,
            activity.formatAmount(result.balance)
          )
          // Only an explicit true enables withdrawal; null or false disables the button and dims
          // it to 45% opacity.
          val canWithdraw = result.withdrawEnabled == true
          binding.tvWithdraw.isEnabled = canWithdraw
          binding.tvWithdraw.alpha = if (canWithdraw) 1f else 0.45f
          binding.tvNextOpenTime.text = result.withdrawTips.orEmpty()
          // Reload the home data once the server-provided refresh time is reached
          val refreshTime = result.refreshTime
          // The old timer is cancelled first so repeated home responses never stack reload jobs.
          activity.homeRefreshJob?.cancel()
          // A null or past refreshTime gives a delay of zero or less, so no reload is scheduled. A
          // time 5000 ms ahead reloads after 5 s. The job lives in lifecycleScope, so it ends when
          // the activity is destroyed.
          val refreshDelay = (refreshTime ?: 0L) - System.currentTimeMillis()
          if (refreshDelay > 0L) {
            activity.homeRefreshJob = activity.lifecycleScope.launch {
              delay(refreshDelay)
              activity.requestHomeData()
            }
          }
        }
      }

      1 -> {
        val fail = p1
        run { ->
          val result = fail as FamilyRevenueProgressBean?
          dismissLoadingDialog(activity)
          result ?: return
          val binding = activity.mViewBinding as ActivityFamilyRevenueAnalysisBinding
          binding.tvBasicRevenueMonth.text = activity.monthFormat.format(activity.basicRevenueMonth.time)
          // A missing level is shown as 0, and Locale.US keeps the digits ASCII.
          binding.tvBasicLevelStart.text = String.format(Locale.US, ResUtils.getString(R.string.text_family_revenue_level_format), result.currentLevel ?: 0)
          binding.tvBasicLevelEnd.text = String.format(Locale.US, ResUtils.getString(R.string.text_family_revenue_level_format), result.nextLevel ?: 0)
          val threshold = result.levelUpThreshold ?: BigDecimal.ZERO
          // A zero, negative or missing threshold gives 0 and avoids dividing by zero.
          val progress = if (threshold <= BigDecimal.ZERO) {
            0
          } else {
            // Example: an increment of 37.5 with a threshold of 150 gives 3750 / 150 = 25. An
            // increment of 400 with a threshold of 100 gives 400, which is clamped to 100.
            // RoundingMode.DOWN truncates, so 1 / 300 gives 0.
            val rawProgress = (result.currentLevelCharmIncrement ?: BigDecimal.ZERO)
              .multiply(BigDecimal(100))
              .divide(threshold, 0, RoundingMode.DOWN)
              .toInt()
              .coerceIn(0, 100)
            rawProgress
          }
          // Progress of 0 or 1 is both drawn as 1, so the bar always shows a sliver.
          if (progress <= 1) {
            binding.progressBasicRevenue.setProgress(1)
          } else {
            binding.progressBasicRevenue.setProgress(progress)
          }
          binding.tvBasicReceiveMore.text = activity.buildAmountText(
            result.currentCharmSalary,
            ResUtils.getString(
              R.string.text_family_revenue_receive_more_value_format,
              activity.amountFormat.format(result.needCharmValue ?: BigDecimal.ZERO)
            )
          )
          binding.tvBasicReceiveUsd.text = ResUtils.getString(
            R.string.text_family_revenue_usd_amount_format,
            activity.formatAmount(result.nextCharmSalary)
          )
          val countdown = result.countdown
          activity.basicCountdownJob?.cancel()
          // countdown is an absolute end time in epoch milliseconds. The view is updated once
          // right away, and a ticker is started only while that time is still ahead.
          val countdownEndTime = countdown ?: 0L
          activity.updateCountdown(countdownEndTime)
          if (countdownEndTime > System.currentTimeMillis()) {
            activity.basicCountdownJob = activity.lifecycleScope.launch {
              // The loop updates every second and stops after the first tick at or past the end
              // time, so the last update runs once the deadline has passed.
              while (true) {
                delay(1_000)
                activity.updateCountdown(countdownEndTime)
                if (countdownEndTime <= System.currentTimeMillis()) {
                  break
                }
              }
            }
          }
          // The diamond section repeats the basic section's level, progress and amount logic using
          // the diamond fields.
          binding.tvDiamondLevelStart.text = String.format(Locale.US, ResUtils.getString(R.string.text_family_revenue_level_format), result.diamondCurrentLevel ?: 0)
          binding.tvDiamondLevelEnd.text = String.format(Locale.US, ResUtils.getString(R.string.text_family_revenue_level_format), result.diamondNextLevel ?: 0)
          val diamondThreshold = result.diamondLevelUpThreshold ?: BigDecimal.ZERO
          val diamondProgress = if (diamondThreshold <= BigDecimal.ZERO) {
            0
          } else {
            val rawProgress = (result.currentLevelDiamondIncrement ?: BigDecimal.ZERO)
              .multiply(BigDecimal(100))
              .divide(diamondThreshold, 0, RoundingMode.DOWN)
              .toInt()
              .coerceIn(0, 100)
            rawProgress
          }
          if (diamondProgress <= 1) {
            binding.progressDiamondRevenue.setProgress(1)
          } else {
            binding.progressDiamondRevenue.setProgress(diamondProgress)
          }
          binding.tvDiamondReceiveMore.text = activity.buildAmountText(
            result.currentDiamondSalary,
            ResUtils.getString(
              R.string.text_family_revenue_receive_more_value_format,
              activity.amountFormat.format(result.needDiamondValue ?: BigDecimal.ZERO)
            )
          )
          binding.tvDiamondReceiveUsd.text = ResUtils.getString(
            R.string.text_family_revenue_usd_amount_format,
            activity.formatAmount(result.nextDiamondSalary)
          )
        }
      }

      2 -> {
        run { ->
          val request: RouteRequest = LinRouter.createRequest("wallet/BillActivity")
          request.setContext(activity)
          // The bill route receives 1 under the extra_initial_tab_index key.
          request.putInt(1, "extra_initial_tab_index")
          request.navigate(null)
        }
      }

      3 -> {
        run { ->
          val intent = Intent(activity, FamilyRevenueExchangeGoldActivity::class.java)
          // Launching through the activity's result launcher lets the activity handle what the
          // exchange screen returns.
          activity.startActivityLauncher.launch(intent)
        }
      }

      4 -> {
        val fail = p1
        run { ->
          val result = fail as FamilyRevenueCalendarBean?
          dismissLoadingDialog(activity)
          result ?: return
          val binding = activity.mViewBinding as ActivityFamilyRevenueAnalysisBinding
          // Calendar data is cached per month under the month text that monthFormat produces.
          val key = activity.monthFormat.format(activity.currentMonth.time)
          // A day is kept if it is completed, has mic minutes above 0 or has activity hours above
          // 0. Kept days are keyed by day of month; entries with a null day are dropped, and a
          // repeated day keeps the later entry.
          val records = result.calendarDayList
            ?.filterNotNull()
            ?.filter { item -> (item.completed == true || (item.micMinutes ?: 0) > 0 || (item.activityHours ?: BigDecimal.ZERO) > BigDecimal.ZERO) }
            ?.mapNotNull { item -> item.day?.toInt()?.let { it to item } }
            ?.toMap(mutableMapOf())
            ?: mutableMapOf()
          // For the current month, today's day comes from the device calendar. With 30 activity
          // minutes on day 14 and no record, a bean for day 14 is added as completed with 30 mic
          // minutes. An existing record keeps its own micMinutes.
          if (result.currentMonthFlag == 1) {
            val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            val activityMinutes = result.todayActivityMinutes ?: 0
            if (activityMinutes > 0) {
              val existing = records[today] ?: FamilyRevenueCalendarDayBean(day = today)
              records[today] = existing.copy(completed = true, micMinutes = existing.micMinutes ?: activityMinutes)
            }
          }
          // Both the day map and its key set are stored before refreshCalendar runs, since that
          // call follows these writes.
          activity.dayBeansByMonth[key] = records
          activity.bountyDaysByMonth[key] = records.keys
          binding.tvOnlineTaskStatus.viewVisible()
          binding.tvOnlineBountyDesc.viewVisible()
          binding.tvOnlineTaskStatus.text = result.redTips
          binding.tvOnlineBountyDesc.text = result.ordinaryTips
          activity.refreshCalendar()
        }
      }

      5 -> {
        run { ->
          activity.openWebPage(activity.onlineBountyText)
        }
      }

      6 -> {
        run { ->
          activity.openWebPage(activity.basicRevenueText)
        }
      }

      7 -> {
        run { ->
          activity.openWebPage(activity.countdownText)
        }
      }

      8 -> {
        run { ->
          val request: RouteRequest = LinRouter.createRequest("wallet/BillActivity")
          request.setContext(activity)
          request.putInt(1, "extra_initial_tab_index")
          request.navigate(null)
        }
      }

      else -> {
        // Any action number not listed above opens monthText, which action 0 sets from
        // charmRuleUrl.
        activity.openWebPage(activity.monthText)
      }
    }
  }
}
