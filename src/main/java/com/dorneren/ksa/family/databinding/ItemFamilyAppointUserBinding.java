/*
 * Gives typed, final references to the children of a row layout: an avatar, a removeUserRole
 * image, a rightButton text view, and id and name text views. The inflate overloads and bind share
 * one path: inflation produces a root, and bind looks up all five children below it by resource
 * id. A binding is only created when every lookup succeeds; otherwise a NullPointerException
 * naming the missing id is thrown, so callers never see a partly filled binding.
 */
package com.dorneren.ksa.family.databinding;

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
import com.dorneren.ksa.family.FamilyResources;

public final class ItemFamilyAppointUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView removeUserRole;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView userName;

    private ItemFamilyAppointUserBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivAvatar, @NonNull ImageView removeUserRole, @NonNull TextView rightButton, @NonNull TextView tvId, @NonNull TextView userName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.removeUserRole = removeUserRole;
        this.rightButton = rightButton;
        this.tvId = tvId;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFamilyAppointUserBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // Each check breaks out before the remaining lookups run; if ivAvatar and removeUserRole
        // exist but rightButton does not, id holds rightButton's id, and tvId and userName are
        // never searched for.
        missingId: {
            id = FamilyResources.id.ivAvatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = FamilyResources.id.removeUserRole;
            ImageView removeUserRole = ViewBindings.findChildViewById(rootView, id);
            if (removeUserRole == null) {
                break missingId;
            }

            id = FamilyResources.id.rightButton;
            TextView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = FamilyResources.id.tvId;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = FamilyResources.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null; the cast requires the root to
            // be a ConstraintLayout.
            return new ItemFamilyAppointUserBinding((ConstraintLayout) rootView, ivAvatar,
                    removeUserRole, rightButton, tvId, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFamilyAppointUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyAppointUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than the parent, and
        // bind needs that root. Attaching happens through addView, so a true flag needs a non-null
        // parent.
        View root = inflater.inflate(FamilyResources.layout.item_family_appoint_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
