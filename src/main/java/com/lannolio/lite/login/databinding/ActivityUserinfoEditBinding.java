/*
 * Binds the activity_userinfo_edit layout to typed fields: a CircleImageView, an ImageView, four
 * LinearLayouts, a RelativeLayout, a RecyclerView and five TextViews. inflate creates the view
 * tree and hands the root to bind. bind then resolves thirteen required children under the root,
 * in the order the fields are declared, before building the immutable holder. If a child is
 * missing, bind stops with a NullPointerException carrying the resource name of the first one not
 * found.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.login.ResourceIds;

public final class ActivityUserinfoEditBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCountry;

  /**
   * Unlike the other ll-named fields, this one is a RelativeLayout. The lookup in bind assigns to
   * the same type, so a mismatch with the layout element fails with a ClassCastException there;
   * the two must change together.
   */
  @NonNull
  public final RelativeLayout llDesc;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNickname;

  private ActivityUserinfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llCountry,
      @NonNull RelativeLayout llDesc, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llNickname, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvBirthday, @NonNull TextView tvCountry, @NonNull TextView tvDesc,
      @NonNull TextView tvGender, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivBack = ivBack;
    this.llBirthday = llBirthday;
    this.llCountry = llCountry;
    this.llDesc = llDesc;
    this.llGender = llGender;
    this.llNickname = llNickname;
    this.rvPhoto = rvPhoto;
    this.tvBirthday = tvBirthday;
    this.tvCountry = tvCountry;
    this.tvDesc = tvDesc;
    this.tvGender = tvGender;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. When attachToParent
    // is set, the root is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.activity_userinfo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id naming the view that was not found, and skips the constructor entirely.
    missingId: {
      id = ResourceIds.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = ResourceIds.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.id.llBirthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = ResourceIds.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = ResourceIds.id.llDesc;
      RelativeLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = ResourceIds.id.llNickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = ResourceIds.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = ResourceIds.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws a ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityUserinfoEditBinding((LinearLayout) rootView, civAvatar, ivBack,
          llBirthday, llCountry, llDesc, llGender, llNickname, rvPhoto, tvBirthday, tvCountry,
          tvDesc, tvGender, tvNickname);
    }
    // getResourceName turns the numeric ID into a readable name in package:type/entry form, so the
    // message identifies which layout element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
