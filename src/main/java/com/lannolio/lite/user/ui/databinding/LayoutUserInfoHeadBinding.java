/*
 * Binds the views of the user info header layout to typed final fields, so callers can reach each
 * child without looking it up again. Each inflate overload inflates the layout and passes its root
 * to bind. bind finds every required child by id under that root and builds the instance through
 * the private constructor. If any child is absent, bind throws instead of returning a partly
 * filled object, so a built instance holds non-null references for all nineteen children. The
 * layout root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.user.ui.R;
import com.lannolio.lite.view.ARImageView;
import com.lannolio.lite.view.CountryView;
import com.lannolio.lite.view.LevelView;
import com.lannolio.lite.view.UserInfoIdView;
import com.lannolio.lite.view.UserNickView;
import com.mivenix.star.lib.player.view.MediaAnimView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * All fields are final and are set once by the constructor, so a binding keeps pointing at the
 * views it was built with even if the hierarchy changes later.
 */
public final class LayoutUserInfoHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is how callers add the header to a parent or
   * use it as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountryView countryView;

  @NonNull
  public final MediaAnimView headerWear;

  @NonNull
  public final UserInfoIdView idView;

  @NonNull
  public final AppCompatImageView ivApprove;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final ARImageView ivInRoom;

  @NonNull
  public final ShapeableImageView ivRoomAvatar;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llGenderAge;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llInRoom;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final SVGAImageView svgaInRoom;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final TextView tvInRoom;

  @NonNull
  public final UserNickView tvNick;

  @NonNull
  public final AppCompatTextView tvSignature;

  /**
   * Only bind calls this constructor, so the null checks in bind are the one place that guarantees
   * these references are non-null.
   */
  private LayoutUserInfoHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryView countryView, @NonNull MediaAnimView headerWear,
      @NonNull UserInfoIdView idView, @NonNull AppCompatImageView ivApprove,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivGender,
      @NonNull ARImageView ivInRoom, @NonNull ShapeableImageView ivRoomAvatar,
      @NonNull AppCompatImageView ivVip, @NonNull LevelView levelView,
      @NonNull LinearLayout llGenderAge, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llInRoom, @NonNull LinearLayout llTags,
      @NonNull SVGAImageView svgaInRoom, @NonNull AppCompatTextView tvAge,
      @NonNull TextView tvInRoom, @NonNull UserNickView tvNick,
      @NonNull AppCompatTextView tvSignature) {
    this.rootView = rootView;
    this.countryView = countryView;
    this.headerWear = headerWear;
    this.idView = idView;
    this.ivApprove = ivApprove;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivInRoom = ivInRoom;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivVip = ivVip;
    this.levelView = levelView;
    this.llGenderAge = llGenderAge;
    this.llIdentity = llIdentity;
    this.llInRoom = llInRoom;
    this.llTags = llTags;
    this.svgaInRoom = svgaInRoom;
    this.tvAge = tvAge;
    this.tvInRoom = tvInRoom;
    this.tvNick = tvNick;
    this.tvSignature = tvSignature;
  }

  /**
   * Returns the narrower ConstraintLayout type rather than View, which the ViewBinding interface
   * permits as a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root, so layout size attributes
   * on the XML root take effect only once a caller adds the view to a parent.
   */
  @NonNull
  public static LayoutUserInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params for the root from the
    // parent's type while leaving attachment to the step below. The returned root is therefore
    // always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_user_info_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws from here, after any attachment has already
    // happened.
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoHeadBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error below.
    int id;
    // Each id is written just before its lookup, so after a break it names the child that failed.
    // Lookups run in this fixed order, so if both countryView and tvAge were absent, the message
    // would name countryView only.
    missingId: {
      id = R.id.countryView;
      CountryView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.headerWear;
      MediaAnimView headerWear = ViewBindings.findChildViewById(rootView, id);
      if (headerWear == null) {
        break missingId;
      }

      id = R.id.idView;
      UserInfoIdView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.ivApprove;
      AppCompatImageView ivApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivApprove == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivGender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivInRoom;
      ARImageView ivInRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoom == null) {
        break missingId;
      }

      id = R.id.ivRoomAvatar;
      ShapeableImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.llGenderAge;
      LinearLayout llGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (llGenderAge == null) {
        break missingId;
      }

      id = R.id.llIdentity;
      LinearLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.llInRoom;
      LinearLayout llInRoom = ViewBindings.findChildViewById(rootView, id);
      if (llInRoom == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.svgaInRoom;
      SVGAImageView svgaInRoom = ViewBindings.findChildViewById(rootView, id);
      if (svgaInRoom == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvInRoom;
      TextView tvInRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvInRoom == null) {
        break missingId;
      }

      id = R.id.tvNick;
      UserNickView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      AppCompatTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast runs after them and throws
      // ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutUserInfoHeadBinding((ConstraintLayout) rootView, countryView, headerWear,
          idView, ivApprove, ivAvatar, ivGender, ivInRoom, ivRoomAvatar, ivVip, levelView,
          llGenderAge, llIdentity, llInRoom, llTags, svgaInRoom, tvAge, tvInRoom, tvNick,
          tvSignature);
    }
    // getResourceName turns the int id into its full resource name, in the form package:id/entry,
    // so the message identifies the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a missing view means the
    // layout and this binding disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
