/*
 * Adapts a TrendFragment to a Kotlin one-argument function for seven handlers, chosen by kind: a
 * Country, an Integer, a List, or one of four View clicks. invoke casts the value to the matching
 * type and returns the handler's result.
 */
package com.lannolio.lite.home;

import android.view.View;

import com.lannolio.lite.data.Country;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Routes single-argument callbacks to the fragment handler selected by kind.
public final class TrendFragmentCallback implements Function1 {
    /**
     * Kinds 0 to 5 are matched and any other value falls to the fourth view-click handler. For
     * example, kind 3 with an ArrayList argument goes to onListChanged.
     */
    public final int kind;

    public final TrendFragment fragment;

    public TrendFragmentCallback(TrendFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                return TrendFragment.onCountryChanged(fragment, (Country) value);
            }
            case 1: {
                return TrendFragment.onIntegerChanged(fragment, (Integer) value);
            }
            case 2: {
                return TrendFragment.onFirstViewClick(fragment, (View) value);
            }
            case 3: {
                return TrendFragment.onListChanged(fragment, (List) value);
            }
            case 4: {
                return TrendFragment.onSecondViewClick(fragment, (View) value);
            }
            case 5: {
                return TrendFragment.onThirdViewClick(fragment, (View) value);
            }
        }
        return TrendFragment.onFourthViewClick(fragment, (View) value);
    }
}
