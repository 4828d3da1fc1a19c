/*
 * Binds the item_profile_life_photos_normal layout, a ConstraintLayout root with a life photo and
 * a remove icon. bind looks up iv_remove and then user_life_photo, and builds the binding only
 * when both are found. The inflate overloads inflate the layout and pass its root to bind, so
 * every instance holds the root and two non-null child references.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.user.ui.R;

public final class ItemProfileLifePhotosNormalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final ShapeableImageView userLifePhoto;

    private ItemProfileLifePhotosNormalBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView ivRemove,
                                               @NonNull ShapeableImageView userLifePhoto) {
        this.rootView = rootView;
        this.ivRemove = ivRemove;
        this.userLifePhoto = userLifePhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileLifePhotosNormalBinding bind(@NonNull View view) {
        // If iv_remove is missing, user_life_photo is never looked up and id still names iv_remove
        // in the exception. If only user_life_photo is missing, id has already moved on to it.
        int id = R.id.iv_remove;
        ImageView ivRemove = ViewBindings.findChildViewById(view, id);
        if (ivRemove != null) {
            id = R.id.user_life_photo;
            ShapeableImageView userLifePhoto = ViewBindings.findChildViewById(view, id);
            if (userLifePhoto != null) {
                // The root is cast directly, so it must be a ConstraintLayout.
                return new ItemProfileLifePhotosNormalBinding((ConstraintLayout) view, ivRemove, userLifePhoto);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemProfileLifePhotosNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileLifePhotosNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Layout params come from parent, the view is attached by hand, and a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_profile_life_photos_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
