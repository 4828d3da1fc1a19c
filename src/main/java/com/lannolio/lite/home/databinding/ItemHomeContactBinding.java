/*
 * Holds typed references to the views of the home contact item layout, whose root is a
 * ConstraintLayout with six required children. Both inflate overloads inflate the layout and hand
 * the new view to bind, which looks up each child by id and builds the instance through the
 * private constructor. bind fails fast: the first id not found stops the lookups and raises a
 * NullPointerException naming that id, so a caller never receives a partly filled binding.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.home.R;

public final class ItemHomeContactBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flIndexTag;
    @NonNull
    public final AppCompatImageView gender;
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivIndexStar;
    @NonNull
    public final AppCompatTextView tvIndexTag;
    @NonNull
    public final AppCompatTextView tvNick;

    private ItemHomeContactBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flIndexTag,
            @NonNull AppCompatImageView gender, @NonNull ShapeableImageView ivAvatar,
            @NonNull AppCompatImageView ivIndexStar, @NonNull AppCompatTextView tvIndexTag,
            @NonNull AppCompatTextView tvNick) {
        this.rootView = rootView;
        this.flIndexTag = flIndexTag;
        this.gender = gender;
        this.ivAvatar = ivAvatar;
        this.ivIndexStar = ivIndexStar;
        this.tvIndexTag = tvIndexTag;
        this.tvNick = tvNick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean root) {
        // Passing parent lets the layout's root layout params be resolved against it, but the view
        // is never attached here; attaching is left to the explicit addView below.
        View view = inflater.inflate(R.layout.item_home_contact, parent, false);
        // When root is true, parent must be non-null, or addView throws a NullPointerException;
        // the one-argument overload always passes false.
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHomeContactBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.flIndexTag;
            // findChildViewById searches the descendants of rootView in a fixed order; e.g. if
            // flIndexTag is found but gender is not, lookups stop at gender and the later ids are
            // never checked.
            FrameLayout flIndexTag = ViewBindings.findChildViewById(rootView, id);
            if (flIndexTag == null) {
                break missingId;
            }

            id = R.id.gender;
            AppCompatImageView gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivIndexStar;
            AppCompatImageView ivIndexStar = ViewBindings.findChildViewById(rootView, id);
            if (ivIndexStar == null) {
                break missingId;
            }

            id = R.id.tvIndexTag;
            AppCompatTextView tvIndexTag = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexTag == null) {
                break missingId;
            }

            id = R.id.tvNick;
            AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            // Casts rootView to ConstraintLayout; a root of any other type raises
            // ClassCastException here, after all six children were found.
            return new ItemHomeContactBinding((ConstraintLayout) rootView, flIndexTag, gender, ivAvatar, ivIndexStar,
                    tvIndexTag, tvNick);
        }
        // getResourceName yields the package:id/name form, so a missing tvNick gives a message
        // ending in id/tvNick.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
