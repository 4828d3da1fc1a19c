/*
 * Binds the views of the appointed-position layout to typed fields with the view binding library.
 * inflate builds the layout and passes its root to bind. bind looks up five required children by
 * id in order and throws at the first one missing, naming it. The root, a ConstraintLayout, is
 * stored both as the private value for getRoot and as the public rootView field, so both refer to
 * the same view.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.family.FamilyResources;

public final class ActivityAppointedPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAppointed;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final ConstraintLayout vgTitle;

  private ActivityAppointedPositionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAppointed, @NonNull TextView title, @NonNull TextView tvBottom,
      @NonNull ConstraintLayout vgTitle) {
    this.rootLayout = rootLayout;
    this.back = back;
    this.rootView = rootView;
    this.rvAppointed = rvAppointed;
    this.title = title;
    this.tvBottom = tvBottom;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAppointedPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointedPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(FamilyResources.layout.activity_appointed_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointedPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = FamilyResources.id.back;
      // A null from findChildViewById means the id is absent, and the break keeps id set to it.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root itself fills rootView with no lookup. The cast throws ClassCastException if the
      // layout's root is of another type.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = FamilyResources.id.rvAppointed;
      RecyclerView rvAppointed = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointed == null) {
        break missingId;
      }

      id = FamilyResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = FamilyResources.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = FamilyResources.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      return new ActivityAppointedPositionBinding((ConstraintLayout) rootView, back, rootView_,
          rvAppointed, title, tvBottom, vgTitle);
    }
    // Reached only through a break, with id holding the first missing view. For example, if
    // rvAppointed and title exist but tvBottom does not, id holds tvBottom's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
