/*
 * Exposes the five child views of the activity_position_edit layout, plus its LinearLayout root,
 * as final fields. inflate builds the tree and hands it to bind, and bind may also be called on an
 * existing tree. bind returns a binding only after every required view is found. Otherwise it
 * throws NullPointerException naming the first view that is absent.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.family.FamilyResources;

public final class ActivityPositionEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPosition;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout vgTitle;

  /**
   * Called only from bind, after all five lookups have returned views.
   */
  private ActivityPositionEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPosition, @NonNull AppCompatImageView back,
      @NonNull RecyclerView rvPosition, @NonNull TextView title,
      @NonNull ConstraintLayout vgTitle) {
    this.rootView = rootView;
    this.addPosition = addPosition;
    this.back = back;
    this.rvPosition = rvPosition;
    this.title = title;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root rather than parent.
    View root = inflater.inflate(FamilyResources.layout.activity_position_edit, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order addPosition, back, rvPosition, title, vgTitle, and a break keeps the
    // failing id. So with rvPosition absent, the message names rvPosition even if title is absent
    // too.
    missingId: {
      id = FamilyResources.id.addPosition;
      TextView addPosition = ViewBindings.findChildViewById(rootView, id);
      if (addPosition == null) {
        break missingId;
      }

      id = FamilyResources.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = FamilyResources.id.rvPosition;
      RecyclerView rvPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvPosition == null) {
        break missingId;
      }

      id = FamilyResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = FamilyResources.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found.
      return new ActivityPositionEditBinding((LinearLayout) rootView, addPosition, back, rvPosition,
          title, vgTitle);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
