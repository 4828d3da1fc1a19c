/*
 * Binds the views of the activity_create_family2 layout to typed fields so callers reach them
 * without repeated lookups. Callers either call inflate, which inflates the layout and passes the
 * new root to bind, or call bind directly on a view already inflated from that layout. bind looks
 * up eighteen child views by id in a fixed order and builds the holder only if every one is found;
 * otherwise it throws, naming the first missing id. Once built, the object holds final references
 * and does no further lookups.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.FamilyAvatarView;
import com.dorneren.ksa.family.FamilyResources;

public final class ActivityCreateFamily2Binding implements ViewBinding {
  /**
   * The layout's top view, the same object bind received; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FamilyAvatarView avatar;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatEditText edEmail;

  @NonNull
  public final AppCompatEditText edWhatsApp;

  @NonNull
  public final AppCompatEditText edWhereFormApp;

  @NonNull
  public final TextView email;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView next;

  @NonNull
  public final ShapeableImageView otherPic;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatEditText tvEditFamilyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdatePic;

  @NonNull
  public final TextView updatePic;

  @NonNull
  public final ConstraintLayout vgTitle;

  @NonNull
  public final AppCompatTextView whatsApp;

  @NonNull
  public final TextView whereForm;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter only after
   * each lookup has succeeded.
   */
  private ActivityCreateFamily2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FamilyAvatarView avatar, @NonNull AppCompatImageView back,
      @NonNull AppCompatEditText edEmail, @NonNull AppCompatEditText edWhatsApp,
      @NonNull AppCompatEditText edWhereFormApp, @NonNull TextView email,
      @NonNull FrameLayout flAvatar, @NonNull ImageView ivRemove, @NonNull TextView next,
      @NonNull ShapeableImageView otherPic, @NonNull TextView title,
      @NonNull AppCompatEditText tvEditFamilyName, @NonNull TextView tvName,
      @NonNull TextView tvUpdatePic, @NonNull TextView updatePic,
      @NonNull ConstraintLayout vgTitle, @NonNull AppCompatTextView whatsApp,
      @NonNull TextView whereForm) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.edEmail = edEmail;
    this.edWhatsApp = edWhatsApp;
    this.edWhereFormApp = edWhereFormApp;
    this.email = email;
    this.flAvatar = flAvatar;
    this.ivRemove = ivRemove;
    this.next = next;
    this.otherPic = otherPic;
    this.title = title;
    this.tvEditFamilyName = tvEditFamilyName;
    this.tvName = tvName;
    this.tvUpdatePic = tvUpdatePic;
    this.updatePic = updatePic;
    this.vgTitle = vgTitle;
    this.whatsApp = whatsApp;
    this.whereForm = whereForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, which is what a caller hands to setContentView or adds
    // to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityCreateFamily2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFamily2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so the parent only
    // supplies layout params for the root; attaching is done by hand below.
    View root = inflater.inflate(FamilyResources.layout.activity_create_family2, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works the same whether or not the root was attached, because the lookups search
    // below the root rather than through the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFamily2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before searching, so after a break the variable holds exactly the
      // id that failed; ViewBindings.findChildViewById searches the descendants of rootView, not
      // rootView itself, and returns null when none match.
      id = FamilyResources.id.avatar;
      FamilyAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = FamilyResources.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = FamilyResources.id.edEmail;
      AppCompatEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = FamilyResources.id.edWhatsApp;
      AppCompatEditText edWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (edWhatsApp == null) {
        break missingId;
      }

      id = FamilyResources.id.edWhereFormApp;
      AppCompatEditText edWhereFormApp = ViewBindings.findChildViewById(rootView, id);
      if (edWhereFormApp == null) {
        break missingId;
      }

      id = FamilyResources.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = FamilyResources.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = FamilyResources.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = FamilyResources.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = FamilyResources.id.otherPic;
      ShapeableImageView otherPic = ViewBindings.findChildViewById(rootView, id);
      if (otherPic == null) {
        break missingId;
      }

      id = FamilyResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = FamilyResources.id.tvEditFamilyName;
      AppCompatEditText tvEditFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditFamilyName == null) {
        break missingId;
      }

      id = FamilyResources.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = FamilyResources.id.tvUpdatePic;
      TextView tvUpdatePic = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePic == null) {
        break missingId;
      }

      id = FamilyResources.id.updatePic;
      TextView updatePic = ViewBindings.findChildViewById(rootView, id);
      if (updatePic == null) {
        break missingId;
      }

      id = FamilyResources.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      id = FamilyResources.id.whatsApp;
      AppCompatTextView whatsApp = ViewBindings.findChildViewById(rootView, id);
      if (whatsApp == null) {
        break missingId;
      }

      id = FamilyResources.id.whereForm;
      TextView whereForm = ViewBindings.findChildViewById(rootView, id);
      if (whereForm == null) {
        break missingId;
      }

      // Reached only if all eighteen lookups succeeded; the cast assumes the root is a
      // ConstraintLayout, and any other root type throws ClassCastException here even though every
      // child was found.
      return new ActivityCreateFamily2Binding((ConstraintLayout) rootView, avatar, back, edEmail,
          edWhatsApp, edWhereFormApp, email, flAvatar, ivRemove, next, otherPic, title,
          tvEditFamilyName, tvName, tvUpdatePic, updatePic, vgTitle, whatsApp, whereForm);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form; for
    // example, if avatar and back are found but edEmail is not, the block is left with id set to
    // edEmail's id and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
