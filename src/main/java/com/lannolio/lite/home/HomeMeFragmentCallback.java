/*
 * Adapts a HomeMeFragment to a Kotlin one-argument function. Its kind picks between a view-click
 * handler and a room handler, and the argument is cast to match.
 */
package com.lannolio.lite.home;

import android.view.View;

import com.lannolio.lite.home.data.HomeRoom;

import kotlin.jvm.functions.Function1;

// Routes single-argument callbacks to the fragment handler selected by kind.
public final class HomeMeFragmentCallback implements Function1 {
    public final int kind;

    public final HomeMeFragment fragment;

    public HomeMeFragmentCallback(HomeMeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 expects a View. Every other kind expects a HomeRoom, and a value of the wrong
        // type throws ClassCastException.
        switch (kind) {
            case 0: {
                return HomeMeFragment.handleViewClick(fragment, (View) value);
            }
        }
        return HomeMeFragment.handleRoom(fragment, (HomeRoom) value);
    }
}
