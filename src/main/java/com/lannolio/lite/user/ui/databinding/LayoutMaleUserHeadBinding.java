/*
 * Gives typed, final references to every required child of the layout_male_user_head layout, so
 * callers can fill in a user profile header without repeated lookups. Instances come only from
 * bind. Both inflate overloads inflate the layout unattached, add it to the parent when asked, and
 * then pass the root to bind. bind resolves each child id in a fixed sequence and calls the
 * private constructor only when all of them exist. The first absent id stops the sequence and is
 * named in a NullPointerException, so a partially filled binding is never returned.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no logic beyond lookup; the views keep all state, and the binding stays tied to the one
 * view tree it was bound to.
 */
public final class LayoutMaleUserHeadBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot hands back this same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View bgView;
    @NonNull
    public final  com.lannolio.lite.view.UserInfoIdView idView;
    @NonNull
    public final com.lannolio.lite.view.CountryView countryView;
    @NonNull
    public final com.mivenix.star.lib.player.view.MediaAnimView headerWear;
    @NonNull
    public final com.lannolio.lite.view.ARImageView ivInRoom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVip, ivApprove, ivGender, ivOnlineStatus;
    @NonNull
    public final com.lannolio.lite.view.LevelView levelView;
    @NonNull
    public final com.lannolio.lite.view.UserNickView tvNick;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flUserTitles;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvIP, tvLike;
    @NonNull
    public final android.widget.TextView tvFans, tvVisitor, tvLikes, tvInRoom;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar, ivRoomAvatar;
    @NonNull
    public final android.widget.ImageView ivLiked, ivUnLike;
    @NonNull
    public final android.widget.LinearLayout llFans, llVisitor, llLikes, llInRoom, llTags;

    @NonNull
    public final com.lannolio.lite.view.ARImageView ivUserTitleMore;

    @NonNull
    public final android.widget.LinearLayout flWealth,llMaleWealth, flCharm, flFamilyWealth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWealthNum, tvCharmNum, tvFamilyWealthNum;
    @NonNull
    public final com.mivenix.star.lib.player.view.MediaAnimView vipBg;
    @NonNull
    public final com.mivenix.star.lib.player.view.MediaAnimView vipLineAnim;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMedals;

    @NonNull
    public final android.widget.FrameLayout flLike;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaInRoom;

    /**
     * Only bind calls this, after every argument has passed its null check, so no checks are
     * repeated here. Parameters run mostly alphabetically, with llMaleWealth, llTags, llVisitor,
     * rvMedals and svgaInRoom appended after vipLineAnim. Many parameters share a type, for
     * example nine LinearLayout and five AppCompatTextView parameters, so an argument swapped in
     * bind's call still compiles but wires the wrong view to a field.
     */
    private LayoutMaleUserHeadBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View bgView,
            @NonNull com.lannolio.lite.view.CountryView countryView,
            @NonNull android.widget.LinearLayout flCharm,
            @NonNull android.widget.LinearLayout flFamilyWealth,
            @NonNull android.widget.FrameLayout flLike,
            @NonNull com.google.android.flexbox.FlexboxLayout flUserTitles,
            @NonNull android.widget.LinearLayout flWealth,
            @NonNull com.mivenix.star.lib.player.view.MediaAnimView headerWear,
            @NonNull com.lannolio.lite.view.UserInfoIdView idView,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivApprove,
            @NonNull com.google.android.material.imageview.ShapeableImageView ivAvatar,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivGender,
            @NonNull com.lannolio.lite.view.ARImageView ivInRoom,
            @NonNull android.widget.ImageView ivLiked,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivOnlineStatus,
            @NonNull com.google.android.material.imageview.ShapeableImageView ivRoomAvatar,
            @NonNull android.widget.ImageView ivUnLike,
            @NonNull com.lannolio.lite.view.ARImageView ivUserTitleMore,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivVip,
            @NonNull com.lannolio.lite.view.LevelView levelView,
            @NonNull android.widget.LinearLayout llFans,
            @NonNull android.widget.LinearLayout llInRoom,
            @NonNull android.widget.LinearLayout llLikes,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvCharmNum,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvFamilyWealthNum,
            @NonNull android.widget.TextView tvFans,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvIP,
            @NonNull android.widget.TextView tvInRoom,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvLike,
            @NonNull android.widget.TextView tvLikes,
            @NonNull com.lannolio.lite.view.UserNickView tvNick,
            @NonNull android.widget.TextView tvVisitor,
            @NonNull androidx.appcompat.widget.AppCompatTextView tvWealthNum,
            @NonNull com.mivenix.star.lib.player.view.MediaAnimView vipBg,
            @NonNull com.mivenix.star.lib.player.view.MediaAnimView vipLineAnim,
            @NonNull android.widget.LinearLayout llMaleWealth,
            @NonNull android.widget.LinearLayout llTags,
            @NonNull android.widget.LinearLayout llVisitor,
            @NonNull androidx.recyclerview.widget.RecyclerView rvMedals,
            @NonNull com.opensource.svgaplayer.SVGAImageView svgaInRoom

    ) {
        // Plain assignment; the fields are final, so the bound views cannot be replaced after
        // construction.
        this.rootView = rootView;
        this.bgView = bgView;
        this.countryView = countryView;
        this.flCharm = flCharm;
        this.flFamilyWealth = flFamilyWealth;
        this.flLike = flLike;
        this.flUserTitles = flUserTitles;
        this.flWealth = flWealth;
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
        this.tvCharmNum = tvCharmNum;
        this.tvFamilyWealthNum = tvFamilyWealthNum;
        this.tvFans = tvFans;
        this.tvIP = tvIP;
        this.tvInRoom = tvInRoom;
        this.tvLike = tvLike;
        this.tvLikes = tvLikes;
        this.tvNick = tvNick;
        this.tvVisitor = tvVisitor;
        this.tvWealthNum = tvWealthNum;
        this.vipBg = vipBg;
        this.vipLineAnim = vipLineAnim;
        this.llMaleWealth = llMaleWealth;
        this.llTags = llTags;
        this.llVisitor = llVisitor;
        this.rvMedals = rvMedals;
        this.svgaInRoom = svgaInRoom;
    }

    /**
     * Returns the ConstraintLayout handed to bind, narrowing ViewBinding's View return type so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater cannot build layout params for the root from its
     * layout_ attributes; use the three-argument form when the root will go into a known
     * container.
     */
    @NonNull
    public static LayoutMaleUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root gets layout params suited to it, but always with attach
     * set to false, then adds the view itself only when attachToParent is true. A null parent with
     * attachToParent true fails at addView with a NullPointerException.
     */
    @NonNull
    public static LayoutMaleUserHeadBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root2 = inflater.inflate(
                com.lannolio.lite.user.ui.R.layout.layout_male_user_head, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so if a required child is missing, the root is already
            // in parent when bind throws.
            parent.addView(root2);
        }
        return bind(root2);
    }

    /**
     * The view must be the root of layout_male_user_head. Children are looked up beneath it
     * through ViewBindings.findChildViewById, and it is cast to ConstraintLayout at the end, which
     * throws ClassCastException for any other root type.
     */
    @NonNull
    public static LayoutMaleUserHeadBinding bind(@NonNull View view) {
        // Holds the id currently being looked up; after a break out of the labeled block, it is
        // the id of the view that was not found.
        int id;

        // Leaves the block with the id of the first child view that is missing
        id: {
        // The sequence of lookups fixes which id is reported when several are missing: if both
        // bgView and tvNick are absent, the block exits at bgView, so only bgView is named.
        id = com.lannolio.lite.user.ui.R.id.bgView;
        View bgView = ViewBindings.findChildViewById(view, id);
        if (bgView == null) break id;

        id = com.lannolio.lite.user.ui.R.id.countryView;
        com.lannolio.lite.view.CountryView countryView = ViewBindings.findChildViewById(view, id);
        if (countryView == null) break id;

        id = com.lannolio.lite.user.ui.R.id.flCharm;
        android.widget.LinearLayout flCharm = ViewBindings.findChildViewById(view, id);
        if (flCharm == null) break id;

        id = com.lannolio.lite.user.ui.R.id.flFamilyWealth;
        android.widget.LinearLayout flFamilyWealth = ViewBindings.findChildViewById(view, id);
        if (flFamilyWealth == null) break id;

        id = com.lannolio.lite.user.ui.R.id.flLike;
        android.widget.FrameLayout flLike = ViewBindings.findChildViewById(view, id);
        if (flLike == null) break id;

        id = com.lannolio.lite.user.ui.R.id.flUserTitles;
        com.google.android.flexbox.FlexboxLayout flUserTitles = ViewBindings.findChildViewById(view, id);
        if (flUserTitles == null) break id;

        id = com.lannolio.lite.user.ui.R.id.flWealth;
        android.widget.LinearLayout flWealth = ViewBindings.findChildViewById(view, id);
        if (flWealth == null) break id;

        id = com.lannolio.lite.user.ui.R.id.headerWear;
        com.mivenix.star.lib.player.view.MediaAnimView headerWear = ViewBindings.findChildViewById(view, id);
        if (headerWear == null) break id;

        id = com.lannolio.lite.user.ui.R.id.idView;
        com.lannolio.lite.view.UserInfoIdView idView = ViewBindings.findChildViewById(view, id);
        if (idView == null) break id;

        id = com.lannolio.lite.user.ui.R.id.ivApprove;
        androidx.appcompat.widget.AppCompatImageView ivApprove = ViewBindings.findChildViewById(view, id);
        if (ivApprove == null) break id;

        id = com.lannolio.lite.user.ui.R.id.ivAvatar;
        com.google.android.material.imageview.ShapeableImageView ivAvatar = ViewBindings.findChildViewById(view, id);
        if (ivAvatar == null) break id;

        id = com.lannolio.lite.user.ui.R.id.ivGender;
        androidx.appcompat.widget.AppCompatImageView ivGender = ViewBindings.findChildViewById(view, id);
        if (ivGender == null) break id;

        id = com.lannolio.lite.user.ui.R.id.ivInRoom;
        com.lannolio.lite.view.ARImageView ivInRoom = ViewBindings.findChildViewById(view, id);
        if (ivInRoom == null) break id;

        id = com.lannolio.lite.user.ui.R.id.ivLiked;
        android.widget.ImageView ivLiked = ViewBindings.findChildViewById(view, id);
        if (ivLiked == null) break id;

        // The resource id is iv_online_status while the field is ivOnlineStatus; renaming the id
        // in the layout requires changing this constant, not the field.
        id = com.lannolio.lite.user.ui.R.id.iv_online_status;
        androidx.appcompat.widget.AppCompatImageView ivOnlineStatus = ViewBindings.findChildViewById(view, id);
        if (ivOnlineStatus == null) break id;

        id = com.lannolio.lite.user.ui.R.id.ivRoomAvatar;
        com.google.android.material.imageview.ShapeableImageView ivRoomAvatar = ViewBindings.findChildViewById(view, id);
        if (ivRoomAvatar == null) break id;

        id = com.lannolio.lite.user.ui.R.id.ivUnLike;
        android.widget.ImageView ivUnLike = ViewBindings.findChildViewById(view, id);
        if (ivUnLike == null) break id;

        id = com.lannolio.lite.user.ui.R.id.ivUserTitleMore;
        com.lannolio.lite.view.ARImageView ivUserTitleMore = ViewBindings.findChildViewById(view, id);
        if (ivUserTitleMore == null) break id;

        id = com.lannolio.lite.user.ui.R.id.ivVip;
        androidx.appcompat.widget.AppCompatImageView ivVip = ViewBindings.findChildViewById(view, id);
        if (ivVip == null) break id;

        id = com.lannolio.lite.user.ui.R.id.levelView;
        com.lannolio.lite.view.LevelView levelView = ViewBindings.findChildViewById(view, id);
        if (levelView == null) break id;

        id = com.lannolio.lite.user.ui.R.id.llFans;
        android.widget.LinearLayout llFans = ViewBindings.findChildViewById(view, id);
        if (llFans == null) break id;

        id = com.lannolio.lite.user.ui.R.id.llInRoom;
        android.widget.LinearLayout llInRoom = ViewBindings.findChildViewById(view, id);
        if (llInRoom == null) break id;

        id = com.lannolio.lite.user.ui.R.id.llLikes;
        android.widget.LinearLayout llLikes = ViewBindings.findChildViewById(view, id);
        if (llLikes == null) break id;

        // llMaleWealth is looked up here among the other ll rows but is passed to the constructor
        // near the end; the lookup sequence and the argument list are independent, and each must
        // stay complete.
        id = com.lannolio.lite.user.ui.R.id.llMaleWealth;
        android.widget.LinearLayout llMaleWealth = ViewBindings.findChildViewById(view, id);
        if (llMaleWealth == null) break id;


        id = com.lannolio.lite.user.ui.R.id.llTags;
        android.widget.LinearLayout llTags = ViewBindings.findChildViewById(view, id);
        if (llTags == null) break id;

        id = com.lannolio.lite.user.ui.R.id.llVisitor;
        android.widget.LinearLayout llVisitor = ViewBindings.findChildViewById(view, id);
        if (llVisitor == null) break id;

        id = com.lannolio.lite.user.ui.R.id.rvMedals;
        androidx.recyclerview.widget.RecyclerView rvMedals = ViewBindings.findChildViewById(view, id);
        if (rvMedals == null) break id;

        id = com.lannolio.lite.user.ui.R.id.svgaInRoom;
        com.opensource.svgaplayer.SVGAImageView svgaInRoom = ViewBindings.findChildViewById(view, id);
        if (svgaInRoom == null) break id;

        id = com.lannolio.lite.user.ui.R.id.tvCharmNum;
        androidx.appcompat.widget.AppCompatTextView tvCharmNum = ViewBindings.findChildViewById(view, id);
        if (tvCharmNum == null) break id;

        id = com.lannolio.lite.user.ui.R.id.tvFamilyWealthNum;
        androidx.appcompat.widget.AppCompatTextView tvFamilyWealthNum = ViewBindings.findChildViewById(view, id);
        if (tvFamilyWealthNum == null) break id;

        id = com.lannolio.lite.user.ui.R.id.tvFans;
        android.widget.TextView tvFans = ViewBindings.findChildViewById(view, id);
        if (tvFans == null) break id;

        id = com.lannolio.lite.user.ui.R.id.tvIP;
        androidx.appcompat.widget.AppCompatTextView tvIP = ViewBindings.findChildViewById(view, id);
        if (tvIP == null) break id;

        id = com.lannolio.lite.user.ui.R.id.tvInRoom;
        android.widget.TextView tvInRoom = ViewBindings.findChildViewById(view, id);
        if (tvInRoom == null) break id;

        id = com.lannolio.lite.user.ui.R.id.tvLike;
        androidx.appcompat.widget.AppCompatTextView tvLike = ViewBindings.findChildViewById(view, id);
        if (tvLike == null) break id;

        id = com.lannolio.lite.user.ui.R.id.tvLikes;
        android.widget.TextView tvLikes = ViewBindings.findChildViewById(view, id);
        if (tvLikes == null) break id;

        id = com.lannolio.lite.user.ui.R.id.tvNick;
        com.lannolio.lite.view.UserNickView tvNick = ViewBindings.findChildViewById(view, id);
        if (tvNick == null) break id;

        id = com.lannolio.lite.user.ui.R.id.tvVisitor;
        android.widget.TextView tvVisitor = ViewBindings.findChildViewById(view, id);
        if (tvVisitor == null) break id;

        id = com.lannolio.lite.user.ui.R.id.tvWealthNum;
        androidx.appcompat.widget.AppCompatTextView tvWealthNum = ViewBindings.findChildViewById(view, id);
        if (tvWealthNum == null) break id;

        id = com.lannolio.lite.user.ui.R.id.vipBg;
        com.mivenix.star.lib.player.view.MediaAnimView vipBg = ViewBindings.findChildViewById(view, id);
        if (vipBg == null) break id;

        // Last lookup; control reaches the constructor call only when vipLineAnim is also found.
        id = com.lannolio.lite.user.ui.R.id.vipLineAnim;
        com.mivenix.star.lib.player.view.MediaAnimView vipLineAnim = ViewBindings.findChildViewById(view, id);
        if (vipLineAnim == null) break id;

        // Reached only when all 40 lookups succeeded. The arguments must follow the constructor's
        // parameter order exactly, not the lookup order; returning here skips the exception below.
        return new LayoutMaleUserHeadBinding((ConstraintLayout) view,  bgView,  countryView,  flCharm,  flFamilyWealth,  flLike,  flUserTitles,  flWealth,  headerWear,  idView,  ivApprove,  ivAvatar,  ivGender,  ivInRoom,  ivLiked,  ivOnlineStatus,  ivRoomAvatar,  ivUnLike,  ivUserTitleMore,  ivVip,  levelView,  llFans,  llInRoom,  llLikes,  tvCharmNum,  tvFamilyWealthNum,  tvFans,  tvIP,  tvInRoom,  tvLike,  tvLikes,  tvNick,  tvVisitor,  tvWealthNum,  vipBg,  vipLineAnim,llMaleWealth,llTags,llVisitor,rvMedals,svgaInRoom);      }
        // Only reached through a break. getResourceName turns the numeric id into its full name of
        // the form package:id/entry, so a missing tvNick is reported by name rather than as an
        // integer; it throws Resources.NotFoundException if the id has no resource.
        String missingId = view.getResources().getResourceName(id);
        // Thrown instead of returning null, so a layout that lacks a required view fails at bind
        // time rather than at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
