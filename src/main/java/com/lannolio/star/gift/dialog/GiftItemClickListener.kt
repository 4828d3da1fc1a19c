/*
 * Handles item clicks for the gift panel, with `kind` choosing the list. Kind 0 toggles one
 * member, and any other kind applies a give mode to all members. Both paths keep each member
 * bean's `selected` flag in step with `viewModel.selectedMembers` before refreshing
 * `membersAdapter`.
 */
package com.lannolio.star.gift.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.star.gift.bean.GiftGiveBean
import com.lannolio.star.gift.bean.GiftMemberBean

internal class GiftItemClickListener(
    private val fragment: GiftPanelDialogFragment,
    private val kind: Int,
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val member = fragment.membersAdapter.getItem(position) as? GiftMemberBean ?: return
                if (member.selected) {
                    // `removeIf` drops every entry equal to the member, so duplicate equal entries
                    // go too.
                    fragment.viewModel.selectedMembers.removeIf { it == member }
                } else {
                    fragment.viewModel.selectedMembers.add(member)
                }
                member.selected = !member.selected
                fragment.membersAdapter.notifyItemChanged(position)
                // Runs after the list and flags are updated, so it sees the new selection.
                fragment.updateMemberMode()
            }

            else -> {
                val mode = fragment.giveModeAdapter?.let { adapter ->
                    val item = adapter.getItem(position) as? GiftGiveBean ?: return
                    // Tapping a mode that is already selected yields 0, and 0 deselects everyone.
                    // For example, tapping a selected mode 2 clears all members.
                    if (item.selected) 0 else item.mode
                } ?: return
                fragment.updateGiveModeArrow(mode)
                fragment.viewModel.selectedMembers.clear()
                // Modes 1 and 2 select every member. The earlier clear keeps the list free of
                // duplicates.
                if (mode == 1 || mode == 2) {
                    fragment.membersAdapter.data.forEach {
                        it.selected = true
                        fragment.viewModel.selectedMembers.add(it)
                    }
                } else {
                    fragment.membersAdapter.data.forEach {
                        it.selected = false
                    }
                }
                fragment.membersAdapter.notifyDataSetChanged()
                fragment.secondaryPopupWindow?.dismiss()
            }
        }
    }
}
