/*
 * Gives typed access to the views of the fragment_user_profile_family layout, so screen code can
 * use them without repeated id lookups. A caller either inflates the layout through one of the
 * inflate overloads, which pass the new root to bind, or calls bind on a view it has already
 * inflated. bind looks up the 35 child views by resource id in a fixed order and builds the
 * binding only when every lookup succeeds. The first id that is not found stops the search and is
 * reported in a NullPointerException that names that resource. All fields are final and set once
 * in the private constructor, so a binding's view references never change.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.user.ui.R;
import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.lannolio.lite.view.FamilyAvatarView;
import com.lannolio.lite.view.FamilyLevelView;

public final class FragmentUserProfileFamilyBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFamilyLevel;

  @NonNull
  public final LinearLayout clView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final DefaultEmptyReloadView emptyView;

  @NonNull
  public final FamilyAvatarView familyAvatar;

  @NonNull
  public final ConstraintLayout familyBg;

  @NonNull
  public final ConstraintLayout familyGroup;

  @NonNull
  public final LinearLayout familyHasDataLayout;

  @NonNull
  public final TextView familyId;

  @NonNull
  public final FamilyLevelView familyLevelView;

  @NonNull
  public final ConstraintLayout familyPhotos;

  @NonNull
  public final ConstraintLayout familyRoom;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView groupChatNumber;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView luxuriousFamily;

  @NonNull
  public final ImageView online;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightImageLevel;

  @NonNull
  public final ShapeableImageView roomImgView;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final TextView toNextLevel;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvNextExperience;

  @NonNull
  public final TextView tvNumberSize1;

  @NonNull
  public final TextView tvPatriarchUserName;

  @NonNull
  public final TextView view4;

  @NonNull
  public final ShapeableImageView viewn1;

  @NonNull
  public final ShapeableImageView viewn3;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * here. The parameter order must match the argument list of the call in bind exactly, because
   * adjacent parameters share types and a swap would still compile.
   */
  private FragmentUserProfileFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFamilyLevel, @NonNull LinearLayout clView,
      @NonNull TextView desc, @NonNull DefaultEmptyReloadView emptyView,
      @NonNull FamilyAvatarView familyAvatar, @NonNull ConstraintLayout familyBg,
      @NonNull ConstraintLayout familyGroup, @NonNull LinearLayout familyHasDataLayout,
      @NonNull TextView familyId, @NonNull FamilyLevelView familyLevelView,
      @NonNull ConstraintLayout familyPhotos, @NonNull ConstraintLayout familyRoom,
      @NonNull TextView follow, @NonNull TextView groupChatNumber,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivCountry,
      @NonNull ImageView ivGender, @NonNull View line, @NonNull LinearLayout llCountry,
      @NonNull TextView luxuriousFamily, @NonNull ImageView online, @NonNull ProgressBar pbLevel,
      @NonNull ImageView rightIcon, @NonNull ImageView rightImageLevel,
      @NonNull ShapeableImageView roomImgView, @NonNull TextView roomNumber,
      @NonNull TextView toNextLevel, @NonNull TextView tvCountry, @NonNull TextView tvFamilyName,
      @NonNull TextView tvNextExperience, @NonNull TextView tvNumberSize1,
      @NonNull TextView tvPatriarchUserName, @NonNull TextView view4,
      @NonNull ShapeableImageView viewn1, @NonNull ShapeableImageView viewn3) {
    this.rootView = rootView;
    this.clFamilyLevel = clFamilyLevel;
    this.clView = clView;
    this.desc = desc;
    this.emptyView = emptyView;
    this.familyAvatar = familyAvatar;
    this.familyBg = familyBg;
    this.familyGroup = familyGroup;
    this.familyHasDataLayout = familyHasDataLayout;
    this.familyId = familyId;
    this.familyLevelView = familyLevelView;
    this.familyPhotos = familyPhotos;
    this.familyRoom = familyRoom;
    this.follow = follow;
    this.groupChatNumber = groupChatNumber;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.line = line;
    this.llCountry = llCountry;
    this.luxuriousFamily = luxuriousFamily;
    this.online = online;
    this.pbLevel = pbLevel;
    this.rightIcon = rightIcon;
    this.rightImageLevel = rightImageLevel;
    this.roomImgView = roomImgView;
    this.roomNumber = roomNumber;
    this.toNextLevel = toNextLevel;
    this.tvCountry = tvCountry;
    this.tvFamilyName = tvFamilyName;
    this.tvNextExperience = tvNextExperience;
    this.tvNumberSize1 = tvNumberSize1;
    this.tvPatriarchUserName = tvPatriarchUserName;
    this.view4 = view4;
    this.viewn1 = viewn1;
    this.viewn3 = viewn3;
  }

  /**
   * Returns the view that was inflated or passed to bind, which the caller attaches or hands to
   * the fragment as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching, so the root gets
   * no layout params from a parent.
   */
  @NonNull
  public static FragmentUserProfileFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attaching it would return the parent
    // rather than this layout's root. Passing the parent still lets it build matching layout
    // params, and the root is added by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_user_profile_family, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails on a null
    // reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileFamilyBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // resource, which skips the return and reaches the throw after the block. For example, if
    // familyId is absent, id equals R.id.familyId at the break, and the lookups from
    // familyLevelView onward are never tried.
    missingId: {
      id = R.id.clFamilyLevel;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches, which is what sends control to the break.
      ConstraintLayout clFamilyLevel = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyLevel == null) {
        break missingId;
      }

      id = R.id.clView;
      LinearLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.emptyView;
      DefaultEmptyReloadView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.familyAvatar;
      FamilyAvatarView familyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar == null) {
        break missingId;
      }

      id = R.id.familyBg;
      ConstraintLayout familyBg = ViewBindings.findChildViewById(rootView, id);
      if (familyBg == null) {
        break missingId;
      }

      id = R.id.familyGroup;
      ConstraintLayout familyGroup = ViewBindings.findChildViewById(rootView, id);
      if (familyGroup == null) {
        break missingId;
      }

      id = R.id.familyHasDataLayout;
      LinearLayout familyHasDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyHasDataLayout == null) {
        break missingId;
      }

      id = R.id.familyId;
      TextView familyId = ViewBindings.findChildViewById(rootView, id);
      if (familyId == null) {
        break missingId;
      }

      id = R.id.familyLevelView;
      FamilyLevelView familyLevelView = ViewBindings.findChildViewById(rootView, id);
      if (familyLevelView == null) {
        break missingId;
      }

      id = R.id.familyPhotos;
      ConstraintLayout familyPhotos = ViewBindings.findChildViewById(rootView, id);
      if (familyPhotos == null) {
        break missingId;
      }

      id = R.id.familyRoom;
      ConstraintLayout familyRoom = ViewBindings.findChildViewById(rootView, id);
      if (familyRoom == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.groupChatNumber;
      TextView groupChatNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupChatNumber == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      // The resource id is iv_gender while the field is ivGender, so renaming either one means
      // editing this lookup to match.
      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.luxuriousFamily;
      TextView luxuriousFamily = ViewBindings.findChildViewById(rootView, id);
      if (luxuriousFamily == null) {
        break missingId;
      }

      id = R.id.online;
      ImageView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.pbLevel;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightImageLevel;
      ImageView rightImageLevel = ViewBindings.findChildViewById(rootView, id);
      if (rightImageLevel == null) {
        break missingId;
      }

      id = R.id.roomImgView;
      ShapeableImageView roomImgView = ViewBindings.findChildViewById(rootView, id);
      if (roomImgView == null) {
        break missingId;
      }

      id = R.id.roomNumber;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.toNextLevel;
      TextView toNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (toNextLevel == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tvNextExperience;
      TextView tvNextExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvNextExperience == null) {
        break missingId;
      }

      id = R.id.tvNumberSize1;
      TextView tvNumberSize1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSize1 == null) {
        break missingId;
      }

      id = R.id.tvPatriarchUserName;
      TextView tvPatriarchUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatriarchUserName == null) {
        break missingId;
      }

      id = R.id.view4;
      TextView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.viewn1;
      ShapeableImageView viewn1 = ViewBindings.findChildViewById(rootView, id);
      if (viewn1 == null) {
        break missingId;
      }

      id = R.id.viewn3;
      ShapeableImageView viewn3 = ViewBindings.findChildViewById(rootView, id);
      if (viewn3 == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The root is cast to ConstraintLayout, so
      // binding a view of another type fails here with a ClassCastException rather than a
      // missing-view error.
      return new FragmentUserProfileFamilyBinding((ConstraintLayout) rootView, clFamilyLevel,
          clView, desc, emptyView, familyAvatar, familyBg, familyGroup, familyHasDataLayout,
          familyId, familyLevelView, familyPhotos, familyRoom, follow, groupChatNumber, ivAvatar,
          ivCountry, ivGender, line, llCountry, luxuriousFamily, online, pbLevel, rightIcon,
          rightImageLevel, roomImgView, roomNumber, toNextLevel, tvCountry, tvFamilyName,
          tvNextExperience, tvNumberSize1, tvPatriarchUserName, view4, viewn1, viewn3);
    }
    // Turns the numeric id left by the break into its full resource name, so the message
    // identifies the view, for example its package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view the same way as any other null
    // failure during bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
