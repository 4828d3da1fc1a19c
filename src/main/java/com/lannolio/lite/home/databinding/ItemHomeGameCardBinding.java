/*
 * Wraps the home game card item layout: a FrameLayout root holding one required ShapeableImageView
 * found by id. The inflate overloads create the view and pass it to bind. bind either returns a
 * binding with both references set or throws a NullPointerException naming the missing id.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.home.R;

public final class ItemHomeGameCardBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView ivGameBg;

    private ItemHomeGameCardBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView ivGameBg) {
        this.rootView = rootView;
        this.ivGameBg = ivGameBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeGameCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeGameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean root) {
        // Inflates against parent only to get layout params; the view is added to parent only when
        // root is true, which then requires a non-null parent.
        View view = inflater.inflate(R.layout.item_home_game_card, parent, false);
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHomeGameCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivGameBg;
            ShapeableImageView ivGameBg = ViewBindings.findChildViewById(rootView, id);
            if (ivGameBg == null) {
                break missingId;
            }

            // Reached only when ivGameBg was found; the cast requires the inflated root to be a
            // FrameLayout.
            return new ItemHomeGameCardBinding((FrameLayout) rootView, ivGameBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
