/*
 * Wraps a layout whose root is itself a single ShapeableImageView, exposing it both as the root
 * and as userAvatar. bind does no child lookup; it only checks for null and casts, and the inflate
 * overloads feed their inflated root into it.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorneren.ksa.family.FamilyResources;

public final class ItemFamilyBigRichBinding implements ViewBinding {
    @NonNull
    private final ShapeableImageView rootView;

    @NonNull
    public final ShapeableImageView userAvatar;

    private ItemFamilyBigRichBinding(@NonNull ShapeableImageView rootView, @NonNull ShapeableImageView userAvatar) {
        this.rootView = rootView;
        this.userAvatar = userAvatar;
    }

    @Override
    @NonNull
    public ShapeableImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFamilyBigRichBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView, before any cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // userAvatar and the root are the same object, so changes made through either reference
        // affect one view; the cast throws ClassCastException if the root is another view type.
        ShapeableImageView userAvatar = (ShapeableImageView) rootView;

        return new ItemFamilyBigRichBinding((ShapeableImageView) rootView, userAvatar);
    }

    @NonNull
    public static ItemFamilyBigRichBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyBigRichBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(FamilyResources.layout.item_family_big_rich, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
