/*
 * Wraps the group info screen layout, whose single bound view is its LinearLayout root, so bind
 * needs no child lookups and cannot fail on a missing ID. The inflate overloads inflate that
 * layout and pass its root to bind.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class GroupInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupManagerBase;

  private GroupInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupManagerBase) {
    this.rootView = rootView;
    this.groupManagerBase = groupManagerBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInfoActivityBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with the message "rootView", since no child lookup exists here that
    // would otherwise dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object fills both fields; a root that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout groupManagerBase = (LinearLayout) rootView;

    return new GroupInfoActivityBinding((LinearLayout) rootView, groupManagerBase);
  }
}
