/*
 * Binds a layout with a LinearLayout root holding an AppCompatTextView, tip, and a
 * ShapeableImageView, userPhoto. inflate builds the views and passes them to bind, which checks
 * tip first and userPhoto second and throws for the first one absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * <p>
 * Builder class for creating new component layout instances and referencing existing ones.
 *
 * @see CustomPraiseUserPhotoBinding#inflate inflate
 * @see CustomPraiseUserPhotoBinding#bind bind
 */
public final class CustomPraiseUserPhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final ShapeableImageView userPhoto;

  /**
   * Private so that both children have passed bind's null checks.
   */
  private CustomPraiseUserPhotoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tip,
      @NonNull ShapeableImageView userPhoto) {
    this.rootView = rootView;
    this.tip = tip;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Bind a new instance of {@code CustomPraiseUserPhotoBinding}.
   */
  @NonNull
  public static CustomPraiseUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes cannot be resolved and are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Bind a new instance of {@code CustomPraiseUserPhotoBinding}.
   */
  @NonNull
  public static CustomPraiseUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds manually, so parent only provides layout params. attachToParent
    // true requires a non-null parent.
    View rootView = inflater.inflate(R.layout.custom_praise_user_photo, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind an existing instance of {@code CustomPraiseUserPhotoBinding}.
   */
  @NonNull
  public static CustomPraiseUserPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If tip is found but userPhoto is not, the exception names
    // userPhoto. If tip is missing, userPhoto is never looked up.
    missingId: {
      id = R.id.tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ShapeableImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CustomPraiseUserPhotoBinding((LinearLayout) rootView, tip, userPhoto);
    }
    // Converts the missing id to its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
