package com.dorlavo.star.vip.ui.activity

import com.dorlavo.star.vip.a_refactor.feature.main.ui.model.VipUiState

/**
 * Opens the VIP pager on the user's level once the level pages are in. taskType 0 is the only
 * task.
 */
class VipMainRunnable(
    private val taskType: Int,
    private val activity: VipMainActivity,
    private val state: VipUiState
) : Runnable {

    override fun run() {
        if (taskType != 0) return
        // The task can run after the screen has closed, so it does nothing then.
        if (activity.isDestroyed || activity.isFinishing) return
        val memberLevel = activity.resolveMemberLevel(state)
        // Levels start at 1 and pages at 0, so level 3 opens page 2 and level 0 opens page 0.
        // With 5 introductions, level 8 is clamped to page 4. introductions must not be empty,
        // or coerceIn throws.
        val initialPosition = (if (memberLevel > 0) memberLevel - 1 else 0)
            .coerceIn(0, activity.introductions.lastIndex)
        activity.currentPosition = initialPosition
        // false jumps straight to the page without a scroll animation.
        activity.mViewBinding.vpVipLevels.setCurrentItem(initialPosition, false)
        activity.selectLevel(initialPosition)
    }
}
