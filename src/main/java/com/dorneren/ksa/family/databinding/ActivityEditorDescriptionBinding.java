/*
 * Wraps the inflated editor-description layout so callers reach its fourteen child views through
 * typed, non-null fields instead of repeated ID lookups. Both inflate overloads funnel into bind,
 * which resolves every child by ID under the root and either builds the object or throws, so a
 * returned binding never has a missing view. The fields are set once in the private constructor
 * and never change, and getRoot hands back the LinearLayout that was inflated or passed to bind.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.FamilyAvatarView;
import com.dorneren.ksa.family.FamilyResources;

public final class ActivityEditorDescriptionBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot, unlike the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FamilyAvatarView avatar;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout clJoinConditions;

  @NonNull
  public final ConstraintLayout clRegion;

  @NonNull
  public final TextView editorTextSize;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final AppCompatEditText tvEditDescription;

  @NonNull
  public final AppCompatEditText tvEditFamilyName;

  @NonNull
  public final TextView tvJoinConditions;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final ConstraintLayout vgTitle;

  /**
   * Private so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private ActivityEditorDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull FamilyAvatarView avatar, @NonNull AppCompatImageView back,
      @NonNull ConstraintLayout clJoinConditions, @NonNull ConstraintLayout clRegion,
      @NonNull TextView editorTextSize, @NonNull TextView next, @NonNull TextView title,
      @NonNull TextView tvDescription, @NonNull AppCompatEditText tvEditDescription,
      @NonNull AppCompatEditText tvEditFamilyName, @NonNull TextView tvJoinConditions,
      @NonNull TextView tvName, @NonNull TextView tvRegion, @NonNull ConstraintLayout vgTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.clJoinConditions = clJoinConditions;
    this.clRegion = clRegion;
    this.editorTextSize = editorTextSize;
    this.next = next;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvEditDescription = tvEditDescription;
    this.tvEditFamilyName = tvEditFamilyName;
    this.tvJoinConditions = tvJoinConditions;
    this.tvName = tvName;
    this.tvRegion = tvRegion;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build the root's layout
    // parameters while leaving attachment to the step below; attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(FamilyResources.layout.activity_editor_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The check order decides which ID is reported when several views are absent: with both
      // avatar and back missing, id still holds the avatar ID when the block is left.
      id = FamilyResources.id.avatar;
      // findChildViewById looks only below rootView, never at rootView itself, and returns null
      // when nothing matches; the generic result is cast to FamilyAvatarView on assignment, so a
      // view of another type under this ID throws ClassCastException rather than taking the
      // missing-view path.
      FamilyAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = FamilyResources.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = FamilyResources.id.clJoinConditions;
      ConstraintLayout clJoinConditions = ViewBindings.findChildViewById(rootView, id);
      if (clJoinConditions == null) {
        break missingId;
      }

      id = FamilyResources.id.clRegion;
      ConstraintLayout clRegion = ViewBindings.findChildViewById(rootView, id);
      if (clRegion == null) {
        break missingId;
      }

      id = FamilyResources.id.editorTextSize;
      TextView editorTextSize = ViewBindings.findChildViewById(rootView, id);
      if (editorTextSize == null) {
        break missingId;
      }

      id = FamilyResources.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = FamilyResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = FamilyResources.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = FamilyResources.id.tvEditDescription;
      AppCompatEditText tvEditDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDescription == null) {
        break missingId;
      }

      id = FamilyResources.id.tvEditFamilyName;
      AppCompatEditText tvEditFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditFamilyName == null) {
        break missingId;
      }

      id = FamilyResources.id.tvJoinConditions;
      TextView tvJoinConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinConditions == null) {
        break missingId;
      }

      id = FamilyResources.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = FamilyResources.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = FamilyResources.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityEditorDescriptionBinding((LinearLayout) rootView, avatar, back,
          clJoinConditions, clRegion, editorTextSize, next, title, tvDescription,
          tvEditDescription, tvEditFamilyName, tvJoinConditions, tvName, tvRegion, vgTitle);
    }
    // Runs only after a break, with id holding the first missing view's ID; getResourceName turns
    // it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
