/*
 * Forwards both banner page clicks and adapter item clicks to static handlers of one
 * HomeTrendRoomListFragment. A single instance can therefore be registered with both the banner
 * pager and the list adapter.
 */
package com.lannolio.lite.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhpan.bannerview.BannerViewPager;

// Forwards banner page clicks and list item clicks to the fragment.
public final class HomeTrendRoomListClickListener implements BannerViewPager.OnPageClickListener, BaseQuickAdapter.OnItemClickListener {
    public final HomeTrendRoomListFragment fragment;

    public HomeTrendRoomListClickListener(HomeTrendRoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageClick(View view, int position) {
        // The view and position are passed exactly as the banner reports them; no mapping to a
        // data index happens here.
        HomeTrendRoomListFragment.onBannerPageClick(fragment, view, position);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeTrendRoomListFragment.onListItemClick(fragment, adapter, view, position);
    }
}
