/*
 * Gives typed access to the views of the home game friend item layout: a FrameLayout root and nine
 * required children, among them a ShapeableImageView, an SVGAImageView and three TextViews.
 * inflate creates the view and always routes it through bind. bind resolves the children one by
 * one and passes them to the private constructor in the same order. Any missing child aborts the
 * whole bind with a NullPointerException carrying that child's resource name, so every public
 * field of a returned instance is non-null.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.home.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemHomeGameFriendBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout cardPanel;
    /**
     * Typed as AppCompatImageView although bind looks it up under R.id.fl_game_type; code using it
     * gets only image-view methods.
     */
    @NonNull
    public final AppCompatImageView flGameType;
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivGameIcon;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final SVGAImageView svgaGameHot;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final TextView tvScore;

    private ItemHomeGameFriendBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cardPanel,
            @NonNull AppCompatImageView flGameType, @NonNull ShapeableImageView ivAvatar,
            @NonNull AppCompatImageView ivGameIcon, @NonNull ImageView ivGender, @NonNull SVGAImageView svgaGameHot,
            @NonNull TextView tvNickname, @NonNull TextView tvRoomName, @NonNull TextView tvScore) {
        this.rootView = rootView;
        this.cardPanel = cardPanel;
        this.flGameType = flGameType;
        this.ivAvatar = ivAvatar;
        this.ivGameIcon = ivGameIcon;
        this.ivGender = ivGender;
        this.svgaGameHot = svgaGameHot;
        this.tvNickname = tvNickname;
        this.tvRoomName = tvRoomName;
        this.tvScore = tvScore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeGameFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeGameFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean root) {
        View view = inflater.inflate(R.layout.item_home_game_friend, parent, false);
        // Attaches only on request; a true root with a null parent fails inside addView with a
        // NullPointerException.
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHomeGameFriendBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the error path below reports the id that failed.
        int id;
        missingId: {
            id = R.id.cardPanel;
            ConstraintLayout cardPanel = ViewBindings.findChildViewById(rootView, id);
            if (cardPanel == null) {
                break missingId;
            }

            // This is the only snake_case id looked up here; the field still uses the camel-case
            // name flGameType.
            id = R.id.fl_game_type;
            AppCompatImageView flGameType = ViewBindings.findChildViewById(rootView, id);
            if (flGameType == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivGameIcon;
            AppCompatImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.ivGender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.svgaGameHot;
            // The SVGAImageView is found by the same id lookup as plain views; no animation is
            // started or configured here.
            SVGAImageView svgaGameHot = ViewBindings.findChildViewById(rootView, id);
            if (svgaGameHot == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvRoomName;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.tvScore;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            // Argument order must match the private constructor's parameter list; swapping two
            // TextViews would still compile but wire the wrong views to tvNickname, tvRoomName or
            // tvScore.
            return new ItemHomeGameFriendBinding((FrameLayout) rootView, cardPanel, flGameType, ivAvatar, ivGameIcon,
                    ivGender, svgaGameHot, tvNickname, tvRoomName, tvScore);
        }
        // Example: if the layout lacked tvScore, the eight earlier lookups succeed, id stays at
        // R.id.tvScore, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
