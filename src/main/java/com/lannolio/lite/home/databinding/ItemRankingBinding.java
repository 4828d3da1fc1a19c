/*
 * Gives direct references to the thirteen public views of the ranking item layout, so callers can
 * reach each child without searching the tree again. Both inflate overloads inflate the layout
 * unattached, add the root to the parent only when asked, and then pass the root to bind, which is
 * the single place where views are resolved. bind looks up twelve children by id in a fixed order
 * and stops at the first one it cannot find. It reports that id by resource name in a
 * NullPointerException. The root is not looked up but cast, and it serves both as getRoot and as
 * layoutItem.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.commom.view.GradientTextView;
import com.lannolio.lite.home.AppResources;

public final class ItemRankingBinding implements ViewBinding {
  /**
   * The view returned by getRoot. It is the same object as layoutItem, because bind casts the one
   * root view for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarCover;

  @NonNull
  public final View bgRankList;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RecyclerView lvMedal;

  @NonNull
  public final AppCompatImageView topImageIndex;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final GradientTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  private ItemRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarCover, @NonNull View bgRankList,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivCountryFlag,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatImageView ivOnline,
      @NonNull ConstraintLayout layoutItem, @NonNull LinearLayout llUserInfo,
      @NonNull RecyclerView lvMedal, @NonNull AppCompatImageView topImageIndex,
      @NonNull AppCompatTextView tvIndex, @NonNull GradientTextView tvName,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.avatarCover = avatarCover;
    this.bgRankList = bgRankList;
    this.ivAvatar = ivAvatar;
    this.ivCountryFlag = ivCountryFlag;
    this.ivGender = ivGender;
    this.ivOnline = ivOnline;
    this.layoutItem = layoutItem;
    this.llUserInfo = llUserInfo;
    this.lvMedal = lvMedal;
    this.topImageIndex = topImageIndex;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated with no parent, so the layout_* attributes on the
    // root element have no parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false still gives the root the parent's
    // layout params, while attaching happens only through the explicit addView below. The parent
    // must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(AppResources.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path below, with id
    // still holding the id that was not found. Reaching the return inside the block means all
    // twelve child lookups succeeded.
    missingId: {
      id = AppResources.id.avatarCover;
      // findChildViewById searches the root's descendants, and the result is cast to the type of
      // the variable it is assigned to. A view with this id but of another class therefore throws
      // ClassCastException instead of taking the missing-view path.
      AppCompatImageView avatarCover = ViewBindings.findChildViewById(rootView, id);
      if (avatarCover == null) {
        break missingId;
      }

      id = AppResources.id.bgRankList;
      View bgRankList = ViewBindings.findChildViewById(rootView, id);
      if (bgRankList == null) {
        break missingId;
      }

      id = AppResources.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = AppResources.id.ivGender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = AppResources.id.ivOnline;
      AppCompatImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      // The root is taken as it is rather than searched for. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view exception.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = AppResources.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = AppResources.id.lvMedal;
      RecyclerView lvMedal = ViewBindings.findChildViewById(rootView, id);
      if (lvMedal == null) {
        break missingId;
      }

      id = AppResources.id.topImageIndex;
      AppCompatImageView topImageIndex = ViewBindings.findChildViewById(rootView, id);
      if (topImageIndex == null) {
        break missingId;
      }

      id = AppResources.id.tvIndex;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = AppResources.id.tvName;
      GradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which keeps the @NonNull promise on each public
      // field.
      return new ItemRankingBinding((ConstraintLayout) rootView, avatarCover, bgRankList, ivAvatar,
          ivCountryFlag, ivGender, ivOnline, layoutItem, llUserInfo, lvMedal, topImageIndex,
          tvIndex, tvName, tvNumber);
    }
    // getResourceName returns the full package:type/entry form. For example, if tvNumber is
    // absent, the exception message ends in id/tvNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
