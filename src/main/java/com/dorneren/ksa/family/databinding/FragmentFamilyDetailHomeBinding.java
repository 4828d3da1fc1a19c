/*
 * Holds typed references to every child view of the family detail home layout, so callers can
 * reach them without repeated id lookups. The two inflate methods turn the layout resource into a
 * view tree and hand it to bind. bind is the one place that checks and collects the children, and
 * the only caller of the private constructor. It looks up each id in a fixed order, stops at the
 * first one that is absent and throws with that id's resource name; otherwise it builds an
 * instance whose fields never change afterwards. getRoot returns the ConstraintLayout the whole
 * tree hangs from.
 */
package com.dorneren.ksa.family.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorneren.ksa.family.FamilyResources;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot; all fields are final
 * and filled once by the private constructor, so a binding stays tied to the single view tree it
 * was bound to.
 */
public final class FragmentFamilyDetailHomeBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; bind passes the same object here and to the public rootView
   * field, so both always refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RecyclerView adminsRecyclerView;

  @NonNull
  public final ConstraintLayout clFamilyLevel;

  @NonNull
  public final ConstraintLayout clManagementCenter;

  @NonNull
  public final TextView familyAdminTitle;

  @NonNull
  public final ConstraintLayout familyGroup;

  @NonNull
  public final TextView familyId;

  @NonNull
  public final ConstraintLayout familyPhotos;

  @NonNull
  public final ConstraintLayout familyRoom;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView groupChatNumber;

  @NonNull
  public final TextView inviteLimit;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCloseIntroduction;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llCloseIntroduction;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView luxuriousFamily;

  @NonNull
  public final RecyclerView memberPlayInRoomRecyclerView;

  @NonNull
  public final TextView memberPlayTitle;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView online;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final RecyclerView rcManagerCenter;

  @NonNull
  public final TextView region;

  @NonNull
  public final ImageView rightImageLevel;

  @NonNull
  public final ShapeableImageView roomImgView;

  @NonNull
  public final TextView roomNumber;

  /**
   * Public handle on the root layout, the very object held in rootView_; it is not looked up by id
   * but taken from the view passed to bind, because the child search never matches the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView toNextLevel;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFamilyIntroduction;

  @NonNull
  public final TextView tvNextExperience;

  @NonNull
  public final TextView tvPatriarchUserName;

  @NonNull
  public final TextView tvShowFamilyIntroduction;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view5;

  @NonNull
  public final ShapeableImageView viewn1;

  @NonNull
  public final ShapeableImageView viewn3;

  /**
   * Private so that bind is the only way to create a binding, which means every argument has
   * already been checked for null; the constructor itself only stores the references in the order
   * given.
   */
  private FragmentFamilyDetailHomeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RecyclerView adminsRecyclerView, @NonNull ConstraintLayout clFamilyLevel,
      @NonNull ConstraintLayout clManagementCenter, @NonNull TextView familyAdminTitle,
      @NonNull ConstraintLayout familyGroup, @NonNull TextView familyId,
      @NonNull ConstraintLayout familyPhotos, @NonNull ConstraintLayout familyRoom,
      @NonNull TextView follow, @NonNull TextView groupChatNumber, @NonNull TextView inviteLimit,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivCloseIntroduction,
      @NonNull AppCompatImageView ivCountry, @NonNull ImageView ivGender,
      @NonNull LinearLayout llCloseIntroduction, @NonNull LinearLayout llCountry,
      @NonNull TextView luxuriousFamily, @NonNull RecyclerView memberPlayInRoomRecyclerView,
      @NonNull TextView memberPlayTitle, @NonNull TextView number, @NonNull ImageView online,
      @NonNull ProgressBar pbLevel, @NonNull RecyclerView rcManagerCenter,
      @NonNull TextView region, @NonNull ImageView rightImageLevel,
      @NonNull ShapeableImageView roomImgView, @NonNull TextView roomNumber,
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout share,
      @NonNull TextView toNextLevel, @NonNull TextView tvCountry,
      @NonNull TextView tvFamilyIntroduction, @NonNull TextView tvNextExperience,
      @NonNull TextView tvPatriarchUserName, @NonNull TextView tvShowFamilyIntroduction,
      @NonNull LinearLayout view1, @NonNull TextView view4, @NonNull TextView view5,
      @NonNull ShapeableImageView viewn1, @NonNull ShapeableImageView viewn3) {
    this.rootView_ = rootView_;
    this.adminsRecyclerView = adminsRecyclerView;
    this.clFamilyLevel = clFamilyLevel;
    this.clManagementCenter = clManagementCenter;
    this.familyAdminTitle = familyAdminTitle;
    this.familyGroup = familyGroup;
    this.familyId = familyId;
    this.familyPhotos = familyPhotos;
    this.familyRoom = familyRoom;
    this.follow = follow;
    this.groupChatNumber = groupChatNumber;
    this.inviteLimit = inviteLimit;
    this.ivAvatar = ivAvatar;
    this.ivCloseIntroduction = ivCloseIntroduction;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.llCloseIntroduction = llCloseIntroduction;
    this.llCountry = llCountry;
    this.luxuriousFamily = luxuriousFamily;
    this.memberPlayInRoomRecyclerView = memberPlayInRoomRecyclerView;
    this.memberPlayTitle = memberPlayTitle;
    this.number = number;
    this.online = online;
    this.pbLevel = pbLevel;
    this.rcManagerCenter = rcManagerCenter;
    this.region = region;
    this.rightImageLevel = rightImageLevel;
    this.roomImgView = roomImgView;
    this.roomNumber = roomNumber;
    this.rootView = rootView;
    this.share = share;
    this.toNextLevel = toNextLevel;
    this.tvCountry = tvCountry;
    this.tvFamilyIntroduction = tvFamilyIntroduction;
    this.tvNextExperience = tvNextExperience;
    this.tvPatriarchUserName = tvPatriarchUserName;
    this.tvShowFamilyIntroduction = tvShowFamilyIntroduction;
    this.view1 = view1;
    this.view4 = view4;
    this.view5 = view5;
    this.viewn1 = viewn1;
    this.viewn3 = viewn3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls are cheap and always yield the
    // same instance.
    return rootView_;
  }

  @NonNull
  public static FragmentFamilyDetailHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is inflated without parent layout params and left
    // detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params from it, but attachToRoot is
    // always false so the inflater returns the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(FamilyResources.layout.fragment_family_detail_home, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null when attachToParent is
    // true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a missing child id surfaces as an
    // exception here, after any attachment has already happened.
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyDetailHomeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported in the exception.
    int id;
    // The labeled block acts as a single exit for all failures: each break skips the rest of the
    // lookups and the constructor call, landing on the code after the block that turns the current
    // id into an error message. Reaching the end of the block requires every lookup to succeed.
    missingId: {
      // id is assigned before each lookup so that, when a break happens, it still holds the id of
      // the view that was not found; lookups run in the same order as the fields, so if both
      // follow and share are absent, follow is the one reported.
      id = FamilyResources.id.adminsRecyclerView;
      // findChildViewById searches the descendants of rootView's children, returning null when the
      // id is absent or rootView is not a ViewGroup; the result type is inferred from the
      // variable, so a view of the wrong class under this id fails with a ClassCastException
      // rather than a missing-view error.
      RecyclerView adminsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adminsRecyclerView == null) {
        break missingId;
      }

      id = FamilyResources.id.clFamilyLevel;
      ConstraintLayout clFamilyLevel = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyLevel == null) {
        break missingId;
      }

      id = FamilyResources.id.clManagementCenter;
      ConstraintLayout clManagementCenter = ViewBindings.findChildViewById(rootView, id);
      if (clManagementCenter == null) {
        break missingId;
      }

      id = FamilyResources.id.familyAdminTitle;
      TextView familyAdminTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyAdminTitle == null) {
        break missingId;
      }

      id = FamilyResources.id.familyGroup;
      ConstraintLayout familyGroup = ViewBindings.findChildViewById(rootView, id);
      if (familyGroup == null) {
        break missingId;
      }

      id = FamilyResources.id.familyId;
      TextView familyId = ViewBindings.findChildViewById(rootView, id);
      if (familyId == null) {
        break missingId;
      }

      id = FamilyResources.id.familyPhotos;
      ConstraintLayout familyPhotos = ViewBindings.findChildViewById(rootView, id);
      if (familyPhotos == null) {
        break missingId;
      }

      id = FamilyResources.id.familyRoom;
      ConstraintLayout familyRoom = ViewBindings.findChildViewById(rootView, id);
      if (familyRoom == null) {
        break missingId;
      }

      id = FamilyResources.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = FamilyResources.id.groupChatNumber;
      TextView groupChatNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupChatNumber == null) {
        break missingId;
      }

      // The layout id uses an underscore name while the field uses camel case; renaming either
      // side means updating this lookup, as the field name plays no part in finding the view.
      id = FamilyResources.id.invite_limit;
      TextView inviteLimit = ViewBindings.findChildViewById(rootView, id);
      if (inviteLimit == null) {
        break missingId;
      }

      id = FamilyResources.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = FamilyResources.id.ivCloseIntroduction;
      ImageView ivCloseIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIntroduction == null) {
        break missingId;
      }

      id = FamilyResources.id.ivCountry;
      AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      // Same mapping as invite_limit: the id iv_gender fills the ivGender field.
      id = FamilyResources.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = FamilyResources.id.llCloseIntroduction;
      LinearLayout llCloseIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llCloseIntroduction == null) {
        break missingId;
      }

      id = FamilyResources.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = FamilyResources.id.luxuriousFamily;
      TextView luxuriousFamily = ViewBindings.findChildViewById(rootView, id);
      if (luxuriousFamily == null) {
        break missingId;
      }

      id = FamilyResources.id.memberPlayInRoomRecyclerView;
      RecyclerView memberPlayInRoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberPlayInRoomRecyclerView == null) {
        break missingId;
      }

      id = FamilyResources.id.memberPlayTitle;
      TextView memberPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberPlayTitle == null) {
        break missingId;
      }

      id = FamilyResources.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = FamilyResources.id.online;
      ImageView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = FamilyResources.id.pbLevel;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = FamilyResources.id.rcManagerCenter;
      RecyclerView rcManagerCenter = ViewBindings.findChildViewById(rootView, id);
      if (rcManagerCenter == null) {
        break missingId;
      }

      id = FamilyResources.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = FamilyResources.id.rightImageLevel;
      ImageView rightImageLevel = ViewBindings.findChildViewById(rootView, id);
      if (rightImageLevel == null) {
        break missingId;
      }

      id = FamilyResources.id.roomImgView;
      ShapeableImageView roomImgView = ViewBindings.findChildViewById(rootView, id);
      if (roomImgView == null) {
        break missingId;
      }

      id = FamilyResources.id.roomNumber;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup because the child search would never find it;
      // if the layout's root is not a ConstraintLayout this throws ClassCastException, and because
      // the cast sits mid-sequence, views from share onward are not checked in that case.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = FamilyResources.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = FamilyResources.id.toNextLevel;
      TextView toNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (toNextLevel == null) {
        break missingId;
      }

      id = FamilyResources.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = FamilyResources.id.tvFamilyIntroduction;
      TextView tvFamilyIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyIntroduction == null) {
        break missingId;
      }

      id = FamilyResources.id.tvNextExperience;
      TextView tvNextExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvNextExperience == null) {
        break missingId;
      }

      id = FamilyResources.id.tvPatriarchUserName;
      TextView tvPatriarchUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatriarchUserName == null) {
        break missingId;
      }

      id = FamilyResources.id.tvShowFamilyIntroduction;
      TextView tvShowFamilyIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvShowFamilyIntroduction == null) {
        break missingId;
      }

      id = FamilyResources.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = FamilyResources.id.view4;
      TextView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = FamilyResources.id.view5;
      TextView view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = FamilyResources.id.viewn1;
      ShapeableImageView viewn1 = ViewBindings.findChildViewById(rootView, id);
      if (viewn1 == null) {
        break missingId;
      }

      id = FamilyResources.id.viewn3;
      ShapeableImageView viewn3 = ViewBindings.findChildViewById(rootView, id);
      if (viewn3 == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded. The root appears twice, once cast for rootView_
      // and once as rootLayout for the public field; both are the same object.
      return new FragmentFamilyDetailHomeBinding((ConstraintLayout) rootView, adminsRecyclerView,
          clFamilyLevel, clManagementCenter, familyAdminTitle, familyGroup, familyId, familyPhotos,
          familyRoom, follow, groupChatNumber, inviteLimit, ivAvatar, ivCloseIntroduction,
          ivCountry, ivGender, llCloseIntroduction, llCountry, luxuriousFamily,
          memberPlayInRoomRecyclerView, memberPlayTitle, number, online, pbLevel, rcManagerCenter,
          region, rightImageLevel, roomImgView, roomNumber, rootLayout, share, toNextLevel, tvCountry,
          tvFamilyIntroduction, tvNextExperience, tvPatriarchUserName, tvShowFamilyIntroduction,
          view1, view4, view5, viewn1, viewn3);
    }
    // After a break, id still holds the failing lookup's value; getResourceName turns it into the
    // full package:type/entry name so the message names the view, for example one ending in
    // id/share if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so inflate and bind never hand
    // back a partly filled binding; callers need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
