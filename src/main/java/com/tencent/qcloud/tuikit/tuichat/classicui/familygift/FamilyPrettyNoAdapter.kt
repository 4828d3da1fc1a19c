/*
 * Shows pretty-number strings as tappable rows and keeps one of them marked as selected. The host
 * supplies rows through submitList and hears about taps through the constructor callback. A tap
 * first stores the string in selectedPrettyNo, whose setter rebinds every row, so the old
 * highlight clears before the callback runs. Selection is matched by string value, not by
 * position.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.familygift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.tuichat.R as R_2
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemFamilyPrettyNoClaimBinding

class FamilyPrettyNoAdapter(
    private val onPrettyNoClick: (String) -> Unit,
) : RecyclerView.Adapter<FamilyPrettyNoAdapter.PrettyNoViewHolder>() {
    /**
     * This private copy is filled only by submitList, so later changes to the caller's list do not
     * show here.
     */
    private val prettyNoList = mutableListOf<String>()

    var selectedPrettyNo: String? = null
        set(value) {
            // Every row is rebound because the previously selected position is not tracked; null
            // leaves no row highlighted.
            field = value
            notifyDataSetChanged()
        }

    fun submitList(list: List<String>) {
        prettyNoList.clear()
        prettyNoList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = prettyNoList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PrettyNoViewHolder {
        val binding =
            ItemFamilyPrettyNoClaimBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return PrettyNoViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PrettyNoViewHolder,
        position: Int,
    ) {
        holder.bind(prettyNoList[position])
    }

    inner class PrettyNoViewHolder(
        private val binding: ItemFamilyPrettyNoClaimBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(prettyNo: String) {
            // Matching is by equality, so duplicate strings in the list all highlight together.
            val isSelected = prettyNo == selectedPrettyNo
            binding.tvPrettyNo.text = prettyNo
            binding.tvPrettyNo.setTextColor(if (isSelected) 0xFFE0AC8A.toInt() else 0xFF1D1D1F.toInt())
            binding.tvPrettyNo.setBackgroundResource(
                if (isSelected) {
                    R_2.drawable.family_pretty_no_item_selected_bg
                } else {
                    R_2.drawable.family_pretty_no_item_normal_bg
                },
            )
            // The listener is replaced on each bind, so a recycled row always reports the string
            // it now shows.
            binding.root.setOnClickListener {
                selectedPrettyNo = prettyNo
                onPrettyNoClick(prettyNo)
            }
        }
    }
}
