/*
 * Wraps a footer layout that exposes only its LinearLayout root and has no child views to resolve.
 * The inflate overloads inflate the layout, attach it to the parent only when asked, and pass the
 * root to bind. bind wraps that root in a new binding.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannolio.lite.home.AppResources;

public final class LayoutLastTopRankingFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutLastTopRankingFootBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastTopRankingFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastTopRankingFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.layout_last_top_ranking_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastTopRankingFootBinding bind(@NonNull View rootView) {
    // bind makes no child lookups, so this null check is its only validation. It fails fast with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast is unchecked, so a root that is not a LinearLayout throws ClassCastException here.
    return new LayoutLastTopRankingFootBinding((LinearLayout) rootView);
  }
}
