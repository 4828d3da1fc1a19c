package com.lannolio.star.gift.fragment

/**
 * Lazy providers used by [GiftChildFragment]; [caseIndex] selects which value is produced.
 */
class GiftChildParentProvider(
    val fragment: GiftChildFragment,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
            // Yields the grandparent fragment; requireParentFragment throws if either parent level
            // is missing.
            0 -> fragment.requireParentFragment().requireParentFragment()
            1 -> {
                fragment.panelDialog
                0
            }
            else -> fragment.popupBinding!!.root
        }
}
