/*
 * Pages through a list of fragments given at construction. FragmentStatePagerAdapter asks getCount
 * for the number of pages and getItem for each position. The list is kept by reference, so later
 * changes to it affect later page counts and lookups.
 */
package com.lannolio.lite.commom.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

 public class BasePageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> tabs;

    public BasePageAdapter(FragmentManager fm, List<Fragment> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so no item is ever requested.
        if (tabs == null) {
            return 0;
        }
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A null or empty list gives a null fragment; with a non-empty list, a position out of
        // range throws from List.get.
        if (tabs == null || tabs.size() == 0) {
            return null;
        }
        return tabs.get(position);
    }

    public List<Fragment> getTabs() {
        return tabs;
    }
}
