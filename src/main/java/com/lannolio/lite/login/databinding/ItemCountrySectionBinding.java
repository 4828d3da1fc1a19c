/*
 * Wraps a row layout whose root is itself the section title TextView. The binding therefore has no
 * child lookups, and getRoot and tvSectionTitle refer to the same view.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannolio.lite.login.ResourceIds;

public final class ItemCountrySectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemCountrySectionBinding(@NonNull TextView rootView,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountrySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountrySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate path, parent only supplies layout parameters here. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(ResourceIds.layout.item_country_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountrySectionBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before it can fail later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title, so the view passed in must be a TextView or this cast throws
    // ClassCastException.
    TextView tvSectionTitle = (TextView) rootView;

    return new ItemCountrySectionBinding((TextView) rootView, tvSectionTitle);
  }
}
