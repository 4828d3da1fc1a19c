/*
 * Maps an action id to one of three treasure dialog behaviors: 0 dismisses the dialog, 1 opens the
 * rules dialog, and any other id opens the join dialog when the panel's active round can still be
 * joined. Both child dialogs are shown on the parent fragment manager and looked up by tag first,
 * so repeated taps do not stack duplicates.
 */
package com.dorlavo.star.room.dialog

class RoomTreasureDialogAction(
    val fragment: RoomTreasureDialogFragment,
    val actionId: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (actionId) {
            // Unlike dismiss(), dismissAllowingStateLoss does not throw if the fragment's state
            // has already been saved.
            0 -> fragment.dismissAllowingStateLoss()
            1 -> {
                val ruleDialog =
                    fragment.parentFragmentManager.findFragmentByTag("RoomTreasureRuleDialogFragment")
                // A fragment that is found by tag but not added counts as absent, and a new one is
                // shown.
                if (ruleDialog == null || !ruleDialog.isAdded) {
                    RoomTreasureRuleDialogFragment().show(fragment.parentFragmentManager,"RoomTreasureRuleDialogFragment")
                }
            }
            else -> {
                val panel = fragment.panel
                if (panel != null) {
                    // Only the active round of the currently shown level can be joined
                    val round = panel.activeJoinRound.let { next ->
                        if (next == null || next.level != fragment.currentLevel) null else next
                    }
                    // Joining needs a round not yet joined whose deadline is known and still ahead
                    // of server time. For example, with serverTime 1000 and joinEndTime 1200 the
                    // dialog opens, while at 1200 or later it does not.
                    if (round != null && !round.joined && round.joinEndTime != null && panel.serverTime < round.joinEndTime!!) {
                        val joinDialog =
                            fragment.parentFragmentManager.findFragmentByTag("RoomTreasureJoinDialogFragment")
                        if (joinDialog == null || !joinDialog.isAdded) {
                            // The join dialog receives both the server time and the deadline,
                            // along with the round's level and number.
                            RoomTreasureJoinDialogFragment.newInstance(
                                    panel.serverTime,
                                    round.level,
                                    round.roundNo,
                                    round.joinEndTime!!
                                )
                                .show(fragment.parentFragmentManager,"RoomTreasureJoinDialogFragment")
                        }
                    }
                }
            }
        }
        return Unit
    }
}
