/*
 * Syncs the member list and selection with the controller's member state while the fragment is
 * started, skipping updates whose timed stamp repeats the previous one or lastActionTime. Each
 * accepted list rebuilds viewModel.selectedMembers, then refreshes the adapter (multi mode only)
 * and the member section.
 */
package com.lannolio.star.gift.dialog

import androidx.lifecycle.Lifecycle
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.bean.GiftMembers
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Updates count as duplicates when only their timed stamps match, even if the member lists differ.
 */
private fun isSameTimed(a: GiftMembers, b: GiftMembers): Boolean {
    return a.timed == b.timed
}

internal suspend fun GiftPanelDialogFragment.observeMembers() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        GiftPanelController.membersState
            .distinctUntilChanged { old, new -> isSameTimed(old, new) }
            .collect { members ->
                if (members.timed == lastActionTime) {
                    return@collect
                }

                // In single mode outside source 2, an existing selection is kept and the update is
                // only marked as handled.
                if (isSingleMode() && source != 2 && viewModel.selectedMembers.isNotEmpty()) {
                    lastActionTime = members.timed
                    return@collect
                }

                val previousSelectedUids = viewModel.selectedMembers.map { it.uid }.toHashSet()
                // Give modes 1 and 2 select every incoming member, while other modes keep only
                // members whose uid was selected before.
                val isUserInitiated = viewModel.giveMode == 1 ||
                    viewModel.giveMode == 2

                viewModel.selectedMembers.clear()
                lastActionTime = members.timed

                val incomingMembers = members.members
                // An empty list leaves the selection empty, and mode 1 is switched back to 0.
                if (incomingMembers.isEmpty()) {
                    if (!isSingleMode()) {
                        membersAdapter.setNewData(incomingMembers)
                    }
                    if (viewModel.giveMode == 1) {
                        updateGiveModeArrow(newMode = 0)
                    }
                    updateMemberSection()
                    return@collect
                }

                incomingMembers.forEach { member ->
                    member.selected = isUserInitiated || previousSelectedUids.contains(member.uid)
                    if (member.selected) {
                        viewModel.selectedMembers.add(member)
                    }
                }

                // For example, if previous uid 7 is absent from [3, 5] in mode 0, member 3 becomes
                // the sole selection.
                if (viewModel.selectedMembers.isEmpty()) {
                    val firstMember = incomingMembers.first()
                    firstMember.selected = true
                    viewModel.selectedMembers.add(firstMember)
                }

                if (isSingleMode() && source == 2) {
                    selectedUid = viewModel.selectedMembers.firstOrNull()?.uid ?: 0L
                }

                if (!isSingleMode()) {
                    membersAdapter.setNewData(incomingMembers)
                }

                if (!isSingleMode() && viewModel.giveMode != 2) {
                    updateMemberMode()
                }

                updateMemberSection()
            }
    }
}
