/*
 * Binds the thirty-two child views of the layout_female_user_head layout to public final fields,
 * next to a ConstraintLayout root returned by getRoot. Both inflate overloads inflate that layout
 * and pass its root to bind. bind resolves each child by id in one fixed sequence and stops at the
 * first missing one with a NullPointerException that names it. Only when all thirty-two are found
 * does it call the private constructor, so every field a caller reads is non-null and fixed for
 * the binding's lifetime. The binding only holds the views; it sets no listeners, text or images
 * on them.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.user.ui.R;
import com.lannolio.lite.view.ARImageView;
import com.lannolio.lite.view.CountryView;
import com.lannolio.lite.view.LevelView;
import com.lannolio.lite.view.UserInfoIdView;
import com.lannolio.lite.view.UserNickView;
import com.mivenix.star.lib.player.view.MediaAnimView;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutFemaleUserHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgView;

    @NonNull
    public final CountryView countryView;

    @NonNull
    public final FrameLayout flLike;

    @NonNull
    public final FlexboxLayout flUserTitles;

    @NonNull
    public final MediaAnimView headerWear;

    @NonNull
    public final UserInfoIdView idView;

    @NonNull
    public final AppCompatImageView ivApprove;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivGender;

    @NonNull
    public final ARImageView ivInRoom;

    @NonNull
    public final ImageView ivLiked;

    @NonNull
    public final AppCompatImageView ivOnlineStatus;

    @NonNull
    public final ShapeableImageView ivRoomAvatar;

    @NonNull
    public final ImageView ivUnLike;

    @NonNull
    public final ARImageView ivUserTitleMore;

    @NonNull
    public final AppCompatImageView ivVip;

    @NonNull
    public final LevelView levelView;

    @NonNull
    public final LinearLayout llFans;

    @NonNull
    public final LinearLayout llInRoom;

    @NonNull
    public final LinearLayout llLikes;

    @NonNull
    public final LinearLayout llTags;

    @NonNull
    public final LinearLayout llVisitor;

    @NonNull
    public final SVGAImageView svgaInRoom;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final AppCompatTextView tvIP;

    @NonNull
    public final TextView tvInRoom;

    @NonNull
    public final AppCompatTextView tvLike;

    @NonNull
    public final TextView tvLikes;

    @NonNull
    public final UserNickView tvNick;

    @NonNull
    public final TextView tvVisitor;

    @NonNull
    public final MediaAnimView vipBg;

    @NonNull
    public final MediaAnimView vipLineAnim;

    /**
     * Takes the root plus the 32 children in the same order that bind passes them. Five
     * LinearLayout parameters and four TextView parameters sit among others of equal type, so a
     * swapped pair would still compile but would bind the wrong view to a field. Keep bind's
     * argument list aligned with this one.
     */
    private LayoutFemaleUserHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
                                @NonNull CountryView countryView, @NonNull FrameLayout flLike,
                                @NonNull FlexboxLayout flUserTitles, @NonNull MediaAnimView headerWear,
                                @NonNull UserInfoIdView idView, @NonNull AppCompatImageView ivApprove,
                                @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivGender,
                                @NonNull ARImageView ivInRoom, @NonNull ImageView ivLiked,
                                @NonNull AppCompatImageView ivOnlineStatus,
                                @NonNull ShapeableImageView ivRoomAvatar, @NonNull ImageView ivUnLike,
                                @NonNull ARImageView ivUserTitleMore, @NonNull AppCompatImageView ivVip,
                                @NonNull LevelView levelView, @NonNull LinearLayout llFans,
                                @NonNull LinearLayout llInRoom, @NonNull LinearLayout llLikes,
                                @NonNull LinearLayout llTags, @NonNull LinearLayout llVisitor,
                                @NonNull SVGAImageView svgaInRoom, @NonNull TextView tvFans,
                                @NonNull AppCompatTextView tvIP, @NonNull TextView tvInRoom,
                                @NonNull AppCompatTextView tvLike, @NonNull TextView tvLikes,
                                @NonNull UserNickView tvNick, @NonNull TextView tvVisitor,
                                @NonNull MediaAnimView vipBg, @NonNull MediaAnimView vipLineAnim) {
        // Each field is assigned exactly once here, and the class offers no setters, so the view
        // references never change after binding.
        this.rootView = rootView;
        this.bgView = bgView;
        this.countryView = countryView;
        this.flLike = flLike;
        this.flUserTitles = flUserTitles;
        this.headerWear = headerWear;
        this.idView = idView;
        this.ivApprove = ivApprove;
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.ivInRoom = ivInRoom;
        this.ivLiked = ivLiked;
        this.ivOnlineStatus = ivOnlineStatus;
        this.ivRoomAvatar = ivRoomAvatar;
        this.ivUnLike = ivUnLike;
        this.ivUserTitleMore = ivUserTitleMore;
        this.ivVip = ivVip;
        this.levelView = levelView;
        this.llFans = llFans;
        this.llInRoom = llInRoom;
        this.llLikes = llLikes;
        this.llTags = llTags;
        this.llVisitor = llVisitor;
        this.svgaInRoom = svgaInRoom;
        this.tvFans = tvFans;
        this.tvIP = tvIP;
        this.tvInRoom = tvInRoom;
        this.tvLike = tvLike;
        this.tvLikes = tvLikes;
        this.tvNick = tvNick;
        this.tvVisitor = tvVisitor;
        this.vipBg = vipBg;
        this.vipLineAnim = vipLineAnim;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFemaleUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot create layout params for the root, so its
        // layout_width, layout_height and other layout_ attributes from the XML are ignored;
        // callers that need them should use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFemaleUserHeadBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When parent is non-null it still builds the
        // root's layout params from it, so the sizes from the XML survive.
        View root = inflater.inflate(R.layout.layout_female_user_head, parent, false);
        if (attachToParent) {
            // addView(View) reuses the layout params the inflater already set on root. This branch
            // needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child throws only after root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutFemaleUserHeadBinding bind(@NonNull View rootView) {
        int viewId;
        // viewId is overwritten just before each lookup, so a break leaves it holding the id that
        // failed. For example, if bgView through ivLiked resolve but iv_online_status is absent,
        // viewId is R.id.iv_online_status at the break. The remaining twenty lookups are skipped
        // and the exception names that id.
        missingId: {
            viewId = R.id.bgView;
            // ViewBindings.findChildViewById searches below rootView rather than matching rootView
            // itself, so a child id equal to the root's id would not be found by it.
            View bgView = ViewBindings.findChildViewById(rootView, viewId);
            if (bgView == null) {
                break missingId;
            }

            viewId = R.id.countryView;
            CountryView countryView = ViewBindings.findChildViewById(rootView, viewId);
            if (countryView == null) {
                break missingId;
            }

            viewId = R.id.flLike;
            FrameLayout flLike = ViewBindings.findChildViewById(rootView, viewId);
            if (flLike == null) {
                break missingId;
            }

            viewId = R.id.flUserTitles;
            FlexboxLayout flUserTitles = ViewBindings.findChildViewById(rootView, viewId);
            if (flUserTitles == null) {
                break missingId;
            }

            viewId = R.id.headerWear;
            MediaAnimView headerWear = ViewBindings.findChildViewById(rootView, viewId);
            if (headerWear == null) {
                break missingId;
            }

            viewId = R.id.idView;
            UserInfoIdView idView = ViewBindings.findChildViewById(rootView, viewId);
            if (idView == null) {
                break missingId;
            }

            viewId = R.id.ivApprove;
            AppCompatImageView ivApprove = ViewBindings.findChildViewById(rootView, viewId);
            if (ivApprove == null) {
                break missingId;
            }

            viewId = R.id.ivAvatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, viewId);
            if (ivAvatar == null) {
                break missingId;
            }

            viewId = R.id.ivGender;
            AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, viewId);
            if (ivGender == null) {
                break missingId;
            }

            viewId = R.id.ivInRoom;
            ARImageView ivInRoom = ViewBindings.findChildViewById(rootView, viewId);
            if (ivInRoom == null) {
                break missingId;
            }

            viewId = R.id.ivLiked;
            ImageView ivLiked = ViewBindings.findChildViewById(rootView, viewId);
            if (ivLiked == null) {
                break missingId;
            }

            // This is the one lookup whose resource id uses underscores; every other id here
            // matches its field name exactly.
            viewId = R.id.iv_online_status;
            AppCompatImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, viewId);
            if (ivOnlineStatus == null) {
                break missingId;
            }

            viewId = R.id.ivRoomAvatar;
            ShapeableImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, viewId);
            if (ivRoomAvatar == null) {
                break missingId;
            }

            viewId = R.id.ivUnLike;
            ImageView ivUnLike = ViewBindings.findChildViewById(rootView, viewId);
            if (ivUnLike == null) {
                break missingId;
            }

            viewId = R.id.ivUserTitleMore;
            ARImageView ivUserTitleMore = ViewBindings.findChildViewById(rootView, viewId);
            if (ivUserTitleMore == null) {
                break missingId;
            }

            viewId = R.id.ivVip;
            AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, viewId);
            if (ivVip == null) {
                break missingId;
            }

            viewId = R.id.levelView;
            LevelView levelView = ViewBindings.findChildViewById(rootView, viewId);
            if (levelView == null) {
                break missingId;
            }

            viewId = R.id.llFans;
            LinearLayout llFans = ViewBindings.findChildViewById(rootView, viewId);
            if (llFans == null) {
                break missingId;
            }

            viewId = R.id.llInRoom;
            LinearLayout llInRoom = ViewBindings.findChildViewById(rootView, viewId);
            if (llInRoom == null) {
                break missingId;
            }

            viewId = R.id.llLikes;
            LinearLayout llLikes = ViewBindings.findChildViewById(rootView, viewId);
            if (llLikes == null) {
                break missingId;
            }

            viewId = R.id.llTags;
            LinearLayout llTags = ViewBindings.findChildViewById(rootView, viewId);
            if (llTags == null) {
                break missingId;
            }

            viewId = R.id.llVisitor;
            LinearLayout llVisitor = ViewBindings.findChildViewById(rootView, viewId);
            if (llVisitor == null) {
                break missingId;
            }

            // Checked like every other view: a layout variant without svgaInRoom makes bind fail
            // even though this is an animation view.
            viewId = R.id.svgaInRoom;
            SVGAImageView svgaInRoom = ViewBindings.findChildViewById(rootView, viewId);
            if (svgaInRoom == null) {
                break missingId;
            }

            viewId = R.id.tvFans;
            TextView tvFans = ViewBindings.findChildViewById(rootView, viewId);
            if (tvFans == null) {
                break missingId;
            }

            viewId = R.id.tvIP;
            AppCompatTextView tvIP = ViewBindings.findChildViewById(rootView, viewId);
            if (tvIP == null) {
                break missingId;
            }

            viewId = R.id.tvInRoom;
            TextView tvInRoom = ViewBindings.findChildViewById(rootView, viewId);
            if (tvInRoom == null) {
                break missingId;
            }

            viewId = R.id.tvLike;
            AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, viewId);
            if (tvLike == null) {
                break missingId;
            }

            viewId = R.id.tvLikes;
            TextView tvLikes = ViewBindings.findChildViewById(rootView, viewId);
            if (tvLikes == null) {
                break missingId;
            }

            viewId = R.id.tvNick;
            UserNickView tvNick = ViewBindings.findChildViewById(rootView, viewId);
            if (tvNick == null) {
                break missingId;
            }

            viewId = R.id.tvVisitor;
            TextView tvVisitor = ViewBindings.findChildViewById(rootView, viewId);
            if (tvVisitor == null) {
                break missingId;
            }

            viewId = R.id.vipBg;
            MediaAnimView vipBg = ViewBindings.findChildViewById(rootView, viewId);
            if (vipBg == null) {
                break missingId;
            }

            viewId = R.id.vipLineAnim;
            MediaAnimView vipLineAnim = ViewBindings.findChildViewById(rootView, viewId);
            if (vipLineAnim == null) {
                break missingId;
            }

            // Reached only when all thirty-two lookups succeeded. The cast throws
            // ClassCastException if the inflated root is not a ConstraintLayout, for example after
            // the layout's top element changes type.
            return new LayoutFemaleUserHeadBinding((ConstraintLayout) rootView, bgView, countryView, flLike, flUserTitles, headerWear, idView, ivApprove, ivAvatar, ivGender, ivInRoom, ivLiked, ivOnlineStatus, ivRoomAvatar, ivUnLike, ivUserTitleMore, ivVip, levelView, llFans, llInRoom, llLikes, llTags, llVisitor, svgaInRoom, tvFans, tvIP, tvInRoom, tvLike, tvLikes, tvNick, tvVisitor, vipBg, vipLineAnim);
        }
        // Reached only through a break. getResourceName turns viewId into its full package:id/name
        // form, and only the first missing view in lookup order is reported, even when several are
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
