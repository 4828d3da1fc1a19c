/*
 * Binds the message screen layout, whose only bound view is its FrameLayout root, exposed both
 * through getRoot and as messageContainer.
 */
package com.lannolio.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannolio.lite.AppResources;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout messageContainer;

  private ActivityMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout messageContainer) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_message, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // No child lookup happens, so this explicit check is what turns a null root into an error
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the container; a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout messageContainer = (FrameLayout) rootView;

    return new ActivityMessageBinding((FrameLayout) rootView, messageContainer);
  }
}
