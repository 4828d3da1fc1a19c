/*
 * Binds a tab label layout whose root is itself the TextView, so tvTab and getRoot return the same
 * view. The inflate overloads inflate unattached, attach to the parent only on request, and end in
 * bind. bind rejects null and casts the root to TextView.
 */
package com.lannolio.lite.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannolio.lite.home.AppResources;

public final class ItemTextTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  private ItemTextTabBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, since addView is called on it after
    // inflation.
    View root = inflater.inflate(AppResources.layout.item_text_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id takes place. A root that is not a TextView throws ClassCastException here,
    // and the same object then fills both fields.
    TextView tvTab = (TextView) rootView;

    return new ItemTextTabBinding((TextView) rootView, tvTab);
  }
}
