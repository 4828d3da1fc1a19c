/*
 * Builds the revenue screen's sheet contents as plain views in code, all on one vertical white
 * base class that appends titles, texts, label-value rows and full-width buttons in call order.
 * Each popup fills itself in its init block (the diamond bounty popup in setup) and wires its
 * callbacks. Buttons that close their sheet call CustomSheetHelper.dismiss on the popup view. That
 * works only when the view was shown through CustomSheetHelper.show, since show stores the dialog
 * in the view's tag. The active day bubble instead shows itself as a PopupWindow anchored to a
 * view.
 */
package com.dorlavo.star.family.revenue

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.utils.ResUtils
import designSystem.R as DesignSystemResources
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The revenue screen's sheets and dialogs: a white column of texts, rows and buttons. */
open class FamilyRevenueSheetView(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(getDpToPx(16), getDpToPx(16), getDpToPx(16), getDpToPx(16))
    }

    /**
     * Appends the text to the sheet and returns it so callers can add listeners. A text given
     * onClick gets the accent colour and all others the dark one, so rows that set their own
     * listener later keep the dark colour.
     */
    fun addText(text: CharSequence?, bold: Boolean = false, onClick: (() -> Unit)? = null): TextView =
        TextView(context).apply {
            this.text = text
            textSize = if (bold) 16f else 14f
            setTextColor(if (onClick != null) Color.parseColor("#B8860B") else Color.parseColor("#161A1F"))
            if (bold) typeface = Typeface.DEFAULT_BOLD
            setPadding(0, getDpToPx(6), 0, getDpToPx(6))
            onClick?.let { click -> setOnClickListener { click() } }
            // Inside apply, this is the new TextView, and TextView has no addView, so the call
            // goes to the sheet.
            addView(this)
        }

    /**
     * Each row gives the label all the spare width (weight 1) and the value its own width, aligned
     * to the end.
     */
    fun addRows(rows: List<Pair<String, String>>) {
        rows.forEach { (label, value) ->
            addView(LinearLayout(context).apply {
                orientation = HORIZONTAL
                addView(TextView(context).apply { text = label }, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(TextView(context).apply { text = value; gravity = Gravity.END })
            })
        }
    }

    fun addButton(text: String, onClick: () -> Unit): TextView = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#E5BD1A"))
        setPadding(0, getDpToPx(10), 0, getDpToPx(10))
        setOnClickListener { onClick() }
        // Qualified because this, inside apply, is the button.
        this@FamilyRevenueSheetView.addView(this, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = getDpToPx(8)
        })
    }

    /**
     * The month line is clickable only when onMonthClick is non-null; a null month text shows as
     * an empty line.
     */
    fun monthLines(monthText: String?, monthlyRevenue: String, lastMonthRevenue: String, onMonthClick: (() -> Unit)?) {
        addText(monthText ?: "", onClick = onMonthClick)
        addText(ResUtils.getString(DesignSystemResources.string.text_family_revenue_this_month, monthlyRevenue))
        addText(ResUtils.getString(DesignSystemResources.string.text_family_revenue_last_month, lastMonthRevenue))
    }
}

/** The basic revenue of a month: its total, last month's, and the daily statistics. */
class FamilyRevenueBasicRevenuePopup(
    context: Context,
    monthText: String?,
    monthlyRevenue: String,
    lastMonthRevenue: String,
    statistics: FamilyRevenueDataStatisticsDialogBean,
    onMonthClickListener: () -> Unit,
    onStatisticsClickListener: () -> Unit,
) : FamilyRevenueSheetView(context) {
    init {
        addText(ResUtils.getString(DesignSystemResources.string.text_family_revenue_basic_revenue), bold = true)
        // Closes this sheet first, then runs the month listener; the statistics button below
        // leaves the sheet open.
        monthLines(monthText, monthlyRevenue, lastMonthRevenue) { CustomSheetHelper.dismiss(this); onMonthClickListener() }
        addText(statistics.title, bold = true)
        addRows(statistics.rows)
        addButton(ResUtils.getString(DesignSystemResources.string.text_data_statistics)) { onStatisticsClickListener() }
    }
}

/** Picks one of the months from maxMonth back to minMonth; confirm hands on the checked one. */
class FamilyRevenueBasicRevenueMonthPopup(
    context: Context,
    monthText: String,
    maxMonth: Date,
    minMonth: Date,
    onCheckedMonthListener: (Calendar) -> Unit,
    onConfirmClickListener: (Calendar) -> Unit,
) : FamilyRevenueSheetView(context) {
    /**
     * The row texts and the monthText match both use this pattern, so monthText must be in yyyy-MM
     * form to preselect a row.
     */
    private val format = SimpleDateFormat("yyyy-MM", Locale.ENGLISH)
    /**
     * Stays null until a row is picked; until then, confirm does nothing and leaves the sheet
     * open.
     */
    private var checked: Calendar? = null

    init {
        val month = Calendar.getInstance().apply { time = maxMonth }
        val rows = mutableListOf<TextView>()
        // Steps back one month at a time from maxMonth, keeping its day and time, while that
        // moment is not before minMonth. So if maxMonth falls on the 5th and minMonth on the 20th,
        // minMonth's own month gets no row.
        while (!month.time.before(minMonth)) {
            // A copy, because month is moved back after each row while the row's listener keeps
            // its own item.
            val item = month.clone() as Calendar
            val row = addText(format.format(item.time))
            rows.add(row)
            row.setOnClickListener {
                checked = item
                // Only the tapped row is selected and bold; all the others are reset.
                rows.forEach { it.isSelected = it == row; it.setTypeface(null, if (it == row) Typeface.BOLD else Typeface.NORMAL) }
                onCheckedMonthListener(item)
            }
            // Preselects the matching row during construction, which also calls
            // onCheckedMonthListener once.
            if (format.format(item.time) == monthText) row.performClick()
            month.add(Calendar.MONTH, -1)
        }
        addButton(ResUtils.getString(DesignSystemResources.string.confirm)) {
            val month = checked ?: return@addButton
            CustomSheetHelper.dismiss(this)
            onConfirmClickListener(month)
        }
    }
}

/** Asks before a change; confirm runs the change, cancel closes. */
class FamilyRevenueConfirmCurrencyPopup(
    context: Context,
    title: String,
    message: String,
    onConfirmClickListener: () -> Unit,
) : FamilyRevenueSheetView(context) {
    init {
        addText(title, bold = true)
        addText(message)
        addButton(ResUtils.getString(DesignSystemResources.string.confirm)) {
            // Closes the sheet before running the change; cancel below only closes it.
            CustomSheetHelper.dismiss(this)
            onConfirmClickListener()
        }
        addButton(ResUtils.getString(DesignSystemResources.string.cancel)) { CustomSheetHelper.dismiss(this) }
    }
}

/** The diamond bounty of the month and the pages of its four bounties (each opened by openUrl). */
class FamilyRevenueDiamondBountyPopup(context: Context, private val openUrl: (String?) -> Unit) : FamilyRevenueSheetView(context) {
    fun setup(
        monthText: String?,
        monthlyRevenue: String,
        lastMonthRevenue: String,
        altUrl: String?,
        alphaUrl: String?,
        betaUrl: String?,
        epsilonUrl: String?,
    ) {
        // Clears earlier content so setup can be called again without duplicating lines.
        removeAllViews()
        addText(ResUtils.getString(DesignSystemResources.string.text_family_revenue_diamond_rev), bold = true)
        monthLines(monthText, monthlyRevenue, lastMonthRevenue, null)
        // Each label opens its own URL through openUrl, passed on as given even when null; here
        // the month line has no click.
        listOf(
            DesignSystemResources.string.text_family_revenue_exchange_rate to altUrl,
            DesignSystemResources.string.text_family_revenue_level_gift to alphaUrl,
            DesignSystemResources.string.text_family_revenue_day_rank to betaUrl,
            DesignSystemResources.string.text_family_revenue_video_gift to epsilonUrl,
        ).forEach { (label, url) -> addText(ResUtils.getString(label)) { openUrl(url) } }
    }
}

/** The diamond revenue of a month, last month's, and its ten days' statistics. */
class FamilyRevenueDiamondDetailsPopup(
    context: Context,
    monthText: String?,
    monthlyRevenue: String,
    lastMonthRevenue: String,
    statistics: FamilyRevenueStatisticsBean,
    onMonthClickListener: () -> Unit,
    onStatisticsClickListener: () -> Unit,
) : FamilyRevenueSheetView(context) {
    init {
        addText(ResUtils.getString(DesignSystemResources.string.text_family_revenue_details), bold = true)
        // As in the basic revenue popup, this closes the sheet and then runs the month listener.
        monthLines(monthText, monthlyRevenue, lastMonthRevenue) { CustomSheetHelper.dismiss(this); onMonthClickListener() }
        addText(statistics.title, bold = true)
        addRows(statistics.rows)
        addButton(ResUtils.getString(DesignSystemResources.string.text_data_statistics)) { onStatisticsClickListener() }
    }
}

/** A statistics table with its daily and weekly tabs; a tab is handed to onTabClickListener. */
class FamilyRevenueDataStatisticsDialog(
    context: Context,
    title: String,
    bean: FamilyRevenueDataStatisticsDialogBean,
    onTabClickListener: (FamilyRevenueDataStatisticsDialogBean) -> Unit,
    onParticipateClickListener: () -> Unit,
    onNavigateClickListener: () -> Unit,
) : FamilyRevenueSheetView(context) {
    init {
        addText(title, bold = true)
        val tabs = LinearLayout(context).apply { orientation = HORIZONTAL }
        // The tabs are fresh default beans, so a tapped tab hands on the zero rows of its period,
        // not the rows of bean.
        listOf(
            FamilyRevenueDataStatisticsDialogBean.defaultDailyStatistics(),
            FamilyRevenueDataStatisticsDialogBean.defaultWeeklyStatistics()
        ).forEach { tab ->
            tabs.addView(TextView(context).apply {
                text = tab.title
                gravity = Gravity.CENTER
                // A tab counts as current when its title equals bean's title.
                isSelected = tab.title == bean.title
                setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                setOnClickListener { onTabClickListener(tab) }
            }, LayoutParams(0, getDpToPx(36), 1f))
        }
        addView(tabs)
        // The table shows bean's rows, whichever tab is current.
        addRows(bean.rows)
    }
}

/** The bubble of one day of the online bounty: its game and mic time. */
class FamilyRevenueActiveDayRewardPopup(context: Context, data: FamilyRevenueCalendarDayBean) : FamilyRevenueSheetView(context) {
    init {
        setBackgroundColor(Color.parseColor("#FFEFD6"))
        // Hours become whole minutes, rounded half up, as the calendar's own bubble does.
        val minutes = (data.activityHours ?: BigDecimal.ZERO).multiply(BigDecimal(60)).setScale(0, RoundingMode.HALF_UP).toInt()
        // For example, 1.25 hours gives 75 minutes, and 0.51 hours gives 30.6, rounded to 31.
        addText(ResUtils.getString(DesignSystemResources.string.text_family_revenue_game_duration_format, FamilyRevenueAnalysisActivity.formatMinutes(minutes)))
        addText(ResUtils.getString(DesignSystemResources.string.text_family_revenue_on_mic_duration_format, FamilyRevenueAnalysisActivity.formatMinutes(data.micMinutes)))
    }

    /** Shows the bubble under the day's cell and returns it, so the screen can close it. */
    fun buildPopup(anchor: View): PopupWindow = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        showAsDropDown(anchor)
    }
}
