/*
 * Forwards a view click to one of three static BillActivity handlers, chosen by the kind fixed at
 * construction. Both the activity and the clicked view are passed, so a handler can act on either.
 */
package com.lannolio.lite.revenue.charge.bill;

import android.view.View;

/**
 * BillActivity OnClickListener Lambda → 方法转发。
 */
public final class BillActivityClickListener implements View.OnClickListener {
    public final BillActivity activity;
    public final int kind; // 0 = timePicker, 1 = givingTab, 其他 = rewardTab

    public BillActivityClickListener(BillActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            BillActivity.onTimePickerClick(activity, v);
        } else if (kind == 1) {
            BillActivity.onGivingTabClick(activity, v);
        } else {
            BillActivity.onRewardTabClick(activity, v);
        }
    }
}
