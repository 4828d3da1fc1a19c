/*
 * Binds the custom_vector_pic_read layout, a FrameLayout whose only required child is the
 * shapeable image ivVector. Both inflate overloads funnel into bind, which may also be called
 * directly on a view inflated elsewhere.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class CustomVectorPicReadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivVector;

  private CustomVectorPicReadBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivVector) {
    this.rootView = rootView;
    this.ivVector = ivVector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVectorPicReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVectorPicReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the later addView is what attaches, so a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.custom_vector_pic_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVectorPicReadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivVector;
      ShapeableImageView ivVector = ViewBindings.findChildViewById(rootView, id);
      if (ivVector == null) {
        break missingId;
      }

      return new CustomVectorPicReadBinding((FrameLayout) rootView, ivVector);
    }
    // Reached only when the lookup fails. getResourceName turns the numeric id into a
    // package:id/name string, so the NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
