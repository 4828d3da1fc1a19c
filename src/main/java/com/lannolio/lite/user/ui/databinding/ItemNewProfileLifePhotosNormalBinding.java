/*
 * Binds the item_new_profile_life_photos_normal layout. Its ConstraintLayout root holds a photo
 * image, a remove icon, and a LinearLayout group with an icon and a text. bind looks up the five
 * children one after another, each check nested inside the previous one, and only the innermost
 * level builds the binding. The inflate overloads create the view tree and pass its root to bind.
 * Every reference in a returned instance is non-null.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.user.ui.R;

public final class ItemNewProfileLifePhotosNormalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final ShapeableImageView userLifePhoto;

    /**
     * Reached only from bind, so all five children have been found before it runs.
     */
    private ItemNewProfileLifePhotosNormalBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ImageView emptyIcon, @NonNull TextView emptyText,
                                                  @NonNull ImageView ivRemove, @NonNull LinearLayout llEmpty,
                                                  @NonNull ShapeableImageView userLifePhoto) {
        this.rootView = rootView;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.ivRemove = ivRemove;
        this.llEmpty = llEmpty;
        this.userLifePhoto = userLifePhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewProfileLifePhotosNormalBinding bind(@NonNull View view) {
        // The lookup order is emptyIcon, emptyText, iv_remove, llEmpty, user_life_photo. The first
        // null ends the chain with id still set to that entry, so a layout that lacks both llEmpty
        // and iv_remove reports iv_remove.
        int id = R.id.emptyIcon;
        ImageView emptyIcon = ViewBindings.findChildViewById(view, id);
        if (emptyIcon != null) {
            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(view, id);
            if (emptyText != null) {
                // Resource names such as iv_remove and user_life_photo differ in style from the
                // field names; callers use the field names, while the layout must define the R.id
                // names.
                id = R.id.iv_remove;
                ImageView ivRemove = ViewBindings.findChildViewById(view, id);
                if (ivRemove != null) {
                    id = R.id.llEmpty;
                    LinearLayout llEmpty = ViewBindings.findChildViewById(view, id);
                    if (llEmpty != null) {
                        id = R.id.user_life_photo;
                        ShapeableImageView userLifePhoto = ViewBindings.findChildViewById(view, id);
                        if (userLifePhoto != null) {
                            // The root must itself be a ConstraintLayout, as it is cast directly.
                            return new ItemNewProfileLifePhotosNormalBinding((ConstraintLayout) view, emptyIcon,
                                    emptyText, ivRemove, llEmpty, userLifePhoto);
                        }
                    }
                }
            }
        }
        // Every failing if falls through to here; getResourceName turns the stored id into a
        // readable package:type/entry string.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemNewProfileLifePhotosNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewProfileLifePhotosNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Layout params come from parent, attachment is done by hand, and a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_new_profile_life_photos_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
