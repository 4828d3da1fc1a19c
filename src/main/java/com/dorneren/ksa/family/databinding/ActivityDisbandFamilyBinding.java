/*
 * Binds the views of the activity_disband_family layout, whose root is a LinearLayout, to typed
 * fields. inflate creates the tree and calls bind, which finds five child views by id and gets the
 * root by casting, and throws naming the first missing id if any lookup fails. The root is kept
 * both as the private root and as the public rootView.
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

import com.dorneren.ksa.family.FamilyResources;

public final class ActivityDisbandFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView back;

  /**
   * The same LinearLayout as root, obtained by cast rather than by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final AppCompatEditText tvEditFamilyName;

  @NonNull
  public final ConstraintLayout vgTitle;

  private ActivityDisbandFamilyBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView back,
      @NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView tvConfig,
      @NonNull AppCompatEditText tvEditFamilyName, @NonNull ConstraintLayout vgTitle) {
    this.root = root;
    this.back = back;
    this.rootView = rootView;
    this.title = title;
    this.tvConfig = tvConfig;
    this.tvEditFamilyName = tvEditFamilyName;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDisbandFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisbandFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a given parent only shapes the root's layout
    // params, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(FamilyResources.layout.activity_disband_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisbandFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the missing view; the searches
      // cover only the descendants of rootView.
      id = FamilyResources.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Cast between lookups; a root that is not a LinearLayout throws ClassCastException here
      // rather than the missing-view exception.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = FamilyResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = FamilyResources.id.tvConfig;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = FamilyResources.id.tvEditFamilyName;
      AppCompatEditText tvEditFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditFamilyName == null) {
        break missingId;
      }

      id = FamilyResources.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      return new ActivityDisbandFamilyBinding((LinearLayout) rootView, back, rootView_, title,
          tvConfig, tvEditFamilyName, vgTitle);
    }
    // For example, if back and title are found but tvConfig is not, the message ends with
    // tvConfig's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
