package com.dorlavo.star.family.warehouse

import androidx.core.view.isVisible
import com.lannolio.lite.data.FamilyMember

/**
 * Member dialog callback. Mode 0 shows the loaded member list (or the empty view),
 * any other mode passes the picked member's uid to the dialog callback and closes it.
 */
class FamilyWarehouseMemberLambda(
    private val fragment: FamilyWarehouseMemberDialogFragment,
    private val mode: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val dialog = fragment
        return when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val members = p1 as List<FamilyMember>? ?: emptyList()
                dialog.adapter.members.clear()
                dialog.adapter.members.addAll(members)
                dialog.adapter.notifyDataSetChanged()
                dialog.binding.rvMemberList.isVisible = members.isNotEmpty()
                dialog.binding.llEmpty.isVisible = members.isEmpty()
                Unit
            }
            else -> {
                val member = p1 as FamilyMember
                // A missing uid becomes 0, which fails the check below and leaves the dialog open.
                val uid = member.uid ?: 0L
                if (uid > 0) {
                    dialog.callback?.invoke(uid)
                    // Cleared before dismissing so a repeated tap cannot send twice.
                    dialog.callback = null
                    dialog.dismissAllowingStateLoss()
                }
                Unit
            }
        }
    }
}
