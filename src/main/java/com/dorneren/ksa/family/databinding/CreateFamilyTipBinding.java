/*
 * Holds typed references to the create-family tip layout, whose root is a ConstraintLayout.
 * inflate builds the view tree and passes it to bind. bind checks six required children in a fixed
 * order, then casts the root and constructs the holder. It throws a NullPointerException naming
 * the first child id it cannot find.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.GradientTextView;
import com.dorneren.ksa.family.FamilyResources;

public final class CreateFamilyTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView go;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final GradientTextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView topIcon;

  private CreateFamilyTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView go, @NonNull ImageView imageBg, @NonNull GradientTextView text1,
      @NonNull TextView text2, @NonNull ImageView topIcon) {
    this.rootView = rootView;
    this.close = close;
    this.go = go;
    this.imageBg = imageBg;
    this.text1 = text1;
    this.text2 = text2;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateFamilyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateFamilyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by the explicit addView call rather than by the inflater, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(FamilyResources.layout.create_family_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateFamilyTipBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so the failure path can report it.
    int id;
    // Any null lookup breaks out to the throw below. For example, if go is absent, the block exits
    // with id set to FamilyResources.id.go, and imageBg and the later views are never searched.
    missingId: {
      id = FamilyResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = FamilyResources.id.go;
      TextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = FamilyResources.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = FamilyResources.id.text1;
      GradientTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = FamilyResources.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = FamilyResources.id.topIcon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // The cast runs only after all six children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new CreateFamilyTipBinding((ConstraintLayout) rootView, close, go, imageBg, text1,
          text2, topIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
