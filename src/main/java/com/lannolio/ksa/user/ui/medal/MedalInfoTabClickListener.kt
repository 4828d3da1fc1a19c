/*
 * Moves the activity's medal banner to page 0, 1 or 2 for the tab index this listener was built
 * with; any other index goes to page 2.
 */
package com.lannolio.ksa.user.ui.medal

import android.view.View

class MedalInfoTabClickListener(
    private val activity: MedalInfoActivity,
    private val tabIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (tabIndex) {
            0 -> activity.medalsBanner.setCurrentItem(0)
            1 -> activity.medalsBanner.setCurrentItem(1)
            else -> activity.medalsBanner.setCurrentItem(2)
        }
    }
}
