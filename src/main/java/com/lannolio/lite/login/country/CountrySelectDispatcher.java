/*
 * Adapts one Kotlin single-argument function type to four static callbacks of
 * CountrySelectNewFragment, picking the callback by the action code fixed at construction.
 */
package com.lannolio.lite.login.country;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CountrySelectDispatcher implements Function1 {
    public final int action;
    public final CountrySelectNewFragment fragment;

    public CountrySelectDispatcher(CountrySelectNewFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Action 0 casts the argument to a List, and 1 and 2 cast it to a View; every other code,
        // negative ones included, falls to onSearchButtonClick with a View cast, so an argument of
        // the wrong type fails with ClassCastException.
        switch (this.action) {
            case 0:
                return CountrySelectNewFragment.submitCountries(this.fragment, (List)obj);
            case 1:
                return CountrySelectNewFragment.closeClick(this.fragment, (View)obj);
            case 2:
                return CountrySelectNewFragment.clearSearchClick(this.fragment, (View)obj);
            default:
                return CountrySelectNewFragment.onSearchButtonClick(this.fragment, (View)obj);
        }
    }
}
