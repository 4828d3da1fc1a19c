/*
 * Gives typed, final references to the views of the item_home_trend_room layout, so callers don't
 * look them up by ID themselves. Both inflate overloads build the view tree and pass its root to
 * bind; a caller holding a tree that is already inflated calls bind directly. bind looks up ten
 * child views by resource ID in a fixed order and calls the private constructor only after every
 * lookup succeeds. The first view it can't find ends binding with a NullPointerException naming
 * that ID, so a returned instance never holds a null field.
 */
package com.lannolio.lite.home.databinding;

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
import com.lannolio.lite.home.AppResources;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemHomeTrendRoomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icCoverMedal;

    @NonNull
    public final RoundedImageView ivCountryViewFlag;

    @NonNull
    public final ShapeableImageView ivCover;

    @NonNull
    public final AppCompatImageView ivDice;

    @NonNull
    public final SVGAImageView ivRoomHotList;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final SVGAImageView svgaDice;

    @NonNull
    public final SVGAImageView svgaRoomHot;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Only bind calls this, and only after it has checked every argument for null.
     */
    private ItemHomeTrendRoomBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView icCoverMedal,
                                     @NonNull RoundedImageView ivCountryViewFlag,
                                     @NonNull ShapeableImageView ivCover,
                                     @NonNull AppCompatImageView ivDice,
                                     @NonNull SVGAImageView ivRoomHotList,
                                     @NonNull LinearLayout llBottom,
                                     @NonNull SVGAImageView svgaDice,
                                     @NonNull SVGAImageView svgaRoomHot,
                                     @NonNull AppCompatTextView tvCount,
                                     @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.icCoverMedal = icCoverMedal;
        this.ivCountryViewFlag = ivCountryViewFlag;
        this.ivCover = ivCover;
        this.ivDice = ivDice;
        this.ivRoomHotList = ivRoomHotList;
        this.llBottom = llBottom;
        this.svgaDice = svgaDice;
        this.svgaRoomHot = svgaRoomHot;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeTrendRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build layout params from, so the
        // layout_ attributes on the XML root are not applied until the view is added somewhere.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemHomeTrendRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater create layout params that suit
        // parent while leaving the view detached. The inflater then returns the layout's own root,
        // not parent, which is the view bind needs.
        View root = inflater.inflate(AppResources.layout.item_home_trend_room, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent; with a null parent this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTrendRoomBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        missingId:
        {
            // Lookups run in this order, so if several views are absent, only the first one in
            // this sequence is named in the exception.
            id = AppResources.id.icCoverMedal;
            // findChildViewById returns null when nothing under rootView has this ID, and the
            // check below turns that null into a break out of the labelled block.
            AppCompatImageView icCoverMedal = ViewBindings.findChildViewById(rootView, id);
            if (icCoverMedal == null) {
                break missingId;
            }

            id = AppResources.id.ivCountryViewFlag;
            RoundedImageView ivCountryViewFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivCountryViewFlag == null) {
                break missingId;
            }

            id = AppResources.id.ivCover;
            ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = AppResources.id.ivDice;
            AppCompatImageView ivDice = ViewBindings.findChildViewById(rootView, id);
            if (ivDice == null) {
                break missingId;
            }

            id = AppResources.id.ivRoomHotList;
            SVGAImageView ivRoomHotList = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomHotList == null) {
                break missingId;
            }

            id = AppResources.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = AppResources.id.svgaDice;
            SVGAImageView svgaDice = ViewBindings.findChildViewById(rootView, id);
            if (svgaDice == null) {
                break missingId;
            }

            id = AppResources.id.svgaRoomHot;
            SVGAImageView svgaRoomHot = ViewBindings.findChildViewById(rootView, id);
            if (svgaRoomHot == null) {
                break missingId;
            }

            id = AppResources.id.tvCount;
            AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = AppResources.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view. The cast throws ClassCastException
            // if the layout's root element is not a ConstraintLayout.
            return new ItemHomeTrendRoomBinding((ConstraintLayout) rootView, icCoverMedal, ivCountryViewFlag, ivCover, ivDice, ivRoomHotList, llBottom, svgaDice, svgaRoomHot, tvCount, tvName);
        }
        // Control reaches this line only through a break, so it runs exactly when a lookup failed.
        // getResourceName turns the numeric ID into its qualified entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
