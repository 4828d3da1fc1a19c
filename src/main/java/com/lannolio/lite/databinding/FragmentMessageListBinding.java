/*
 * Wraps a layout whose root is itself a SmartRefreshLayout, so bind looks up no children. It only
 * casts the root and stores it twice, once as the private root and once as the public
 * smartRefreshLayout field, both the same object. inflate inflates the layout and passes its root
 * to bind.
 */
package com.lannolio.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannolio.lite.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMessageListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it; the
    // parent otherwise only supplies layout params.
    View root = inflater.inflate(AppResources.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    // With no child to find, a null root is the only case reported with a message; it stands in
    // for the missing-view error the other bindings throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById call is made, because the refresh layout is the root; a root of any
    // other type throws a ClassCastException here.
    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

    return new FragmentMessageListBinding((SmartRefreshLayout) rootView, smartRefreshLayout);
  }
}
