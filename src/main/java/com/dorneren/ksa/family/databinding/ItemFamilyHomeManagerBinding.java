/*
 * Binds a layout with four ShapeableImageViews and two text views to final typed fields. The
 * inflate overloads build the layout and route its root into bind, the one place where children
 * are resolved. bind looks up six ids in order and either returns a binding with every field set
 * or throws a NullPointerException naming the first id missing from the layout.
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

public final class ItemFamilyHomeManagerBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatar1;

    @NonNull
    public final ShapeableImageView avatar2;

    @NonNull
    public final ShapeableImageView avatar3;

    @NonNull
    public final ShapeableImageView avatar4;

    @NonNull
    public final TextView memberSize;

    @NonNull
    public final TextView positionName;

    private ItemFamilyHomeManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatar1, @NonNull ShapeableImageView avatar2, @NonNull ShapeableImageView avatar3, @NonNull ShapeableImageView avatar4, @NonNull TextView memberSize, @NonNull TextView positionName) {
        this.rootView = rootView;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.avatar4 = avatar4;
        this.memberSize = memberSize;
        this.positionName = positionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFamilyHomeManagerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // The four avatars are searched first, then memberSize and positionName. If avatar3 is the
        // first not found, the break leaves id equal to FamilyResources.id.avatar3, the message
        // names it, and the last three lookups never run.
        missingId: {
            id = FamilyResources.id.avatar1;
            ShapeableImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
            if (avatar1 == null) {
                break missingId;
            }

            id = FamilyResources.id.avatar2;
            ShapeableImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
            if (avatar2 == null) {
                break missingId;
            }

            id = FamilyResources.id.avatar3;
            ShapeableImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
            if (avatar3 == null) {
                break missingId;
            }

            id = FamilyResources.id.avatar4;
            ShapeableImageView avatar4 = ViewBindings.findChildViewById(rootView, id);
            if (avatar4 == null) {
                break missingId;
            }

            id = FamilyResources.id.memberSize;
            TextView memberSize = ViewBindings.findChildViewById(rootView, id);
            if (memberSize == null) {
                break missingId;
            }

            id = FamilyResources.id.positionName;
            TextView positionName = ViewBindings.findChildViewById(rootView, id);
            if (positionName == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if bind was given a root of
            // another type, even though all six children were found.
            return new ItemFamilyHomeManagerBinding((ConstraintLayout) rootView, avatar1, avatar2,
                    avatar3, avatar4, memberSize, positionName);
        }
        // The exception carries the resource name rather than the numeric id, so the absent layout
        // entry can be read straight from the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFamilyHomeManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the root detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyHomeManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater's return value as the inflated root that bind expects;
        // attaching through addView on a true flag needs parent to be non-null.
        View root = inflater.inflate(FamilyResources.layout.item_family_home_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
