/*
 * Binds the three child views of the item_user_title layout (an image view, a MediaAnimView and a
 * text view) to final fields under a ConstraintLayout root. Both inflate overloads inflate that
 * layout and pass the root to bind. bind looks up each child by id in a fixed order, and either
 * builds the binding or throws at the first id it cannot find.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.user.ui.R;
import com.mivenix.star.lib.player.view.MediaAnimView;

public final class ItemUserTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final MediaAnimView mediaAnimView;

    @NonNull
    public final AppCompatTextView tvTitleName;

    /**
     * Private, so instances come only from bind, and only after every child has been found
     * non-null.
     */
    private ItemUserTitleBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatImageView ivArrow,
                                 @NonNull MediaAnimView mediaAnimView,
                                 @NonNull AppCompatTextView tvTitleName) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.mediaAnimView = mediaAnimView;
        this.tvTitleName = tvTitleName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes from the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, while a given parent still
        // supplies layout params; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_user_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserTitleBinding bind(@NonNull View rootView) {
        int viewId;
        // viewId is set before each lookup, so on a break it still holds the failing id. If
        // ivArrow and mediaAnimView resolve but tvTitleName does not, the message names
        // tvTitleName.
        missingId: {
            viewId = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, viewId);
            if (ivArrow == null) {
                break missingId;
            }

            viewId = R.id.mediaAnimView;
            MediaAnimView mediaAnimView = ViewBindings.findChildViewById(rootView, viewId);
            if (mediaAnimView == null) {
                break missingId;
            }

            viewId = R.id.tvTitleName;
            AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, viewId);
            if (tvTitleName == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ItemUserTitleBinding((ConstraintLayout) rootView, ivArrow, mediaAnimView, tvTitleName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
