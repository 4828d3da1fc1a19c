/*
 * Shows a family's revenue page: totals from a home request, a basic-revenue section with a
 * settlement countdown, and a calendar of online-bounty days that can be paged through the current
 * month and the five before it. initViewData builds the weekday header and an empty calendar, then
 * asks the view model for home, basic-revenue and online-bounty data. The observers in
 * initViewObservable write the results into text views, per-month maps and jobs held on the
 * activity. refreshCalendar rebuilds every day cell from currentMonth, selectedDay and those maps,
 * so any change to them must be followed by a redraw. Sheets and dialogs read the latest LiveData
 * values when opened, and onDestroy cancels the countdown and reload jobs.
 */
package com.dorlavo.star.family.revenue

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.setStatusBarMarginTop
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.showLoadingDialog
import com.dorneren.ksa.family.R as FamilyResources
import com.dorneren.ksa.family.databinding.ActivityFamilyRevenueAnalysisBinding
import com.lin.router.api.LinRoute
import com.lin.router.api.LinRouter
import designSystem.R as DesignSystemResources

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Reached through the router, with its binding supplied by BaseVBActivity and its layout by
 * getLayoutId. Most fields and several methods are public, and FamilyRevenueAnalysisAction and
 * FamilyRevenueResultCallback are both constructed with this activity.
 */
@LinRoute
class FamilyRevenueAnalysisActivity : BaseVBActivity<ActivityFamilyRevenueAnalysisBinding>() {
    /**
     * Activity-scoped view model, created lazily on first access.
     */
    val viewModel: FamilyRevenueAnalysisViewModel by viewModels()

    /**
     * First day of the month that contains the moment the activity is created, at local midnight.
     * It is the latest month the calendar can show.
     */
    private val maxMonth = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
        clearTimeOfDay()
    }
    /**
     * Five months before maxMonth, so six months can be reached. For example, with maxMonth in
     * June, minMonth is January.
     */
    private val minMonth = maxMonth.firstDayOfMonthCalendar().apply {
        add(Calendar.MONTH, -5)
    }
    /**
     * Month the calendar shows. It is its own clone of maxMonth, and changeMonth moves it by
     * setting timeInMillis, so maxMonth itself is only changed by its initializer.
     */
    val currentMonth = maxMonth.firstDayOfMonthCalendar()
    /**
     * Month requested for basic revenue. It is chosen through the month popup, separately from
     * currentMonth.
     */
    val basicRevenueMonth = maxMonth.firstDayOfMonthCalendar()
    /**
     * Used as display text and as the key of both per-month maps: a four-digit year, a dash and a
     * two-digit month.
     */
    val monthFormat = SimpleDateFormat("yyyy-MM", Locale.ENGLISH)
    /**
     * Request key passed to the view model: the same year and month with no separator.
     */
    private val monthKeyFormat = SimpleDateFormat("yyyyMM", Locale.ENGLISH)
    /**
     * US symbols give a comma for grouping and a dot for decimals in any locale. At most two
     * decimals are kept, so 1234.567 prints as 1,234.57 and 5 prints as 5.
     */
    val amountFormat = DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US))

    /**
     * Day numbers that had an online reward, keyed by the monthFormat text of the month they were
     * loaded for. isOnlineDay reads it.
     */
    val bountyDaysByMonth = mutableMapOf<String, Set<Int>>()
    /**
     * Per-month day records read by getDayBean. Only cells that have a record get a click handler.
     */
    val dayBeansByMonth = mutableMapOf<String, Map<Int, FamilyRevenueCalendarDayBean>>()
    /**
     * Day highlighted in the shown month. changeMonth clears it, so a day number is not carried
     * into another month.
     */
    @JvmField
    var selectedDay: Int? = null
    /**
     * Detail popup anchored to a calendar cell. It is dismissed before a new one is shown and when
     * the month changes.
     */
    var onlineDayPopup: PopupWindow? = null
    var infoPopup: PopupWindow? = null
    /**
     * Cancelled and cleared in onDestroy, together with basicCountdownJob.
     */
    var homeRefreshJob: Job? = null
    /**
     * Per-second countdown loop. bindHomeData cancels it before deciding whether to start another.
     */
    var basicCountdownJob: Job? = null
    /**
     * basicRevenueText and onlineBountyText are each written both from home data and from their
     * own request, so the value that arrives last is the one shown.
     */
    var basicRevenueText: String? = null
    var onlineBountyText: String? = null
    var countdownText: String? = null
    var monthText: String? = null

    /**
     * Registered while the activity is constructed, because the Activity Result API requires
     * registration before the activity starts. It opens the withdrawal screen.
     */
    val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FamilyRevenueResultCallback(this@FamilyRevenueAnalysisActivity))

    override fun getLayoutId(): Int = FamilyResources.layout.activity_family_revenue_analysis


    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // Transparent status and navigation bars, dark icons and no system window fitting let
        // content draw under the status bar. initViewData then pushes the title down with
        // setStatusBarMarginTop.
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.vgTitle.setStatusBarMarginTop()
        // Both month labels start at maxMonth, which is also the starting value of currentMonth
        // and basicRevenueMonth.
        mViewBinding.tvBasicRevenueMonth.text = monthFormat.format(maxMonth.time)
        mViewBinding.tvMonth.text = monthFormat.format(maxMonth.time)
        mViewBinding.ivBack.setOnClick { finish() }
        mViewBinding.ivPreviousMonth.setOnClick { changeMonth(-1) }
        mViewBinding.ivNextMonth.setOnClick { changeMonth(1) }
        mViewBinding.tvBasicRevenueMonth.setOnClick { showBasicRevenuePopup() }

        // The header runs Sunday to Saturday, matching refreshCalendar, where DAY_OF_WEEK minus
        // one puts Sunday in column 0. Indexes 0 and 6, the weekend columns, get the gold colour.
        listOf("S", "M", "T", "W", "T", "F", "S").forEachIndexed { index, day ->
            mViewBinding.weekGrid.addView(TextView(this).apply {
                // Zero width with column weight 1 makes the header cells share the row width
                // equally, as the day cells do.
                layoutParams = GridLayout.LayoutParams().apply {
                    width = 0
                    height = getDpToPx(36)
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    setMargins(0, 0, 0, 0)
                }
                gravity = Gravity.CENTER
                includeFontPadding = false
                text = day
                typeface = ResourcesCompat.getFont(
                    context,
                    DesignSystemResources.font.poppins_semi_bold
                ) ?: Typeface.DEFAULT_BOLD
                textSize = 13f
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (index == 0 || index == 6) {
                            FamilyResources.color.color_E5BD1A
                        } else {
                            FamilyResources.color.color_C1C5CD
                        }
                    )
                )
            })
        }
        // Draws the shown month before any data arrives, so days appear without reward marks until
        // the online-bounty response redraws the grid.
        refreshCalendar()
        showLoadingDialog(this)
        // The three requests start together. Their responses may arrive in any order, and each
        // observer handles its own.
        viewModel.loadHome()
        viewModel.loadBasicRevenue(formatMonthKey(basicRevenueMonth))
        viewModel.loadOnlineBounty(formatMonthKey(currentMonth))

        // For Arabic, the arrow icons are mirrored so that previous and next point the right way
        // in a right-to-left layout.
        if (isArLanguage()) {
            mViewBinding.ivPreviousMonth.apply {
                rotationY = 180f
            }
            mViewBinding.ivNextMonth.apply {
                rotationY = 180f
            }
        }
    }

    /**
     * LiveData observers run on the main thread and receive the latest value when the activity
     * starts.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.homeData.observe(this) { data ->
            // Totals, withdrawal state and the timed reload (FamilyRevenueAnalysisAction 0).
            FamilyRevenueAnalysisAction(this, 0).invoke(data)
            bindHomeData(data)
        }
        viewModel.basicRevenueData.observe(this) { data ->
            // Level progress and salary texts (FamilyRevenueAnalysisAction 1).
            FamilyRevenueAnalysisAction(this, 1).invoke(data)
            // Replaces any basic revenue text set earlier from home data with todayRevAmt from
            // this response.
            basicRevenueText = data?.todayRevAmt.moneyUSD()
            basicRevenueText?.let { mViewBinding.tvBasicRevenueValue.setText(it) }
        }
        viewModel.onlineBountyData.observe(this) { data ->
            val rewardDays = data?.onlineDate.orEmpty().mapNotNull { date ->
                date.toDayOfMonth().takeIf { it > 0 }
            }.toSet()
            // Day numbers from onlineDate, with non-positive results dropped, are stored under the
            // month the calendar shows when the response arrives. They must be stored before
            // Action 4 redraws, so that isOnlineDay sees them.
            bountyDaysByMonth[monthFormat.format(currentMonth.time)] = rewardDays
            // A missing response or a missing amount is shown as 0.0.
            onlineBountyText = (data?.todayRevenue ?: 0.0).moneyUSD()
            onlineBountyText?.let { mViewBinding.tvRevenueValue.setText(it) }
            // The calendar's day records and tips (FamilyRevenueAnalysisAction 4), which redraws it.
            FamilyRevenueAnalysisAction(this, 4).invoke(data)
        }
        mViewBinding.tvBill.setOnDoubleClickListener {
            // homeData is null before the first response, and openWebPage then does nothing.
            openWebPage(viewModel.homeData.value?.billUrl)
        }
        mViewBinding.tvWithdraw.setOnDoubleClickListener {
            val data = viewModel.homeData.value
            // The family id comes from the latest home data and is null if none has arrived.
            val intent = Intent(this, FamilyWithdrawalActivity::class.java).apply {
                putExtra(FamilyWithdrawalActivity.intent_id, data?.familyId)
            }
            startActivityLauncher.launch(intent)
        }
        mViewBinding.tvBank.setOnDoubleClickListener {
            // Opens the web view route with an embedded page name instead of a URL.
            val intent = LinRouter.createRequest("webView/WebViewActivity")
                .setContext(this)
                .putString("live", "0")
                .putString("embedded_page", "LINK_BANK_CARD")
            intent.navigate(null)
        }
        mViewBinding.tvBasicDetails.setOnDoubleClickListener {
            openWebPage(viewModel.homeData.value?.baseRevDetailUrl)
        }
        mViewBinding.llBaseRule.setOnDoubleClickListener {
            openWebPage(viewModel.homeData.value?.baseRevRuleUrl)
        }
        mViewBinding.tvDiamondExchange.setOnDoubleClickListener { FamilyRevenueAnalysisAction(this, 3).invoke(null) }
        mViewBinding.tvDiamondDetails.setOnDoubleClickListener { showDiamondDetailsPopup() }
        mViewBinding.llDiamondRev.setOnDoubleClickListener { showDiamondBountyPopup() }
    }

    override fun onDestroy() {
        homeRefreshJob?.cancel()
        homeRefreshJob = null
        basicCountdownJob?.cancel()
        basicCountdownJob = null
        super.onDestroy()
    }

    /**
     * Writes today's amounts from home data, showing null fields as 0.0, then picks the countdown
     * state. The old countdown is cancelled first, so at most one loop writes to
     * tvBasicRevCountDown. A null home leaves the countdown labels unchanged.
     * showSettlementCountdown 0 shows the initial tips. Any other value except 1, or 1 with no
     * countdown, shows the settlement label with an empty countdown. Only 1 with a countdown
     * starts the loop toward countdown.finishTime.
     */
    private fun bindHomeData(data: FamilyRevenueHomeBean?) {
        val home = data
        onlineBountyText = (home?.todayRevenue ?: 0.0).moneyUSD()
        onlineBountyText?.let { mViewBinding.tvRevenueValue.setText(it) }
        basicRevenueText = (home?.todayBaseRevenue ?: 0.0).moneyUSD()
        basicRevenueText?.let { mViewBinding.tvBasicRevenueValue.setText(it) }
        basicCountdownJob?.cancel()
        basicCountdownJob = when {
            home == null -> null
            home.showSettlementCountdown == 0 -> {
                mViewBinding.tvBasicRevCountDownStr.text = getString(DesignSystemResources.string.text_base_rev_init_countdown_tips)
                mViewBinding.tvBasicRevCountDown.text = getString(DesignSystemResources.string.text_countdown_empty)
                null
            }
            home.showSettlementCountdown != 1 || home.countdown == null -> {
                mViewBinding.tvBasicRevCountDownStr.text = getString(DesignSystemResources.string.text_base_rev_settlement_countdown)
                mViewBinding.tvBasicRevCountDown.text = getString(DesignSystemResources.string.text_countdown_empty)
                null
            }
            else -> {
                mViewBinding.tvBasicRevCountDownStr.text = getString(DesignSystemResources.string.text_base_rev_settlement_countdown)
                startBasicRevCountdown(home.countdown.finishTime)
            }
        }
    }

    // Updates the countdown every second until the target time is reached.
    private fun startBasicRevCountdown(targetTime: Long): Job = lifecycleScope.launch {
        while (true) {
            // Updating before the check makes the last tick show zero: once finishTime has passed,
            // remaining is clamped to 0 and the loop ends.
            updateCountdown(targetTime)
            if (targetTime <= System.currentTimeMillis()) {
                return@launch
            }
            // Each tick waits one second after its update. The wait ends early if the job is
            // cancelled.
            delay(1000L)
        }
    }

    /**
     * Splits the time left into whole days and the rest, and a past target shows 0 day 00:00:00.
     * For 90,061,000 ms left, 90,061 s gives 1 day, the remaining 3,661 s give 1 hour, and the
     * last 61 s give 1 minute and 1 second, so the text is 1 day 01:01:01. Days are not
     * zero-padded.
     */
    fun updateCountdown(targetTime: Long) {
        val remaining = (targetTime - System.currentTimeMillis()).coerceAtLeast(0L)
        val totalSeconds = remaining / 1000L
        val days = totalSeconds / 86400L
        val hours = totalSeconds % 86400L / 3600L
        val minutes = totalSeconds % 3600L / 60L
        val seconds = totalSeconds % 60L
        mViewBinding.tvBasicRevCountDown.text =
            String.format(Locale.ENGLISH, "%d day %02d:%02d:%02d", days, hours, minutes, seconds)
    }

    /**
     * Reloads home data while the loading dialog is shown.
     */
    fun requestHomeData() {
        showLoadingDialog(this)
        viewModel.loadHome()
    }

    private fun scheduleHomeRefresh(delayMillis: Long): Job = lifecycleScope.launch {
        delay(delayMillis)
        viewModel.loadHome()
    }

    /**
     * Works on a copy, so currentMonth changes only when the target lies within minMonth to
     * maxMonth. An out-of-range target returns before any state changes. Otherwise the open day
     * popup is closed, the selection is cleared, the new month is drawn from whatever the maps
     * already hold, and its online bounty is requested.
     */
    private fun changeMonth(offset: Int) {
        val nextMonth = currentMonth.firstDayOfMonthCalendar().apply { add(Calendar.MONTH, offset) }
        if (nextMonth.before(minMonth) || nextMonth.after(maxMonth)) {
            return
        }
        onlineDayPopup?.dismiss()
        showLoadingDialog(this)
        currentMonth.timeInMillis = nextMonth.timeInMillis
        selectedDay = null
        refreshCalendar()
        viewModel.loadOnlineBounty(formatMonthKey(currentMonth))
    }

    /**
     * Amounts come from the latest basic revenue response and show as 0 before it arrives. The
     * statistics are defaults from FamilyRevenueDataStatisticsDialogBean.
     */
    private fun showBasicRevenuePopup() {
        val basicRevData = viewModel.basicRevenueData.value
        CustomSheetHelper.show(this, FamilyRevenueBasicRevenuePopup(
            context = this,
            monthText = monthText,
            monthlyRevenue = formatAmount(basicRevData?.monthRevAmt),
            lastMonthRevenue = formatAmount(basicRevData?.lastMonthRevAmt),
            statistics = FamilyRevenueDataStatisticsDialogBean.defaultDailyStatistics(),
            onMonthClickListener = { showBasicRevenueMonthPopup() },
            onStatisticsClickListener = { showDataStatisticsDialog() }
        ))
    }

    /**
     * The picker is bounded by minMonth and maxMonth. Picking a month only opens a confirmation.
     * basicRevenueMonth changes, and a reload starts, only when that confirmation is accepted.
     */
    private fun showBasicRevenueMonthPopup() {
        val popup = FamilyRevenueBasicRevenueMonthPopup(
            context = this,
            monthText = monthFormat.format(basicRevenueMonth.time),
            maxMonth = maxMonth.time,
            minMonth = minMonth.time,
            onCheckedMonthListener = { },
            onConfirmClickListener = { month ->
                CustomSheetHelper.show(this,  FamilyRevenueConfirmCurrencyPopup(
                    context = this,
                    title = getString(DesignSystemResources.string.text_base_rev_switch_month_title),
                    message = getString(DesignSystemResources.string.text_base_rev_switch_month_content, monthFormat.format(month.time)),
                    onConfirmClickListener = {
                        basicRevenueMonth.timeInMillis = month.timeInMillis
                        showLoadingDialog(this)
                        viewModel.loadBasicRevenue(formatMonthKey(basicRevenueMonth))
                    }
                ))
            }
        )
        CustomSheetHelper.show(this, popup)
    }

    /**
     * Each tab click closes the shown dialog and opens a new one titled after the tab, with the
     * bean taken from defaultWeeklyStatistics each time. The default title is read on each call
     * made without an argument.
     */
    private fun showDataStatisticsDialog(title: String = getString(DesignSystemResources.string.text_data_statistics)) {
        val dialog = CustomDialogHelper.showDialog { shownDialog ->
            FamilyRevenueDataStatisticsDialog(
                context = this,
                title = title,
                bean = FamilyRevenueDataStatisticsDialogBean.defaultWeeklyStatistics(),
                onTabClickListener = { bean ->
                    shownDialog.dismiss()
                    showDataStatisticsDialog(bean.title)
                },
                onParticipateClickListener = {

                },
                onNavigateClickListener = {}
            )
        }
        // Touching outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true)
    }

    private fun showDiamondBountyPopup() {
        val home = viewModel.homeData.value
        // openWebPage is handed to the popup as a function reference. It ignores null or blank
        // URLs, and the home fields are null until data loads.
        CustomSheetHelper.show(this, FamilyRevenueDiamondBountyPopup(this, ::openWebPage).apply {
            setup(
                monthText = monthText,
                monthlyRevenue = home?.monthRevenue.moneyUSD(),
                lastMonthRevenue = home?.lastMonthRevenue.moneyUSD(),
                altUrl = home?.altExchangeRateUrl,
                alphaUrl = home?.levelGiftUrl,
                betaUrl = home?.dayRankUrl,
                epsilonUrl = home?.personalVideoGiftUrl
            )
        })
    }

    /**
     * Both amounts come from home data and show as 0 when it is absent.
     */
    private fun showDiamondDetailsPopup() {
        val home = viewModel.homeData.value
        CustomSheetHelper.show(this, FamilyRevenueDiamondDetailsPopup(
            context = this,
            monthText = monthText,
            monthlyRevenue = formatAmount(home?.monthRevenue),
            lastMonthRevenue = formatAmount(home?.lastMonthRevenue),
            statistics = FamilyRevenueStatisticsBean.default10DStatistics(),
            onMonthClickListener = { showBasicRevenueMonthPopup() },
            onStatisticsClickListener = { showDiamondDataStatisticsDialog() }
        ))
    }

    private fun showDiamondDataStatisticsDialog(title: String = getString(DesignSystemResources.string.text_data_statistics)) {
        val dialog = CustomDialogHelper.showDialog {
            FamilyRevenueDataStatisticsDialog(
                context = this@FamilyRevenueAnalysisActivity,
                title = title,
                bean = FamilyRevenueDataStatisticsDialogBean.defaultWeeklyStatistics(),
                onTabClickListener = {},
                onParticipateClickListener = {},
                onNavigateClickListener = {}
            )
        }
        dialog.setCanceledOnTouchOutside(true)
    }

    /**
     * A null or blank URL returns early, so links tapped before home data loads open nothing.
     */
    fun openWebPage(url: String?) {
        if (url.isNullOrBlank()) return
        LinRouter.createRequest("webView/WebViewActivity")
            .setContext(this)
            .putString("url", url)
            .navigate(null)
    }

    /**
     * Rebuilds the whole grid, so it must run after any change to currentMonth, selectedDay or the
     * per-month maps. The arrows are disabled and faded at the two ends of the six-month range.
     */
    fun refreshCalendar() {
        mViewBinding.tvMonth.text = monthFormat.format(currentMonth.time)
        val canPrev = currentMonth.after(minMonth)
        val canNext = currentMonth.before(maxMonth)
        mViewBinding.ivPreviousMonth.isEnabled = canPrev
        mViewBinding.ivPreviousMonth.alpha = if (canPrev) 1f else 0.35f
        mViewBinding.ivNextMonth.isEnabled = canNext
        mViewBinding.ivNextMonth.alpha = if (canNext) 1f else 0.35f
        mViewBinding.dayGrid.removeAllViews()
        val firstDay = currentMonth.firstDayOfMonthCalendar()
        // Column of day 1: DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this value is
        // 0 to 6 and matches the header.
        val firstWeekDay = firstDay.get(Calendar.DAY_OF_WEEK) - 1
        val daysInMonth = firstDay.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Rows needed, rounded up. A 31-day month starting on Saturday needs (6+31+6)/7 = 6 rows,
        // and a 28-day month starting on Sunday needs (0+28+6)/7 = 4. The clamp keeps the count
        // between 4 and 6.
        val rowCount = ((firstWeekDay + daysInMonth + 6) / 7).coerceIn(4, 6)
        // Cells before day 1 and after the last day stay null and become empty frames, which keeps
        // every day in its weekday column.
        val cells = MutableList<Int?>(rowCount * 7) { null }
        for (day in 1..daysInMonth) {
            cells[firstWeekDay + day - 1] = day
        }

        cells.forEach { day ->
            mViewBinding.dayGrid.addView(FrameLayout(this@FamilyRevenueAnalysisActivity).apply {
                layoutParams = GridLayout.LayoutParams().apply {
                    // Zero width with column weight 1 shares each row equally among its seven
                    // cells.
                    width = 0
                    height = getDpToPx(40)
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    setMargins(0, 0, 0, 0)
                }
                if (day != null) {
                    val textView = TextView(context).apply {
                        gravity = Gravity.CENTER
                        includeFontPadding = false
                        text = day.toString()
                        textSize = 14f
                        typeface = ResourcesCompat.getFont(
                            context,
                            DesignSystemResources.font.din_bold
                        ) ?: Typeface.DEFAULT_BOLD
                        val cellDay = day
                        // Base colour: a day before today's midnight with no online reward is
                        // greyed, while today, future days and reward days stay dark. The when
                        // below can override it.
                        setTextColor(
                            ContextCompat.getColor(
                                this@FamilyRevenueAnalysisActivity,
                                when {
                                    currentMonth.firstDayOfMonthCalendar().apply { set(Calendar.DAY_OF_MONTH, cellDay) }.before(Calendar.getInstance().clearTimeOfDay()) && !isOnlineDay(cellDay) -> FamilyResources.color.color_D1D3D9
                                    else -> DesignSystemResources.color.color_161A1F
                                }
                            )
                        )
                        // Priority is selection, then today, then a reward day, so each cell gets
                        // at most one background.
                        when {
                            selectedDay == day -> {
                                // 选中
                                setTextColor(ContextCompat.getColor(context, DesignSystemResources.color.color_161A1F))
                                setBackgroundResource(FamilyResources.drawable.shape_circle_e0ac8a)
                            }
                            // Today is the cell whose midnight equals today's midnight. It gets
                            // white text on the gold circle.
                            currentMonth.firstDayOfMonthCalendar().apply { set(Calendar.DAY_OF_MONTH, cellDay) }.timeInMillis == Calendar.getInstance().clearTimeOfDay().timeInMillis -> {
                                // 今天
                                setTextColor(ContextCompat.getColor(context, DesignSystemResources.color.color_FFFFFF))
                                setBackgroundResource(FamilyResources.drawable.shape_circle_e5bd1a)
                            }
                            isOnlineDay(day) -> {
                                // 有活动
                                setBackgroundResource(FamilyResources.drawable.shape_circle_fff8ea)
                            }
                        }
                        // Cells with a circle get a fixed 40dp width so the background stays
                        // round. Other cells use MATCH_PARENT.
                        layoutParams = FrameLayout.LayoutParams(
                            if (selectedDay == day ||
                                currentMonth.firstDayOfMonthCalendar().apply { set(Calendar.DAY_OF_MONTH, cellDay) }.timeInMillis == Calendar.getInstance().clearTimeOfDay().timeInMillis ||
                                isOnlineDay(day)) {
                                getDpToPx(40)
                            } else {
                                FrameLayout.LayoutParams.MATCH_PARENT
                            },
                            getDpToPx(40),
                            Gravity.CENTER
                        )

                    }

                    addView(textView)


                    // The tag lets showDayDetails find this day's replacement cell after a redraw.
                    tag = day
                    // Only days that have a record when the grid is built are clickable. The
                    // record is read again on click.
                    if (getDayBean(day) != null) {
                        setOnClickListener {
                            val dayBean = getDayBean(day)
                            if (dayBean != null) {
                                showDayDetails(day, dayBean, this@apply)
                            }
                        }
                    }
                }
            })
        }

    }

    /**
     * Selecting a day redraws the grid, which discards dayView. The posted block looks up the new
     * cell by its tag and falls back to dayView only if none is found. Any popup still open is
     * dismissed before the new one is stored.
     */
    private fun showDayDetails(day: Int, dayBean: FamilyRevenueCalendarDayBean, dayView: FrameLayout) {
        selectedDay = day
        refreshCalendar()
        // The rebuilt cell for this day is laid out before the popup is anchored to it.
        mViewBinding.dayGrid.post {
            onlineDayPopup?.dismiss()
            onlineDayPopup = FamilyRevenueActiveDayRewardPopup(
                context = this,
                data = dayBean
            ).buildPopup(mViewBinding.dayGrid.findViewWithTag<FrameLayout>(day) ?: dayView)
        }
    }

    /**
     * Returns null when the shown month has not loaded or the day has no record.
     */
    fun getDayBean(day: Int): FamilyRevenueCalendarDayBean? {
        return dayBeansByMonth[monthFormat.format(currentMonth.time)]?.get(day)
    }

    /**
     * False when the shown month has no stored reward days.
     */
    private fun isOnlineDay(day: Int): Boolean = bountyDaysByMonth[monthFormat.format(currentMonth.time)]?.contains(day) == true

    /**
     * A 29dp-high text view in the regular font and dark colour, as wide as its content.
     */
    fun createTextView(text: String): TextView = TextView(this).apply {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getDpToPx(29))
        gravity = Gravity.CENTER_VERTICAL
        includeFontPadding = false
        this.text = text
        textSize = 14f
        typeface = ResourcesCompat.getFont(
            context,
            DesignSystemResources.font.poppins_regular
        ) ?: Typeface.DEFAULT
        setTextColor(ContextCompat.getColor(context, DesignSystemResources.color.color_161A1F))
    }

    /**
     * Builds the request key for the view model.
     */
    fun formatMonthKey(calendar: Calendar): String = monthKeyFormat.format(calendar.time)

    /**
     * A null amount formats as 0.
     */
    fun formatAmount(amount: BigDecimal?): String = amountFormat.format(amount ?: BigDecimal.ZERO)

    // The formatted USD amount is bold and dark, followed by the plain suffix.
    fun buildAmountText(amount: BigDecimal?, suffix: String): SpannableStringBuilder {
        val amountText = ResUtils.getString(DesignSystemResources.string.text_family_revenue_usd_amount_format, formatAmount(amount))
        val builder = SpannableStringBuilder("$amountText $suffix")
        // Both spans cover only the amount text, from 0 to its length, so the space and the suffix
        // keep the default style.
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, amountText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#323233")), 0, amountText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * Fills a triangle with its apex at the top centre and its base along the bottom edge. The
     * path is reset on each draw, so shapes do not pile up and the triangle follows size changes.
     */
    class OnlineDayPopupTriangleView(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FFEFD6")
            style = Paint.Style.FILL
        }
        private val path = Path()

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            path.reset()
            path.moveTo(width / 2f, 0f)
            path.lineTo(0f, height.toFloat())
            path.lineTo(width.toFloat(), height.toFloat())
            path.close()
            canvas.drawPath(path, paint)
        }
    }

    companion object {
        @JvmStatic
        fun formatMinutes(min: Int?): String {
            val totalMinutes = (min ?: DEFAULT_VALUE).coerceAtLeast(0)
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            return if (minutes == 0) "${hours}H" else buildString {
                append(hours)
                append("H")
                append(minutes)
                append("M")
            }
        }

        private const val DEFAULT_VALUE = 0
        /**
         * Sets the time to midnight in place and returns the same Calendar. A caller that needs
         * the original time kept must pass a copy.
         */
        @JvmStatic
        private fun Calendar.clearTimeOfDay(): Calendar {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            return this
        }

        /**
         * Works on a clone and leaves the receiver unchanged. Every month calendar in the activity
         * is derived this way, so none of them share an instance.
         */
        @JvmStatic
        private fun Calendar.firstDayOfMonthCalendar(): Calendar = (clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            clearTimeOfDay()
        }
    }
}
