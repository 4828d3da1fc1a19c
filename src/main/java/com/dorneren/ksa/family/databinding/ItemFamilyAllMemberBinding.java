/*
 * Binds a member row layout to two ShapeableImageViews and two text views, each resolved once by
 * resource id. inflate builds the layout and hands its root to bind, which can also take a root
 * inflated elsewhere. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorneren.ksa.family.FamilyResources;

public final class ItemFamilyAllMemberBinding implements ViewBinding {
    /**
     * getRoot returns this view, which bind gets by casting the given root to ConstraintLayout; a
     * root of another type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView icCloseStatus;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView userName;

    private ItemFamilyAllMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView icCloseStatus, @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvId, @NonNull TextView userName) {
        this.rootView = rootView;
        this.icCloseStatus = icCloseStatus;
        this.ivAvatar = ivAvatar;
        this.tvId = tvId;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFamilyAllMemberBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // Lookups run in the order icCloseStatus, ivAvatar, tvId, userName, and only the first
        // missing one is reported, because the break leaves the block at once with id still
        // holding that view's id.
        missingId: {
            id = FamilyResources.id.icCloseStatus;
            ShapeableImageView icCloseStatus = ViewBindings.findChildViewById(rootView, id);
            if (icCloseStatus == null) {
                break missingId;
            }

            id = FamilyResources.id.ivAvatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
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

            return new ItemFamilyAllMemberBinding((ConstraintLayout) rootView, icCloseStatus, ivAvatar,
                    tvId, userName);
        }
        // The numeric id is turned into its resource name, so the message says which view is
        // absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFamilyAllMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyAllMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(FamilyResources.layout.item_family_all_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
