package com.dorlavo.star.level.ui

import android.view.View

/** The level screen's taps: 0 the wealth tab, 1 the charm tab, 2 back. */
class LevelClickListener(private val activity: LevelActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.selectTab(LevelActivity.LevelType.WEALTH)
            1 -> activity.selectTab(LevelActivity.LevelType.CHARM)
            2 -> activity.finish()
        }
    }
}
