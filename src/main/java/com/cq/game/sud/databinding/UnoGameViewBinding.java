/*
 * Wraps the inflated uno_game_view layout, whose root view is itself a UnoLayout, in a
 * view-binding holder. Both inflate overloads end in bind, which checks the view and casts it, so
 * rootView and unoLayout hold the same object.
 */
package com.cq.game.sud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UnoGameViewBinding implements ViewBinding {

    @NonNull
    private final com.cq.game.sud.uno.UnoLayout rootView;

    @NonNull
    public final com.cq.game.sud.uno.UnoLayout unoLayout;

    private UnoGameViewBinding(@NonNull com.cq.game.sud.uno.UnoLayout rootView,
            @NonNull com.cq.game.sud.uno.UnoLayout unoLayout) {
        this.rootView = rootView;
        this.unoLayout = unoLayout;
    }

    @Override
    @NonNull
    public com.cq.game.sud.uno.UnoLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnoGameViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnoGameViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards; parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(com.cq.game.sud.R.layout.uno_game_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnoGameViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the root view is not a UnoLayout.
        com.cq.game.sud.uno.UnoLayout unoLayout = (com.cq.game.sud.uno.UnoLayout) rootView;

        return new UnoGameViewBinding((com.cq.game.sud.uno.UnoLayout) rootView, unoLayout
        );
    }
}
