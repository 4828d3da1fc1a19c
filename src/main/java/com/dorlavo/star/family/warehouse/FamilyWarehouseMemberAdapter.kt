/*
 * Lists family members with their avatar, nickname and labelled user id, and passes the tapped
 * member to onMemberClick. There is no update method, so callers fill the public members list
 * directly and notify the adapter themselves. Each bind rewrites every field and the click
 * listener, so recycled rows never show the previous member's data.
 */
package com.dorlavo.star.family.warehouse

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.FamilyMember
import com.dorneren.ksa.family.databinding.ItemFamilyWarehouseMemberBinding
import obrinex.R as CommonRes

class FamilyWarehouseMemberAdapter(
    selfUserId: String?,
    private val onMemberClick: (FamilyMember) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by position in onBindViewHolder; changes to it need a notify call.
     */
    val members = mutableListOf<FamilyMember>()

    override fun getItemCount(): Int = members.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates MemberViewHolder.
        val viewHolder = holder as MemberViewHolder
        val member = members[position]

        // A null avatar is passed on as an empty string; it is loaded at a requested size of 44 by
        // 44.
        ResourceLoaderUtils.loadUserAvatar(
            viewHolder.binding.ivAvatar.context,
            viewHolder.binding.ivAvatar,
            member.avatar.orEmpty(),
            44,
            44
        )

        viewHolder.binding.tvNick.text = member.nick.orEmpty()
        // Joins the localized id label, a space and uniqueId. A null uniqueId leaves just the
        // label and the trailing space.
        viewHolder.binding.tvUserId.text =
            "${ResUtils.getString(CommonRes.string.me_user_id)} ${member.uniqueId.orEmpty()}"

        viewHolder.binding.root.setOnClickListener {
            // The member captured at bind time is passed, not looked up again by position.
            onMemberClick(member)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFamilyWarehouseMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MemberViewHolder(binding)
    }

    inner class MemberViewHolder(
        val binding: ItemFamilyWarehouseMemberBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
