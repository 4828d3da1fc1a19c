/*
 * Adapts one HomeGameFragment to a Kotlin one-argument function, so a single class can stand in
 * for five fragment handlers. The kind given to the constructor picks the handler, and invoke
 * casts its argument to the type that handler expects and returns the handler's result.
 */
package com.lannolio.lite.home;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Routes single-argument callbacks to the fragment handler selected by kind.
public final class HomeGameFragmentCallback implements Function1 {
    /**
     * Values 0 to 3 pick a specific handler; any other value, not only 4, falls through to the
     * Boolean handler.
     */
    public final int kind;

    public final HomeGameFragment fragment;

    public HomeGameFragmentCallback(HomeGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // A value of the wrong type for the chosen kind fails with ClassCastException at the cast,
        // before any handler runs.
        switch (kind) {
            case 0: {
                return HomeGameFragment.onFirstViewClick(fragment, (View) value);
            }
            case 1: {
                return HomeGameFragment.onSecondViewClick(fragment, (View) value);
            }
            case 2: {
                return HomeGameFragment.onThirdViewClick(fragment, (View) value);
            }
            case 3: {
                return HomeGameFragment.onListChanged(fragment, (List) value);
            }
        }
        return HomeGameFragment.onBooleanChanged(fragment, (Boolean) value);
    }
}
