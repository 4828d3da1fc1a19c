/*
 * Holds typed, final references to the views of the item_last_top_rank layout. inflate creates the
 * tree and passes the root to bind, which finds twelve child views by resource ID in a fixed
 * sequence. Those views fall into a main group (ivAvatar, tvNick, tvTitle and mediaAnimView) and
 * two parallel groups whose names carry Top2 and Top3, each with an avatar, background, head frame
 * and nick text. A lookup that returns null stops binding with a NullPointerException naming the
 * missing ID. Only when all twelve are present does the private constructor store them beside the
 * ConstraintLayout root.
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
import com.lannolio.lite.commom.view.GradientTextView;
import com.lannolio.lite.home.AppResources;
import com.mivenix.star.lib.player.view.MediaAnimView;

public final class ItemLastTopRankBinding implements ViewBinding {
    /**
     * Private; getRoot returns it with its ConstraintLayout type, so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ShapeableImageView ivTop2Avatar;

    @NonNull
    public final AppCompatImageView ivTop2Bg;

    @NonNull
    public final AppCompatImageView ivTop2HeadFrame;

    @NonNull
    public final ShapeableImageView ivTop3Avatar;

    @NonNull
    public final AppCompatImageView ivTop3Bg;

    @NonNull
    public final AppCompatImageView ivTop3HeadFrame;

    /**
     * Typed as the app's own MediaAnimView. The view with this ID in the layout must be of that
     * class or a subclass, or the lookup's assignment throws ClassCastException.
     */
    @NonNull
    public final MediaAnimView mediaAnimView;

    /**
     * Typed as GradientTextView rather than AppCompatTextView, unlike the three other text fields.
     */
    @NonNull
    public final GradientTextView tvNick;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTop2Nick;

    @NonNull
    public final AppCompatTextView tvTop3Nick;

    /**
     * Called only from bind, so each of the twelve arguments has already passed a null check.
     */
    private ItemLastTopRankBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ShapeableImageView ivAvatar,
                                   @NonNull ShapeableImageView ivTop2Avatar,
                                   @NonNull AppCompatImageView ivTop2Bg,
                                   @NonNull AppCompatImageView ivTop2HeadFrame,
                                   @NonNull ShapeableImageView ivTop3Avatar,
                                   @NonNull AppCompatImageView ivTop3Bg,
                                   @NonNull AppCompatImageView ivTop3HeadFrame,
                                   @NonNull MediaAnimView mediaAnimView,
                                   @NonNull GradientTextView tvNick,
                                   @NonNull AppCompatTextView tvTitle,
                                   @NonNull AppCompatTextView tvTop2Nick,
                                   @NonNull AppCompatTextView tvTop3Nick) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivTop2Avatar = ivTop2Avatar;
        this.ivTop2Bg = ivTop2Bg;
        this.ivTop2HeadFrame = ivTop2HeadFrame;
        this.ivTop3Avatar = ivTop3Avatar;
        this.ivTop3Bg = ivTop3Bg;
        this.ivTop3HeadFrame = ivTop3HeadFrame;
        this.mediaAnimView = mediaAnimView;
        this.tvNick = tvNick;
        this.tvTitle = tvTitle;
        this.tvTop2Nick = tvTop2Nick;
        this.tvTop3Nick = tvTop3Nick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLastTopRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent. The root's layout_ attributes are ignored until the
        // view is added to a container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemLastTopRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attach false, so it returns the item's root and not parent.
        // That keeps bind's argument the layout root in both branches.
        View root = inflater.inflate(AppResources.layout.item_last_top_rank, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLastTopRankBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        missingId:
        {
            // Assigning id before each search is what lets the code after the block name the
            // failing view. Order matters: with several views missing, the earliest one here is
            // reported.
            id = AppResources.id.ivAvatar;
            // findChildViewById yields null when no view under rootView carries this ID, and the
            // null test sends control past the return.
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = AppResources.id.ivTop2Avatar;
            ShapeableImageView ivTop2Avatar = ViewBindings.findChildViewById(rootView, id);
            if (ivTop2Avatar == null) {
                break missingId;
            }

            id = AppResources.id.ivTop2Bg;
            AppCompatImageView ivTop2Bg = ViewBindings.findChildViewById(rootView, id);
            if (ivTop2Bg == null) {
                break missingId;
            }

            id = AppResources.id.ivTop2HeadFrame;
            AppCompatImageView ivTop2HeadFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivTop2HeadFrame == null) {
                break missingId;
            }

            id = AppResources.id.ivTop3Avatar;
            ShapeableImageView ivTop3Avatar = ViewBindings.findChildViewById(rootView, id);
            if (ivTop3Avatar == null) {
                break missingId;
            }

            id = AppResources.id.ivTop3Bg;
            AppCompatImageView ivTop3Bg = ViewBindings.findChildViewById(rootView, id);
            if (ivTop3Bg == null) {
                break missingId;
            }

            id = AppResources.id.ivTop3HeadFrame;
            AppCompatImageView ivTop3HeadFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivTop3HeadFrame == null) {
                break missingId;
            }

            // mediaAnimView is looked up after the seven image views, so a layout missing both it
            // and an image view reports the image view.
            id = AppResources.id.mediaAnimView;
            MediaAnimView mediaAnimView = ViewBindings.findChildViewById(rootView, id);
            if (mediaAnimView == null) {
                break missingId;
            }

            id = AppResources.id.tvNick;
            GradientTextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = AppResources.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = AppResources.id.tvTop2Nick;
            AppCompatTextView tvTop2Nick = ViewBindings.findChildViewById(rootView, id);
            if (tvTop2Nick == null) {
                break missingId;
            }

            id = AppResources.id.tvTop3Nick;
            AppCompatTextView tvTop3Nick = ViewBindings.findChildViewById(rootView, id);
            if (tvTop3Nick == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The cast to ConstraintLayout throws
            // ClassCastException if the layout root is some other class.
            return new ItemLastTopRankBinding((ConstraintLayout) rootView, ivAvatar, ivTop2Avatar, ivTop2Bg, ivTop2HeadFrame, ivTop3Avatar, ivTop3Bg, ivTop3HeadFrame, mediaAnimView, tvNick, tvTitle, tvTop2Nick, tvTop3Nick);
        }
        // Runs only after a break, with id holding the failed lookup; getResourceName turns it
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
