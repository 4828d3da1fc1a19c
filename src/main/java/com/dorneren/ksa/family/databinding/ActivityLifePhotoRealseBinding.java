/*
 * Binds the views of the activity_life_photo_realse layout to public final fields, one per
 * required child, plus the private root behind getRoot. Both inflate overloads lead into bind.
 * bind looks up ten child views by id in a fixed order, then either builds the binding or throws
 * on the first view that is absent. Every field is assigned once in the private constructor, so a
 * binding is a fixed set of references into one inflated view tree.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorneren.ksa.family.FamilyResources;

public final class ActivityLifePhotoRealseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView editorTextSize;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llEditDescription;

  @NonNull
  public final TextView next;

  @NonNull
  public final ShapeableImageView otherPic;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatEditText tvEditDescription;

  @NonNull
  public final ConstraintLayout vgTitle;

  /**
   * Declared as a plain View, so a view of any type carrying the viewBack id satisfies the lookup.
   */
  @NonNull
  public final View viewBack;

  /**
   * Reached only from bind, which passes a non-null view for every parameter.
   */
  private ActivityLifePhotoRealseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull TextView editorTextSize,
      @NonNull ImageView ivRemove, @NonNull LinearLayout llEditDescription, @NonNull TextView next,
      @NonNull ShapeableImageView otherPic, @NonNull TextView title,
      @NonNull AppCompatEditText tvEditDescription, @NonNull ConstraintLayout vgTitle,
      @NonNull View viewBack) {
    this.rootView = rootView;
    this.back = back;
    this.editorTextSize = editorTextSize;
    this.ivRemove = ivRemove;
    this.llEditDescription = llEditDescription;
    this.next = next;
    this.otherPic = otherPic;
    this.title = title;
    this.tvEditDescription = tvEditDescription;
    this.vgTitle = vgTitle;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifePhotoRealseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout params derived from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifePhotoRealseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot stays false, so the returned view is
    // the layout root that bind needs, not parent.
    View root = inflater.inflate(FamilyResources.layout.activity_life_photo_realse, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifePhotoRealseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks here with id left at the failing resource. For example, if otherPic is
    // absent, the first five checks pass and id holds FamilyResources.id.otherPic when the block
    // exits.
    missingId: {
      id = FamilyResources.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = FamilyResources.id.editorTextSize;
      TextView editorTextSize = ViewBindings.findChildViewById(rootView, id);
      if (editorTextSize == null) {
        break missingId;
      }

      id = FamilyResources.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = FamilyResources.id.llEditDescription;
      LinearLayout llEditDescription = ViewBindings.findChildViewById(rootView, id);
      if (llEditDescription == null) {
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

      id = FamilyResources.id.tvEditDescription;
      AppCompatEditText tvEditDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDescription == null) {
        break missingId;
      }

      id = FamilyResources.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      id = FamilyResources.id.viewBack;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // The cast is the last step, done after all ten child views are known to exist.
      return new ActivityLifePhotoRealseBinding((ConstraintLayout) rootView, back, editorTextSize,
          ivRemove, llEditDescription, next, otherPic, title, tvEditDescription, vgTitle, viewBack);
    }
    // getResourceName gives the package-qualified name, so the exception reports a readable id
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
