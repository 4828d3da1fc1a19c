/*
 * Holds typed references to the children of one list-item layout: an avatar view, three text views
 * and a plain view. Both inflate overloads inflate the layout and pass its root to bind, which
 * also accepts a root that is already inflated. bind resolves each child by resource id and either
 * returns a binding with every reference set or throws. The references are final, so each child is
 * found once and then reused.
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

import com.lannolio.lite.view.FamilyAvatarView;
import com.dorneren.ksa.family.FamilyResources;

public final class ItemFamilyAllBottomListBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the view it is given to ConstraintLayout, so a root of
     * another type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FamilyAvatarView familyAvatarView;

    @NonNull
    public final TextView familyName1;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvNumberSize1;

    @NonNull
    public final TextView tvOnline1;

    private ItemFamilyAllBottomListBinding(@NonNull ConstraintLayout rootView, @NonNull FamilyAvatarView familyAvatarView, @NonNull TextView familyName1, @NonNull View line, @NonNull TextView tvNumberSize1, @NonNull TextView tvOnline1) {
        this.rootView = rootView;
        this.familyAvatarView = familyAvatarView;
        this.familyName1 = familyName1;
        this.line = line;
        this.tvNumberSize1 = tvNumberSize1;
        this.tvOnline1 = tvOnline1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFamilyAllBottomListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // On a failed lookup the break skips the constructor and lands on the throw, with id still
        // set to the view being sought: if the avatar and name are found but line is not, the
        // message names line's id.
        missingId: {
            id = FamilyResources.id.familyAvatarView;
            FamilyAvatarView familyAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (familyAvatarView == null) {
                break missingId;
            }

            id = FamilyResources.id.familyName1;
            TextView familyName1 = ViewBindings.findChildViewById(rootView, id);
            if (familyName1 == null) {
                break missingId;
            }

            id = FamilyResources.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = FamilyResources.id.tvNumberSize1;
            TextView tvNumberSize1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberSize1 == null) {
                break missingId;
            }

            id = FamilyResources.id.tvOnline1;
            TextView tvOnline1 = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline1 == null) {
                break missingId;
            }

            return new ItemFamilyAllBottomListBinding((ConstraintLayout) rootView, familyAvatarView,
                    familyName1, line, tvNumberSize1, tvOnline1);
        }
        // getResourceName gives the full resource name for the message, and itself throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFamilyAllBottomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyAllBottomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView below, so
        // passing true requires a non-null parent.
        View root = inflater.inflate(FamilyResources.layout.item_family_all_bottom_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
