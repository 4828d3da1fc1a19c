/*
 * Binds the item_home_trend_room_list layout to typed, final view fields. The inflate overloads
 * create the tree and forward its root to bind, which searches for nine child views by resource
 * ID, one after another. The first missing view aborts with a NullPointerException naming its ID;
 * otherwise the private constructor stores them all. The view set matches the sibling trend-room
 * binding except that it has no llBottom lookup, so a layout without that view still binds here.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ItemHomeTrendRoomListBinding implements ViewBinding {
    /**
     * Private, and handed out only through getRoot, typed as ConstraintLayout.
     */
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
    public final SVGAImageView svgaDice;

    @NonNull
    public final SVGAImageView svgaRoomHot;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Private so that instances come only from bind, whose null checks guarantee the non-null
     * contract on every field.
     */
    private ItemHomeTrendRoomListBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatImageView icCoverMedal,
                                         @NonNull RoundedImageView ivCountryViewFlag,
                                         @NonNull ShapeableImageView ivCover,
                                         @NonNull AppCompatImageView ivDice,
                                         @NonNull SVGAImageView ivRoomHotList,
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
    public static ItemHomeTrendRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The root's layout_ attributes are therefore
        // not applied until a container adds the view.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemHomeTrendRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout root itself; attaching
        // to parent, when asked, happens in the next step instead.
        View root = inflater.inflate(AppResources.layout.item_home_trend_room_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTrendRoomListBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        missingId:
        {
            // Each lookup overwrites id before searching, so after a break id names the view that
            // was not found.
            id = AppResources.id.icCoverMedal;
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

            // ivRoomHotList is declared as an SVGAImageView. If the view with this ID has another
            // class, the assignment throws ClassCastException rather than taking the null path.
            id = AppResources.id.ivRoomHotList;
            SVGAImageView ivRoomHotList = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomHotList == null) {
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

            // Runs only when all nine views were found. The root is cast to ConstraintLayout,
            // which fails if the layout's top element has a different class.
            return new ItemHomeTrendRoomListBinding((ConstraintLayout) rootView, icCoverMedal, ivCountryViewFlag, ivCover, ivDice, ivRoomHotList, svgaDice, svgaRoomHot, tvCount, tvName);
        }
        // Reached only by a break from the block above; getResourceName gives the readable entry
        // name of the failed ID for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
