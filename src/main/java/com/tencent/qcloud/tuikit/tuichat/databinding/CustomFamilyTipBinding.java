/*
 * Binds a layout with a FrameLayout root and one required TextView, custom_tip, reached through a
 * final field. Both inflate overloads end in bind, which throws if that child is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * <p>
 * Builder class for creating new component layout instances and referencing existing ones.
 *
 * @see CustomFamilyTipBinding#inflate inflate
 * @see CustomFamilyTipBinding#bind bind
 */
public final class CustomFamilyTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customTip;

  /**
   * Private so that every instance passes through bind's null check first.
   */
  private CustomFamilyTipBinding(@NonNull FrameLayout rootView, @NonNull TextView customTip) {
    this.rootView = rootView;
    this.customTip = customTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Bind a new instance of {@code CustomFamilyTipBinding}.
   */
  @NonNull
  public static CustomFamilyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes have no container to resolve against and
    // are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * Bind a new instance of {@code CustomFamilyTipBinding}.
   */
  @NonNull
  public static CustomFamilyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so parent only supplies layout params. If
    // attachToParent is true, parent must not be null.
    View rootView = inflater.inflate(R.layout.custom_family_tip, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind an existing instance of {@code CustomFamilyTipBinding}.
   */
  @NonNull
  public static CustomFamilyTipBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so the break is taken solely when custom_tip is absent, and the
    // message then names custom_tip.
    missingId: {
      id = R.id.custom_tip;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and it returns null if the root is not a ViewGroup.
      TextView customTip = ViewBindings.findChildViewById(rootView, id);
      if (customTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new CustomFamilyTipBinding((FrameLayout) rootView, customTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
