/*
 * Flips the sort flag, then flips the sort icon to match.
 */
package com.lannolio.star.gift.dialog

internal suspend fun GiftPanelDialogFragment.toggleSortOrder() {
    sortFlowRaw.emit(!sortFlowRaw.value)
    viewBinding.ivSort.rotationX = if (sortFlowRaw.value) -180f else 0f
}
