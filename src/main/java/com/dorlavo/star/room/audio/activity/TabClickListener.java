/*
 * Click handler for the two tabs of MusicListActivity. It sets the activity's musicType, refreshes
 * the tab highlight and switches the pager page, all to the same index.
 */
package com.dorlavo.star.room.audio.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class TabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final MusicListActivity activity;

    @Override
    public final void onClick(View view) {
        MusicListActivity activity = this.activity;
        ViewPager viewPager;
        // Only index 0 picks the first tab; any other value, not just 1, falls to the second.
        switch(tabIndex) {
            case 0:
                activity.musicType = 0;
                activity.updateTabState(0);
                viewPager = activity.viewPager;
                if (viewPager != null) {
                    // False makes the page change jump without a smooth-scroll animation.
                    viewPager.setCurrentItem(0, false);
                }

                break;
            default:
                activity.musicType = 1;
                activity.updateTabState(1);
                viewPager = activity.viewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(1, false);
                }

        }

    }

    public TabClickListener(MusicListActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }
}
