/*
 * Wraps a search-history item whose whole layout is a single Chip, so the binding holds only that
 * root view. Both inflate overloads inflate unattached, add the Chip to the parent only when
 * asked, and finish in bind. bind rejects null and casts the view to Chip.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.lannolio.lite.home.AppResources;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemSearchHistoryBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, because only the addView call below
    // attaches the inflated Chip.
    View root = inflater.inflate(AppResources.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed. A root that is not a Chip throws ClassCastException here.
    return new ItemSearchHistoryBinding((Chip) rootView);
  }
}
