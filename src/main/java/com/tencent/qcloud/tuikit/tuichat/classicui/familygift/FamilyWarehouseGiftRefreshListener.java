/*
 * Routes pull-to-refresh and load-more events from a SmartRefreshLayout RefreshLayout to static
 * handlers on FamilyWarehouseGiftDialogFragment. Each handler gets the held fragment and the
 * triggering layout, so one instance can be registered as both listeners.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.familygift;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FamilyWarehouseGiftRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final FamilyWarehouseGiftDialogFragment fragment;

    public FamilyWarehouseGiftRefreshListener(FamilyWarehouseGiftDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        FamilyWarehouseGiftDialogFragment.onLoadMoreGiftList(fragment, layout);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        FamilyWarehouseGiftDialogFragment.onRefreshGiftList(fragment, layout);
    }
}
