/*
 * Holds typed references to the FrameLayout root of custom_vector_pic and its three children: an
 * image view, a shapeable image view and a title text. inflate builds the view tree and hands it
 * to bind, which resolves each child once so later code reads the fields directly.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class CustomVectorPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBad;

  @NonNull
  public final ShapeableImageView ivVector;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CustomVectorPicBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivBad,
      @NonNull ShapeableImageView ivVector, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBad = ivBad;
    this.ivVector = ivVector;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVectorPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVectorPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_vector_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVectorPicBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first child that
    // was not found. The checks run ivBad, ivVector, tvTitle, so if both ivVector and tvTitle are
    // absent only ivVector is reported.
    missingId: {
      id = R.id.ivBad;
      AppCompatImageView ivBad = ViewBindings.findChildViewById(rootView, id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.ivVector;
      ShapeableImageView ivVector = ViewBindings.findChildViewById(rootView, id);
      if (ivVector == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new CustomVectorPicBinding((FrameLayout) rootView, ivBad, ivVector, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
