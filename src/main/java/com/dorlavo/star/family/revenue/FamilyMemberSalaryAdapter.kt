/*
 * Renders one row per family member's salary record in a RecyclerView, with a single view type
 * backed by a view-binding holder. Items come from the public beans list, which callers fill; the
 * adapter never calls notify itself, so whoever changes beans must. Binding fills the name,
 * optional user ID, avatar and several amounts, all formatted by one shared US-locale
 * DecimalFormat.
 */
package com.dorlavo.star.family.revenue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.dorneren.ksa.family.R as FamilyResources
import com.dorneren.ksa.family.databinding.ItemFamilyMemberSalaryBinding

import obrinex.R as CommonRes

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class FamilyMemberSalaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as Any? but every entry is cast to FamilyMemberSalaryBean when bound, so a null or any
     * other type throws during binding.
     */
    val beans = mutableListOf<Any?>()
    /**
     * Groups thousands and keeps at most two decimals without trailing zeros, e.g. 1234.5 gives
     * "1,234.5" and 1234 gives "1,234"; Locale.US keeps "." and "," whatever the device locale.
     */
    private val amountFormat =
        DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFamilyMemberSalaryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FamilyMemberSalaryViewHolder(binding)
    }

    override fun getItemCount(): Int = beans.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        val holder = holder as FamilyMemberSalaryViewHolder
        val bean = beans[position] as FamilyMemberSalaryBean
        val user = bean.usersInfoVO

        with(holder.binding) {
            // A blank or missing nick becomes null, which clears any text left from a recycled
            // row.
            tvName.text = user?.nick?.trim()?.takeIf { it.isNotEmpty() }

            val userId = user?.uniqueId?.trim()?.takeIf { it.isNotEmpty() }
            // A missing or blank ID hides the view, and its text is reset to empty so no stale ID
            // remains.
            tvUserId.visibility = if (userId == null) View.GONE else View.VISIBLE
            tvUserId.text = userId?.let {
                root.context.getString(FamilyResources.string.family_member_salary_user_id)
                    .format(Locale.US, it)
            }.orEmpty()

            // Cancelling the previous Glide request stops a recycled row from later showing
            // another user's avatar; the default image is shown until a new load finishes.
            Glide.with(ivAvatar).clear(ivAvatar)
            ivAvatar.setImageResource(CommonRes.drawable.ic_default_avatar)
            // Fall back from the small thumbnail to the large one, then to the original avatar.
            val avatarUrl = user?.avatarThumSmall?.takeIf { it.isNotBlank() }
                ?: user?.avatarThumBig?.takeIf { it.isNotBlank() }
                ?: user?.avatar?.takeIf { it.isNotBlank() }

            // With no usable URL, the default avatar set above stays.
            if (avatarUrl != null) {
                ResourceLoaderUtils.loadImage(
                    ivAvatar,
                    avatarUrl,
                    40f,
                    40f,
                    ImageView.ScaleType.CENTER_CROP,
                    CommonRes.drawable.ic_default_avatar,
                    CommonRes.drawable.ic_default_avatar
                )
            }

            tvTotalSalary.text = formatAmount(bean.totalSalary)
            // Remaining salary is shown only when the status is exactly "SUCCESS", compared
            // case-sensitively; any other status shows the unavailable text even if a balance is
            // present.
            tvRemainingSalary.text = if (bean.balanceQueryStatus == BALANCE_QUERY_STATUS_SUCCESS) {
                formatAmount(bean.availableBalance)
            } else {
                root.context.getString(FamilyResources.string.family_member_salary_unavailable)
            }
            tvCharmValue.text = holder.formatValueWithLevel(bean.charmValue, bean.charmSalaryLevel)
            tvCharmSalary.text = formatAmount(bean.charmSalary)
            tvDiamond.text = holder.formatValueWithLevel(bean.diamond, bean.diamondSalaryLevel)
            tvDiamondSalary.text = formatAmount(bean.diamondSalary)
            tvCommission.text = formatAmount(bean.commission)
            // A missing day count is shown as 0.
            tvDurationTask.text = root.context.getString(
                FamilyResources.string.family_member_salary_duration_days
            ).format(Locale.US, bean.actvityDays ?: 0L)
        }
    }

    private fun formatAmount(value: Number?): String {
        // Null amounts are shown as "0".
        return amountFormat.format(value ?: BigDecimal.ZERO)
    }

    inner class FamilyMemberSalaryViewHolder(
        val binding: ItemFamilyMemberSalaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A null or non-positive level shows only the value; e.g. value 1500 with level 3 passes
         * "1,500" and 3 to the level format string.
         */
        fun formatValueWithLevel(value: Long?, level: Int?): String {
            val valueText = formatAmount(value)
            val levelValue = level ?: 0
            return if (levelValue <= 0) {
                valueText
            } else {
                binding.root.context.getString(FamilyResources.string.family_member_salary_value_level)
                    .format(Locale.US, valueText, levelValue)
            }
        }
    }

    companion object {
        private const val BALANCE_QUERY_STATUS_SUCCESS = "SUCCESS"
    }
}
