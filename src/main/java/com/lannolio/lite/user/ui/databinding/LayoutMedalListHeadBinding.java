/*
 * Binds layout_medal_list_head, exposing its avatar image and two text views as final fields. Both
 * inflate overloads inflate the layout unattached, add it to the parent when asked, and pass the
 * root to bind. bind looks up the three children in turn and builds the binding through the
 * private constructor only if all of them exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMedalListHeadBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName, tvSubtitle;

    /**
     * Called only from bind once every argument has been found; the two AppCompatTextView
     * parameters share a type, so swapping tvName and tvSubtitle in the call would still compile.
     */
    private LayoutMedalListHeadBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull com.google.android.material.imageview.ShapeableImageView ivAvatar,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvName,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvSubtitle
    ) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMedalListHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMedalListHeadBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root2 = inflater.inflate(
                com.lannolio.lite.user.ui.R.layout.layout_medal_list_head, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static LayoutMedalListHeadBinding bind(@NonNull View view) {
        // bindingId and id are assigned the same value at each step; bindingId is the one read
        // after the break to name the missing view.
        int bindingId;
        int id;
        // Leaves the block with the id of the first child view that is missing
        bindingId: {
        // The lookup sequence of avatar, name, then subtitle decides which id is reported when
        // more than one is absent.
        bindingId = id = com.lannolio.lite.user.ui.R.id.ivAvatar;
        com.google.android.material.imageview.ShapeableImageView ivAvatar = ViewBindings.findChildViewById(view, id);
        if (ivAvatar == null) break bindingId;

        bindingId = id = com.lannolio.lite.user.ui.R.id.tvName;
        androidx.appcompat.widget.AppCompatTextView tvName = ViewBindings.findChildViewById(view, id);
        if (tvName == null) break bindingId;

        bindingId = id = com.lannolio.lite.user.ui.R.id.tvSubtitle;
        androidx.appcompat.widget.AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(view, id);
        if (tvSubtitle == null) break bindingId;

        // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new LayoutMedalListHeadBinding((ConstraintLayout) view, ivAvatar, tvName, tvSubtitle);
        }
        // Only reached through a break; the numeric id is converted to its package:id/entry
        // resource name for the message.
        String missingId = view.getResources().getResourceName(bindingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
