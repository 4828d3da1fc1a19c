/*
 * Dispatches a view click to one of two HomeFragment static handlers, chosen by the integer fixed
 * at construction.
 */
package com.lannolio.lite.home;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {

    public final int selector;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Selector 0 runs onMyRoomClick; any other value, negative included, runs onSearchClick.
        switch (selector) {
            case 0: {
                HomeFragment.onMyRoomClick(fragment, v);
                break;
            }
            default: {
                HomeFragment.onSearchClick(fragment, v);
                break;
            }
        }
    }
}
