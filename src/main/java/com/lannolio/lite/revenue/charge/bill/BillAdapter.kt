/*
 * Renders a bill list of month summaries, date headers and transaction records, choosing each
 * row's layout from its stored row type combined with the current BillPageScope. getItemViewType
 * and onCreateViewHolder both read the mutable scope, so updateScope clears the data whenever the
 * scope changes. Each inner view holder takes the row's RecordBean and fills its binding through
 * shared formatters: compact K/M amounts, US-locale timestamps, and day or month titles that try a
 * text key before a timestamp. findDateBefore and findMonthBefore scan backwards through the same
 * data for the header that covers a position.
 */
package com.lannolio.lite.revenue.charge.bill

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lannolio.lite.commom.base.BaseRecycleAdapter
import com.lannolio.lite.commom.base.BaseViewHolder
import com.lannolio.lite.commom.base.gone
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.base.visible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.revenue.R as RevenueResources
import com.lannolio.lite.revenue.charge.data.BillRecordRow
import com.lannolio.lite.revenue.charge.data.RecordBean
import com.lannolio.lite.revenue.databinding.ItemBillDateHeaderBinding
import com.lannolio.lite.revenue.databinding.ItemBillGiftBinding
import com.lannolio.lite.revenue.databinding.ItemBillGivingBinding
import com.lannolio.lite.revenue.databinding.ItemBillMonthSummaryBinding
import com.lannolio.lite.revenue.databinding.ItemBillRewardBinding
import com.lannolio.lite.revenue.databinding.ListChargeBillsItemBinding
import com.valtavel.media.glide.GlideUtils
import obrinex.R as CommonRes
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class BillAdapter(
    context: Context,
    private var scope: BillPageScope,
) :BaseRecycleAdapter<BillRecordRow>(context){

    /**
     * Types 1 to 3 are compared with BillRecordRow.rowType. Types 4 to 6 never come from data;
     * getItemViewType derives them from the scope for record rows, so their values must stay
     * distinct from the first three.
     */
    companion object{
        private const val ROW_TYPE_MONTH = 1
        private const val ROW_TYPE_DATE = 2
        private const val ROW_TYPE_RECORD = 3
        private const val ROW_TYPE_GIVING = 4
        private const val ROW_TYPE_REWARD = 5
        private const val ROW_TYPE_RECEIVING = 6

        //未支付
        private const val CHARGE_STATUS_UNPAID = 1
        //成功
        private const val CHARGE_STATUS_SUCCESS = 2
        /**
         * Abnormal, timeout and failed statuses each show their own tip text in
         * RechargeViewHolder. Only success shows the gold icon and an amount, and any unlisted
         * status shows empty text.
         */
        private const val CHARGE_STATUS_ABNORMAL = 3
        //支付超时
        private const val CHARGE_STATUS_TIMEOUT = 4
        private const val CHARGE_STATUS_FAILED = 5
    }
    /**
     * Gives at most two decimals, drops trailing zeros, and uses US digits and a dot separator on
     * any device locale. For example 2.0 gives "2", 1.25 gives "1.25" and 1.256 gives "1.26".
     */
    private val numberFormat = DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US))


    override fun getItemViewType(position: Int): Int {
        // Month and date headers keep their own type in every scope. Only record rows, or a
        // position past the end, are split by scope into giving, reward, receiving or the plain
        // record type.
        val rowType = data.getOrNull(position)?.rowType ?: ROW_TYPE_RECORD
        return when {
            rowType != ROW_TYPE_RECORD -> rowType
            scope == BillPageScope.Giving -> ROW_TYPE_GIVING
            scope == BillPageScope.Reward -> ROW_TYPE_REWARD
            scope == BillPageScope.Receiving -> ROW_TYPE_RECEIVING
            else -> rowType
        }
    }

    /**
     * Returns early on the same scope so the list is not wiped for nothing. Otherwise the data is
     * cleared, because rows already held would be rebound with view types and holders chosen for
     * the new scope.
     */
    fun updateScope(scope: BillPageScope) {
        if (this.scope == scope) return
        this.scope = scope
        clearData()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BillRecordRow> {
        return when(viewType){
            ROW_TYPE_MONTH -> {
                val binding = ItemBillMonthSummaryBinding
                    .inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                MonthSummaryViewHolder(binding)
            }
            ROW_TYPE_DATE -> {
                val binding = ItemBillDateHeaderBinding
                    .inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                DateHeaderViewHolder(binding)
            }

            ROW_TYPE_GIVING -> {
                val binding = ItemBillGivingBinding.inflate(LayoutInflater.from(context), parent, false)
                GivingViewHolder(binding)
            }

            ROW_TYPE_REWARD -> {
                val binding = ItemBillRewardBinding.inflate(LayoutInflater.from(context), parent, false)
                RewardViewHolder(binding)
            }

            ROW_TYPE_RECEIVING -> {
                val binding = ItemBillGiftBinding.inflate(LayoutInflater.from(context), parent, false)
                GiftViewHolder(binding)
            }

            else ->{
                // Record rows only reach here in the Recharge or Exchange scope, because Giving,
                // Reward and Receiving were mapped to their own types. Any other scope uses the
                // gift layout.
                if(scope == BillPageScope.Recharge || scope == BillPageScope.Exchange) {
                    val binding = ListChargeBillsItemBinding
                        .inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )

                    RechargeViewHolder(binding)
                }else{
                    val binding = ItemBillGiftBinding.inflate(LayoutInflater.from(context), parent, false)
                    GiftViewHolder(binding)
                }
            }


        }


    }

    /**
     * Gives the full date and time of an epoch-millisecond record time in the device's default
     * time zone.
     */
    private fun billTimeText(timestamp: Long): String {
        return formatUsTimestamp(timestamp, "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Walks from position, clamped to the last index, down to 0, and returns the data of the first
     * row whose rowType equals viewType, including the row at position itself. For example, with
     * rows [month, date, record, record] and position 3, a search for ROW_TYPE_DATE returns index
     * 1's data. An empty list or a negative position gives an empty range and null.
     */
    private fun findRowBefore(position: Int, viewType: Int): RecordBean? {
        for (index in position.coerceAtMost(data.lastIndex) downTo 0) {
            val row = data.getOrNull(index) ?: continue
            if (row.rowType == viewType) return row.data
        }
        return null
    }


    inner class GiftViewHolder(
        private val binding: ItemBillGiftBinding,
    ) : BaseViewHolder<BillRecordRow>(binding.root) {
        /**
         * Only the Receiving scope binds views here; in any other scope the binding is left as it
         * was.
         */
        override fun initializeData(data: BillRecordRow) {
            val item = data.data ?: return
            when (scope) {
                BillPageScope.Receiving -> initReceivingItem(item)
                else -> Unit
            }
        }

        /**
         * Each icon-and-amount pair is hidden when its value is zero or negative, but its text is
         * still set. For example, diamondNum 2500 and goldNum 0 show "+2.5K" diamonds and hide the
         * gold pair. The subtitle uses srcNick, or targetNick when srcNick is empty.
         */
        private fun initReceivingItem(bean: RecordBean) {

            if (bean.diamondNum <= 0) {
                viewGone(binding.tvBillDiamondValue)
                viewGone(binding.ivBillDiamondValue)
            } else {
                viewVisible(binding.tvBillDiamondValue)
                viewVisible(binding.ivBillDiamondValue)
            }

            if (bean.goldNum <= 0) {
                viewGone(binding.tvBillGiftValue)
                viewGone(binding.ivBillGiftValue)
            } else {
                viewVisible(binding.tvBillGiftValue)
                viewVisible(binding.ivBillGiftValue)
            }
            binding.ivBillGiftValue.setImageResource(RevenueResources.drawable.ic_recharge_coin)
            binding.ivBillDiamondValue.setImageResource(RevenueResources.drawable.ic_bill_diamond)
            binding.tvBillDiamondValue.text =
                String.format(Locale.US, "+%s", formatCompactNumber(bean.diamondNum))
            binding.tvBillGiftValue.text =
                String.format(Locale.US, "+%s", formatCompactNumber(bean.goldNum))
            binding.tvBillGiftSubtitle.text = ResUtils.getString(
                RevenueResources.string.get_gift_person_s,
                bean.srcNick.ifEmpty { bean.targetNick },
            )
            binding.tvBillGiftTitle.text =  bean.giftName
            binding.tvBillGiftTime.text = billTimeText(bean.recordTime)
            GlideUtils.loadImage(
                binding.ivBillGift,
                bean.giftPict,
                CommonRes.drawable.ic_default_avatar,
            )
        }


    }

    inner class RewardViewHolder(
        private val binding: ItemBillRewardBinding,
    ) :BaseViewHolder<BillRecordRow>(binding.root){
        /**
         * rewardGold is converted to Double for the shared formatter and always gets a plus sign,
         * so 1200 shows as "+1.2K". The coin icon is made visible on every bind.
         */
        override fun initializeData(data: BillRecordRow) {
            val item = data.data ?: return
            binding.tvBillGiftValue.text =
                String.format(Locale.US, "+%s", formatCompactNumber(item.rewardGold.toDouble()))
            binding.tvBillGiftTitle.text = item.giftName
            binding.tvBillGiftTime.text = billTimeText(item.recordTime)
            binding.ivBillGiftValue.setImageResource(RevenueResources.drawable.ic_recharge_coin)
            visible(binding.ivBillGiftValue)
            GlideUtils.loadImage(binding.ivBillGift, item.giftPict, CommonRes.drawable.ic_default_avatar)

        }

    }

    inner class GivingViewHolder(
        private val binding: ItemBillGivingBinding,
    ): BaseViewHolder<BillRecordRow>(binding.root){
        /**
         * The amount gets a minus sign, so goldNum 1500 shows "-1.5K". The subtitle formats
         * targetNick into a string resource.
         */
        override fun initializeData(data: BillRecordRow) {
            val item = data.data ?: return
            binding.tvBillGiftValue.text =
                String.format(Locale.US, "-%s", formatCompactNumber(item.goldNum))
            binding.tvBillGiftSubtitle.text =
                    ResUtils.getString(RevenueResources.string.gain_gift_persion_s, item.targetNick,)
            binding.tvBillGiftTitle.text = item.giftName
            binding.tvBillGiftTime.text = billTimeText(item.recordTime)
            binding.ivBillGiftValue.setImageResource(RevenueResources.drawable.ic_recharge_coin)
            visible(binding.ivBillGiftValue)
            GlideUtils.loadImage(binding.ivBillGift, item.giftPict, CommonRes.drawable.ic_default_avatar)


        }

    }

    inner class DateHeaderViewHolder(
        private val binding: ItemBillDateHeaderBinding
    ) :BaseViewHolder<BillRecordRow>(binding.root){
        /**
         * data.data may be null; formatDayTitle then returns an empty string.
         */
        override fun initializeData(data: BillRecordRow) {
            binding.tvBillDateTitle.text = formatDayTitle(data.data)
        }

    }

    inner class MonthSummaryViewHolder(
        private val binding: ItemBillMonthSummaryBinding
    ) : BaseViewHolder<BillRecordRow>(binding.root) {
        /**
         * A null record still binds, giving an empty month name and zero totals.
         */
        override fun initializeData(data: BillRecordRow) {
            bindMonthSummary(binding, data.data)
        }

    }

    /**
     * Sets the same text as DateHeaderViewHolder, but on whatever binding is passed in, without
     * needing a view holder.
     */
    fun bindDateHeader(
        binding: ItemBillDateHeaderBinding,
        record: RecordBean?,
    )
    {
        binding.tvBillDateTitle.text = formatDayTitle(record)
    }

    /**
     * goldNum fills the charm total and diamondNum fills the diamond total. A null record puts an
     * empty month name into the title string and "0" into both totals.
     */
    fun bindMonthSummary(
        binding: ItemBillMonthSummaryBinding,
        record: RecordBean?,
    )
    {
        binding.tvBillMonthTitle.text = ResUtils.getString(
            RevenueResources.string.bill_month_total,
            formatMonthTitle(record)
        )
        binding.tvBillMonthCharm.text = ResUtils.getString(
            RevenueResources.string.bill_charm_total,
            formatCompactNumber(record?.goldNum ?: 0.0),
        )
        binding.tvBillMonthDiamond.text = ResUtils.getString(
            RevenueResources.string.bill_diamond_total,
            formatCompactNumber(record?.diamondNum ?: 0.0),
        )
    }

    /**
     * Returns the nearest date header at or above position, or null when there is none.
     */
    fun findDateBefore(position: Int): RecordBean? {
        return findRowBefore(position, ROW_TYPE_DATE)
    }

    /**
     * Returns the nearest month summary at or above position, or null when there is none.
     */
    fun findMonthBefore(position: Int): RecordBean? {
        return findRowBefore(position, ROW_TYPE_MONTH)
    }

    /**
     * Prefers dayKey in yyyy-MM-dd form and re-renders it as "yyyy MM-dd". If parsing throws,
     * runCatching falls back to the key with its dashes turned into spaces. With no key, it uses
     * dayTs only when that is positive; otherwise the result is empty.
     */
    private fun formatDayTitle(record: RecordBean?): String {
        val dayKey = record?.dayKey.orEmpty()
        if (dayKey.isNotEmpty()) {
            return runCatching {
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dayKey)
                date?.let {
                    SimpleDateFormat("yyyy MM-dd", Locale.US).format(it)
                } ?: dayKey.replace("-", " ")
            }.getOrDefault(dayKey.replace("-", " "))
        }
        return (record?.dayTs ?: 0L).takeIf { it > 0 }
            ?.let { formatUsTimestamp(it, "yyyy MM-dd") }
            .orEmpty()
    }

    /**
     * Parses monthKey as yyyy-MM and shows only the full English month name, so the year is
     * dropped. A key that fails to parse is shown unchanged. Without a key, a positive monthTs is
     * used; otherwise the result is empty.
     */
    private fun formatMonthTitle(record: RecordBean?): String {
        val monthKey = record?.monthKey.orEmpty()
        if (monthKey.isNotEmpty()) {
            return runCatching {
                val date = SimpleDateFormat("yyyy-MM", Locale.US).parse(monthKey)
                date?.let {
                    SimpleDateFormat("MMMM", Locale.US).format(it)
                } ?: monthKey
            }.getOrDefault(monthKey)
        }
        return (record?.monthTs ?: 0L).takeIf { it > 0 }
            ?.let { formatUsTimestamp(it, "MMMM") }
            .orEmpty()
    }

    /**
     * Creates a new SimpleDateFormat on each call. Locale.US fixes month names and digits, and the
     * time zone is the device default.
     */
    private fun formatUsTimestamp(timestamp: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.US).format(Date(timestamp))
    }

    /**
     * The thresholds test the absolute value, so negatives are compacted too: -2500 gives "-2.5K"
     * and 1_234_567 gives "1.23M". Rounding happens after scaling, so 999_999 becomes 999.999,
     * which formats as "1000K" rather than "1M".
     */
    private fun formatCompactNumber(value: Double): String {
        val absolute = abs(value)
        return when {
            absolute >= 1_000_000 -> "${numberFormat.format(value / 1_000_000)}M"
            absolute >= 1_000 -> "${numberFormat.format(value / 1_000)}K"
            else -> numberFormat.format(value)
        }
    }

    inner class RechargeViewHolder(
        private val binding: ListChargeBillsItemBinding,
    ) : BaseViewHolder<BillRecordRow>(binding.root) {
        override fun initializeData(data: BillRecordRow) {
            val record = data.data ?: return
            // The title falls back to giftName when showStr is empty.
            binding.tvWealth.text = record.showStr.ifEmpty { record.giftName }
            binding.tvChargeTime.text = billTimeText(record.recordTime)
            // The icon is hidden on every bind before the status is checked, so a recycled holder
            // that last showed a success row does not keep its icon for other statuses.
            gone(binding.ivGold)
            binding.tvGold.text = when (record.chargeStatus) {
                CHARGE_STATUS_UNPAID -> {
                    ResUtils.getString(
                        RevenueResources.string.chage_tips_01
                    )
                }

                CHARGE_STATUS_SUCCESS -> {
                    visible(binding.ivGold)
                    // toInt truncates the fraction, so goldNum 99.9 shows "+99". This amount is
                    // not compacted, unlike the other layouts.
                    String.format(Locale.US, "+%d", record.goldNum.toInt())
                }

                CHARGE_STATUS_ABNORMAL -> {
                    ResUtils.getString(RevenueResources.string.chage_tips_03)
                }

                CHARGE_STATUS_TIMEOUT -> {
                    ResUtils.getString(RevenueResources.string.chage_tips_04)
                }

                CHARGE_STATUS_FAILED -> {
                    ResUtils.getString(RevenueResources.string.chage_tips_05)
                }

                else -> ""

            }


        }

    }
}
