/*
 * Lets a single object serve as the window-insets, item-click and refresh listener for one
 * WalletRechargeFragment. Each callback goes straight to a static method on the fragment class
 * together with the stored fragment. The callback type itself picks the target, with no kind
 * field, so one instance can be registered for all three roles.
 */
package com.lannolio.lite.revenue.charge;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.lannolio.lite.commom.base.BaseRecycleAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * WalletRechargeFragment 的三个监听器 Lambda 转发：
 * {@link OnApplyWindowInsetsListener} / {@link BaseRecycleAdapter.OnItemClickLitener}
 * / {@link OnRefreshListener}。
 */
public final class WalletRechargeFragmentListener implements
        OnApplyWindowInsetsListener,
        BaseRecycleAdapter.OnItemClickLitener,
        OnRefreshListener {

    public final WalletRechargeFragment fragment;

    public WalletRechargeFragmentListener(WalletRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The returned insets come from applyBottomInset, so whether insets are consumed or passed
        // on to children is decided there.
        return WalletRechargeFragment.applyBottomInset(fragment, v, insets);
    }

    @Override
    public void onItemClick(View view, Object item) {
        WalletRechargeFragment.onGoodsItemClick(fragment, view, item);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        WalletRechargeFragment.onRefreshLayout(fragment, refreshLayout);
    }
}
