/*
 * Binds a list cell layout to six typed views: two AppCompatTextViews, an AppCompatImageView, a
 * LinearLayout, a ShapeableImageView and a plain view. inflate produces the cell and passes its
 * root to bind, and bind may also be called on a root inflated elsewhere. bind searches below the
 * root for each id in declaration order and builds the binding only when all six exist. Otherwise
 * it throws a NullPointerException with the missing view's resource name.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorneren.ksa.family.FamilyResources;

public final class ItemFamilyHallListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView familyName;

    @NonNull
    public final AppCompatImageView ivLuxuryTip;

    @NonNull
    public final LinearLayout llMemberNumber;

    @NonNull
    public final AppCompatTextView memberNumber;

    @NonNull
    public final ShapeableImageView rootPic;

    @NonNull
    public final View viewShade;

    private ItemFamilyHallListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView familyName, @NonNull AppCompatImageView ivLuxuryTip, @NonNull LinearLayout llMemberNumber, @NonNull AppCompatTextView memberNumber, @NonNull ShapeableImageView rootPic, @NonNull View viewShade) {
        this.rootView = rootView;
        this.familyName = familyName;
        this.ivLuxuryTip = ivLuxuryTip;
        this.llMemberNumber = llMemberNumber;
        this.memberNumber = memberNumber;
        this.rootPic = rootPic;
        this.viewShade = viewShade;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFamilyHallListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        // The labeled block is a single exit for all six failure checks. The first null result
        // breaks out with id naming that view, so if rootPic is absent while the four views before
        // it exist, only rootPic is reported and viewShade is never searched for.
        missingId: {
            id = FamilyResources.id.familyName;
            AppCompatTextView familyName = ViewBindings.findChildViewById(rootView, id);
            if (familyName == null) {
                break missingId;
            }

            id = FamilyResources.id.ivLuxuryTip;
            AppCompatImageView ivLuxuryTip = ViewBindings.findChildViewById(rootView, id);
            if (ivLuxuryTip == null) {
                break missingId;
            }

            id = FamilyResources.id.llMemberNumber;
            LinearLayout llMemberNumber = ViewBindings.findChildViewById(rootView, id);
            if (llMemberNumber == null) {
                break missingId;
            }

            id = FamilyResources.id.memberNumber;
            AppCompatTextView memberNumber = ViewBindings.findChildViewById(rootView, id);
            if (memberNumber == null) {
                break missingId;
            }

            id = FamilyResources.id.rootPic;
            ShapeableImageView rootPic = ViewBindings.findChildViewById(rootView, id);
            if (rootPic == null) {
                break missingId;
            }

            id = FamilyResources.id.viewShade;
            View viewShade = ViewBindings.findChildViewById(rootView, id);
            if (viewShade == null) {
                break missingId;
            }

            // All six lookups succeeded; the root is cast to ConstraintLayout, so a layout with a
            // different root type throws ClassCastException here rather than a
            // NullPointerException.
            return new ItemFamilyHallListBinding((ConstraintLayout) rootView, familyName, ivLuxuryTip,
                    llMemberNumber, memberNumber, rootPic, viewShade);
        }
        // getResourceName can itself throw Resources.NotFoundException if the id is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFamilyHallListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new cell without a parent, so it gets no layout params from a container and
        // must be added elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyHallListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater return the cell root for bind instead of the parent; a
        // true attachToParent attaches it through addView and so needs a non-null parent.
        View root = inflater.inflate(FamilyResources.layout.item_family_hall_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
