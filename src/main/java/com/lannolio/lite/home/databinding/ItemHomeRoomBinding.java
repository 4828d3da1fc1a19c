/*
 * Collects typed references to the home room item layout: a ConstraintLayout root and fifteen
 * required children, from a plain View named bg and a CountryView to two SVGAImageViews and six
 * AppCompatTextViews. The inflate overloads build the view hierarchy and pass it to bind. bind
 * looks up the fifteen ids in a fixed order and forwards them to the private constructor. Lookup
 * stops at the first absent id and throws a NullPointerException naming it, so callers get either
 * a binding with every field set or no binding at all.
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
import com.lannolio.lite.home.R;
import com.lannolio.lite.view.CountryView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemHomeRoomBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a plain View, so any view type under R.id.bg satisfies bind; callers get no
     * widget-specific methods through it.
     */
    @NonNull
    public final View bg;
    @NonNull
    public final CountryView countryView;
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivChatRoomTag;
    @NonNull
    public final AppCompatImageView ivDice;
    /**
     * Both tag containers are checked by bind, so the layout must include each of them for any
     * binding to be returned.
     */
    @NonNull
    public final LinearLayout llChatRoomTag;
    @NonNull
    public final LinearLayout llGameRoomTag;
    @NonNull
    public final SVGAImageView svgaDice;
    @NonNull
    public final SVGAImageView svgaRoomHot;
    @NonNull
    public final AppCompatTextView tvCount;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvRoomHot;
    @NonNull
    public final AppCompatTextView tvScore;
    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemHomeRoomBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
            @NonNull CountryView countryView, @NonNull ShapeableImageView ivAvatar,
            @NonNull AppCompatImageView ivChatRoomTag, @NonNull AppCompatImageView ivDice,
            @NonNull LinearLayout llChatRoomTag, @NonNull LinearLayout llGameRoomTag, @NonNull SVGAImageView svgaDice,
            @NonNull SVGAImageView svgaRoomHot, @NonNull AppCompatTextView tvCount,
            @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvRoomHot, @NonNull AppCompatTextView tvScore,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.bg = bg;
        this.countryView = countryView;
        this.ivAvatar = ivAvatar;
        this.ivChatRoomTag = ivChatRoomTag;
        this.ivDice = ivDice;
        this.llChatRoomTag = llChatRoomTag;
        this.llGameRoomTag = llGameRoomTag;
        this.svgaDice = svgaDice;
        this.svgaRoomHot = svgaRoomHot;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvRoomHot = tvRoomHot;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no container to resolve
        // against and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean root) {
        // attachToRoot is fixed at false so that addView runs below only when root is true; in
        // that case parent must be non-null.
        View view = inflater.inflate(R.layout.item_home_room, parent, false);
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHomeRoomBinding bind(@NonNull View rootView) {
        // Holds the id under test and is reassigned before every findChildViewById call, so the
        // throw after the block reports the first missing view.
        int id;
        missingId: {
            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.countryView;
            // If the view found under R.id.countryView is not a CountryView, the assignment throws
            // ClassCastException rather than the missing-id error.
            CountryView countryView = ViewBindings.findChildViewById(rootView, id);
            if (countryView == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivChatRoomTag;
            AppCompatImageView ivChatRoomTag = ViewBindings.findChildViewById(rootView, id);
            if (ivChatRoomTag == null) {
                break missingId;
            }

            id = R.id.ivDice;
            AppCompatImageView ivDice = ViewBindings.findChildViewById(rootView, id);
            if (ivDice == null) {
                break missingId;
            }

            id = R.id.llChatRoomTag;
            LinearLayout llChatRoomTag = ViewBindings.findChildViewById(rootView, id);
            if (llChatRoomTag == null) {
                break missingId;
            }

            id = R.id.llGameRoomTag;
            LinearLayout llGameRoomTag = ViewBindings.findChildViewById(rootView, id);
            if (llGameRoomTag == null) {
                break missingId;
            }

            // The two SVGAImageView lookups come after the layouts and before the text views; this
            // order only decides which id is reported when several are missing.
            id = R.id.svgaDice;
            SVGAImageView svgaDice = ViewBindings.findChildViewById(rootView, id);
            if (svgaDice == null) {
                break missingId;
            }

            id = R.id.svgaRoomHot;
            SVGAImageView svgaRoomHot = ViewBindings.findChildViewById(rootView, id);
            if (svgaRoomHot == null) {
                break missingId;
            }

            id = R.id.tvCount;
            AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRoomHot;
            AppCompatTextView tvRoomHot = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomHot == null) {
                break missingId;
            }

            id = R.id.tvScore;
            AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast root and the fifteen children go to the constructor in declaration order;
            // the cast fails with ClassCastException if the inflated root is not a
            // ConstraintLayout.
            return new ItemHomeRoomBinding((ConstraintLayout) rootView, bg, countryView, ivAvatar, ivChatRoomTag,
                    ivDice, llChatRoomTag, llGameRoomTag, svgaDice, svgaRoomHot, tvCount, tvDesc, tvName, tvRoomHot,
                    tvScore, tvTitle);
        }
        // Example: with tvDesc and tvTitle both absent, the block breaks at tvDesc, the eleventh
        // lookup, so only tvDesc is named; tvTitle would surface only on a later bind once tvDesc
        // is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
