/*
 * Binds the home tab label layout, whose root is a TextView that also serves as tvTab, so one view
 * object fills both fields. inflate inflates unattached and adds the view to the parent only when
 * attachToParent is true, then calls bind. bind rejects a null view and casts the rest.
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

public final class ItemTextTabHomeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  private ItemTextTabHomeBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must not be null. The inflater's own attach flag
    // stays false, so the single addView below does the attaching.
    View root = inflater.inflate(AppResources.layout.item_text_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextTabHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly instead of being found by id. A root that is not a TextView fails
    // this cast with ClassCastException.
    TextView tvTab = (TextView) rootView;

    return new ItemTextTabHomeBinding((TextView) rootView, tvTab);
  }
}
