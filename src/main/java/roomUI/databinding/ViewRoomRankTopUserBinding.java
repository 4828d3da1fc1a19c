/*
 * Wraps one inflated rank-row layout whose root is a ConstraintLayout, and exposes its thirteen
 * named children as final fields. Both inflate overloads end in bind. bind looks up each child by
 * id under the root, then either builds the holder or throws, naming the first id it could not
 * find. Once the holder is built its fields never change, so it stays valid for as long as its
 * view tree.
 */
package roomUI.databinding;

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
import com.lannolio.lite.view.CountryView;
import com.lannolio.lite.view.LevelView;
import com.lannolio.lite.view.text.BMMarqueeLtBoldTextView;
import com.dorlavo.star.room.rank.view.RoomRankSumValueView;

import roomUI.RoomUiResources;

public final class ViewRoomRankTopUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarFrame;

  @NonNull
  public final CountryView ivCountry;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llGenderAndCountry;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RoomRankSumValueView sumValueView;

  @NonNull
  public final BMMarqueeLtBoldTextView tvNick;

  @NonNull
  public final AppCompatTextView tvWaiting;

  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so no field can be
   * null.
   */
  private ViewRoomRankTopUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivAvatarFrame,
      @NonNull CountryView ivCountry, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivVip,
      @NonNull LevelView levelView, @NonNull LinearLayout llGenderAndCountry,
      @NonNull LinearLayout llTags, @NonNull RoomRankSumValueView sumValueView,
      @NonNull BMMarqueeLtBoldTextView tvNick, @NonNull AppCompatTextView tvWaiting,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.levelView = levelView;
    this.llGenderAndCountry = llGenderAndCountry;
    this.llTags = llTags;
    this.sumValueView = sumValueView;
    this.tvNick = tvNick;
    this.tvWaiting = tvWaiting;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomRankTopUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomRankTopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached by the inflater, so the parent can
    // supply layout params while the attach decision stays here. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(RoomUiResources.layout.view_room_rank_top_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Accepts any root, not only one from inflate, so a view inflated elsewhere from this layout can
   * also be wrapped.
   */
  @NonNull
  public static ViewRoomRankTopUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the throw below, with
    // id still holding the lookup that failed. For example, if ivAvatar and ivAvatarFrame are
    // found but ivCountry is not, id equals RoomUiResources.id.ivCountry when the break fires.
    missingId: {
      id = RoomUiResources.id.ivAvatar;
      // The cast trusts the layout: if a view has this id but a different class, this fails with
      // ClassCastException, not with the missing-view message.
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivAvatarFrame;
      AppCompatImageView ivAvatarFrame = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivCountry;
      CountryView ivCountry = (CountryView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivGender;
      AppCompatImageView ivGender = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivHead;
      AppCompatImageView ivHead = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivVip;
      AppCompatImageView ivVip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = RoomUiResources.id.levelView;
      LevelView levelView = (LevelView) ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = RoomUiResources.id.llGenderAndCountry;
      LinearLayout llGenderAndCountry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGenderAndCountry == null) {
        break missingId;
      }

      id = RoomUiResources.id.llTags;
      LinearLayout llTags = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = RoomUiResources.id.sumValueView;
      RoomRankSumValueView sumValueView = (RoomRankSumValueView) ViewBindings.findChildViewById(rootView, id);
      if (sumValueView == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvNick;
      BMMarqueeLtBoldTextView tvNick = (BMMarqueeLtBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvWaiting;
      AppCompatTextView tvWaiting = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      id = RoomUiResources.id.viewBg;
      // There is no cast because the field is a plain View, so a view of any class with this id is
      // accepted.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a ConstraintLayout fails at this point
      // even after every child was found.
      return new ViewRoomRankTopUserBinding((ConstraintLayout) rootView, ivAvatar, ivAvatarFrame,
          ivCountry, ivGender, ivHead, ivVip, levelView, llGenderAndCountry, llTags, sumValueView,
          tvNick, tvWaiting, viewBg);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
