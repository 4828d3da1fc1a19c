/*
 * One object serves as the dialog button listener and as the item and child click listener for a
 * BaseQuickAdapter, routing each event to a static handler on UserReportActivity. The index given
 * at construction matters only to the dialog button callback; both adapter callbacks forward the
 * adapter, view and position whatever the index is.
 */
package com.lannolio.lite.ui.report;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannolio.lite.dialog.ButtonItem;

public final class UserReportClickListener implements ButtonItem.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    public final int index;
    public final UserReportActivity activity;

    public UserReportClickListener(UserReportActivity userReportActivity, int i) {
        this.index = i;
        this.activity = userReportActivity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        UserReportActivity.onItemChildClicked(this.activity, baseQuickAdapter, view, i);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        UserReportActivity.onItemClicked(this.activity, baseQuickAdapter, view, i);
    }

    @Override // com.lannolio.lite.dialog.ButtonItem.OnClickListener
    public final void onClick() {
        // Index 0 selects onButtonClicked; any other value, negative ones included, selects
        // onDismissButtonClicked.
        if (this.index != 0) {
            UserReportActivity.onDismissButtonClicked(this.activity);
        } else {
            UserReportActivity.onButtonClicked(this.activity);
        }
    }
}
