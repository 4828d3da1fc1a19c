/*
 * Adapts two static item-click handlers of a HomeGameFragment to the adapter's click-listener
 * interface. The kind chosen at construction decides which handler each click goes to.
 */
package com.lannolio.lite.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

// Routes item clicks to the fragment handler selected by kind.
public final class HomeGameItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int kind;

    public final HomeGameFragment fragment;

    public HomeGameItemClickListener(HomeGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only kind 0 reaches the first handler. Every other value, including negatives, goes to
        // the second, and the adapter, view and position are passed on unchanged.
        switch (kind) {
            case 0: {
                HomeGameFragment.onFirstItemClick(fragment, adapter, view, position);
                return;
            }
        }
        HomeGameFragment.onSecondItemClick(fragment, adapter, view, position);
    }
}
