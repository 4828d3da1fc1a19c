/*
 * Lets one class stand in for eight different HomeTrendRoomListFragment handlers as a Kotlin
 * one-argument function. The kind, fixed when the object is built, selects the handler. invoke
 * casts the value to Integer, String, ArrayList, Boolean or View to suit that handler and returns
 * the handler's result.
 */
package com.lannolio.lite.home;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Routes single-argument callbacks to the fragment handler selected by kind.
public final class HomeTrendRoomListCallback implements Function1 {
    /**
     * Kinds 0 to 6 are matched explicitly; every other value, not only 7, goes to the fourth
     * view-click handler.
     */
    public final int kind;

    public final HomeTrendRoomListFragment fragment;

    public HomeTrendRoomListCallback(HomeTrendRoomListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                return HomeTrendRoomListFragment.onIntegerChanged(fragment, (Integer) value);
            }
            case 1: {
                return HomeTrendRoomListFragment.onFirstViewClick(fragment, (View) value);
            }
            case 2: {
                return HomeTrendRoomListFragment.onStringChanged(fragment, (String) value);
            }
            case 3: {
                // The cast is to ArrayList rather than List, so a list of any other implementation
                // throws ClassCastException here.
                return HomeTrendRoomListFragment.onListChanged(fragment, (ArrayList) value);
            }
            case 4: {
                return HomeTrendRoomListFragment.onBooleanChanged(fragment, (Boolean) value);
            }
            case 5: {
                return HomeTrendRoomListFragment.onSecondViewClick(fragment, (View) value);
            }
            case 6: {
                return HomeTrendRoomListFragment.onThirdViewClick(fragment, (View) value);
            }
        }
        return HomeTrendRoomListFragment.onFourthViewClick(fragment, (View) value);
    }
}
