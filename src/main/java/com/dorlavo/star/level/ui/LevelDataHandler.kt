package com.dorlavo.star.level.ui

import androidx.lifecycle.Observer
import com.dorlavo.star.level.ui.bean.LevelDetailEntity

/** Keeps the level detail from level/get on the screen and rebinds both pages with it. */
class LevelDataHandler(private val activity: LevelActivity) : Observer<LevelDetailEntity?> {
    override fun onChanged(value: LevelDetailEntity?) {
        activity.levelDetail = value
        activity.pagerAdapter.setDetail(value)
    }
}
