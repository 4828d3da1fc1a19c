/*
 * Reacts to search-box text in an invitation activity: kind 0 goes back to the primary fragment
 * once the text is cleared, and kind 1 searches in the secondary fragment and shows it.
 */
package com.dorlavo.star.family.review

class InviteCallback(private val target: Any, private val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val inputText = p1 as String
                (target as FamilyInvitationFreeActivity).apply {
                    // Text that is not empty does nothing under kind 0.
                    if (inputText.isEmpty()) {
                        //清空
                        switchFragment(primaryFragment)
                    }
                }
            }

            1 -> {
                val inputText = p1 as String
                (target as FamilyInvitationFreeActivity).apply {
                    secondaryFragment?.let {
                        // Only an attached fragment gets the new keyword, cleared rows and an auto
                        // refresh; one that is not added is still switched to, but without a new
                        // search.
                        if (it.isAdded) {
                            it.viewModel.apply {
                                keyword = inputText
                            }
                            it.familyAdapter.data.clear()
                            it.mViewBinding.srLayout.autoRefresh()
                        }
                    }
                    switchFragment(secondaryFragment)
                }
            }
        }
    }
}
