/*
 * Binds the item_other_user_photo layout, a ConstraintLayout root with a photo, a like icon and a
 * like-count text, into one object of direct references. bind finds ivLike, ivPhoto and
 * tvLikeCount by id in that order and returns a binding only when all three exist. Otherwise it
 * throws a NullPointerException naming the first id that was not found. The inflate overloads
 * inflate the layout and pass its root to bind.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.user.ui.R;

public final class ItemOtherUserPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ShapeableImageView ivPhoto;

    @NonNull
    public final TextView tvLikeCount;

    private ItemOtherUserPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLike,
                                     @NonNull ShapeableImageView ivPhoto, @NonNull TextView tvLikeCount) {
        this.rootView = rootView;
        this.ivLike = ivLike;
        this.ivPhoto = ivPhoto;
        this.tvLikeCount = tvLikeCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherUserPhotoBinding bind(@NonNull View view) {
        // id is overwritten just before each lookup, so on failure it holds the id of the missing
        // view. With ivLike and ivPhoto found but tvLikeCount absent, the message names
        // tvLikeCount.
        int id = R.id.ivLike;
        ImageView ivLike = ViewBindings.findChildViewById(view, id);
        if (ivLike != null) {
            id = R.id.ivPhoto;
            ShapeableImageView ivPhoto = ViewBindings.findChildViewById(view, id);
            if (ivPhoto != null) {
                id = R.id.tvLikeCount;
                TextView tvLikeCount = ViewBindings.findChildViewById(view, id);
                if (tvLikeCount != null) {
                    // The root must itself be a ConstraintLayout, because it is cast directly.
                    return new ItemOtherUserPhotoBinding((ConstraintLayout) view, ivLike, ivPhoto, tvLikeCount);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemOtherUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherUserPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent with attach set to false takes layout params from parent while keeping
        // the inflated view as the return value. The addView call then attaches it by hand, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_other_user_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
