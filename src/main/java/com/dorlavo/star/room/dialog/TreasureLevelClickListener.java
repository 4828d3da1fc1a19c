/*
 * Click listener for one treasure level tab. When the clicked index differs from the fragment's
 * currentLevel and the level data is not null, it stores the index and calls renderCurrentLevel.
 * Clicking the current level, or a tab with null data, does nothing.
 */
package com.dorlavo.star.room.dialog;

import android.view.View;

import com.dorlavo.star.room.bean.RoomTreasureLevelBean;

public final class TreasureLevelClickListener implements View.OnClickListener {
    public final RoomTreasureLevelBean data;
    public final RoomTreasureDialogFragment fragment;
    public final int index;

    public TreasureLevelClickListener(RoomTreasureDialogFragment roomTreasureDialogFragment, int n, RoomTreasureLevelBean roomTreasureLevelBean) {
        this.fragment = roomTreasureDialogFragment;
        this.index = n;
        this.data = roomTreasureLevelBean;
    }

    @Override
    public final void onClick(View view) {
        RoomTreasureDialogFragment fragment = this.fragment;
        if (fragment.currentLevel != this.index && data != null) {
            fragment.currentLevel = this.index;
            fragment.renderCurrentLevel();
        }
    }
}
